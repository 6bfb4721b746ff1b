/*
 * Detects whether the screen has a notch or cutout. On Android P and later it first checks the
 * window's display cutout. If that reports no cutout rects, it falls back to a probe chosen by the
 * lowercased manufacturer name. The probes use reflection into vendor or system classes, a system
 * property, or a package feature flag. Every probe turns failure into false or 0, so unknown
 * vendors and failed lookups read as no notch.
 */
package app.solvalio

import android.app.Activity
import android.os.Build
import com.blankj.utilcode.util.StringUtils
import java.lang.reflect.InvocationTargetException

/**
 * 刘海屏工具类
 *
 */
object NotchUtils {

    /**
     * 是否有刘海屏
     *
     * @param activity 页面
     * @return true 有刘海屏，否则false
     */
    fun hasNotch(activity: Activity): Boolean {
        var ret = false

        // Android P 官方提供了判断方法
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // rootWindowInsets is null until the decor view is attached, so calling this too early
            // skips the cutout check and relies only on the vendor probe.
            val displayCutout = activity.window.decorView.rootWindowInsets?.displayCutout
            if (displayCutout != null && displayCutout.boundingRects.size > 0)
                return true
        }

        if (StringUtils.isEmpty(Build.MANUFACTURER)) {
            return ret
        }

        // Matching is exact on the lowercased name: "HUAWEI" matches, but any other brand string
        // falls to else and yields false.
        when (Build.MANUFACTURER.lowercase()) {
            "huawei" -> ret = hasHuaweiNotch(activity)
            "xiaomi" -> ret = hasXiaomiNotch(activity)
            "oppo" -> ret = hasOppoNotch(activity)
            "vivo" -> ret = hasVivoNotch()
            else -> {
            }
        }
        return ret
    }

    /**
     * 华为刘海屏判断
     *
     * @param activity 页面
     * @return true 有刘海屏，否则false
     */
    private fun hasHuaweiNotch(activity: Activity): Boolean {
        var ret = false
        // Any exception, including the class being absent on other firmware, is swallowed and
        // leaves ret false.
        try {
            val classLoader = activity.classLoader
            val mHwNotchSizeUtil = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil")
            val get = mHwNotchSizeUtil.getMethod("hasNotchInScreen")
            ret = get.invoke(mHwNotchSizeUtil) as Boolean
        } catch (e: Exception) {
        }
        return ret
    }

    /**
     * OPPO刘海屏判断
     *
     * @param activity 页面
     * @return true 有刘海屏，否则false
     */
    private fun hasOppoNotch(activity: Activity): Boolean {
        return activity.packageManager.hasSystemFeature("com.oppo.feature.screen.heteromorphism")
    }

    /**
     * VIVO刘海屏判断
     *
     * @return true 有刘海屏，否则false
     */
    private fun hasVivoNotch(): Boolean {
        var ret = false
        try {
            val FtFeature = Class.forName("android.util.FtFeature")
            // 获取VIVO是否有凹槽的标志
            val method = FtFeature.getMethod("isFeatureSupport", Int::class.javaPrimitiveType)
            // A reflection failure prints the stack trace and returns false.
            ret = method.invoke(FtFeature, 0x00000020) as Boolean
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ret
    }

    /**
     * 小米刘海屏判断
     *
     * @param activity 页面
     * @return true 有刘海屏，否则false
     */
    private fun hasXiaomiNotch(activity: Activity): Boolean {
        // Only a property value of exactly 1 counts as a notch; an unset property reads as the
        // default 0.
        return getSystemPropertyInt("ro.miui.notch", activity) == 1
    }

    /**
     * 读取系统属性的整数值
     *
     * @param key 键
     * @param activity 页面
     * @return 属性值，读取失败时为0
     */
    fun getSystemPropertyInt(key: String?, activity: Activity): Int {
        // ret stays 0 if the lookup fails. Only the five reflection exceptions caught below are
        // handled, and any other exception reaches the caller.
        var ret = 0
        try {
            val classLoader = activity.classLoader
            val SystemProperties = classLoader.loadClass("android.os.SystemProperties")
            //参数类型
            val paramTypes = arrayOfNulls<Class<*>>(2)
            paramTypes[0] = String::class.java
            paramTypes[1] = Int::class.javaPrimitiveType
            // getInt is resolved by the primitive int parameter type; the boxed Integer class
            // would not match that signature.
            val getInt = SystemProperties.getMethod("getInt", *paramTypes)
            //参数
            val params = arrayOfNulls<Any>(2)
            params[0] = key
            // 0 is passed as the default, so a key that is not set returns 0.
            params[1] = 0
            ret = getInt.invoke(SystemProperties, *params) as Int
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
        return ret
    }
}
