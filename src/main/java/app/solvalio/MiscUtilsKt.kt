/*
 * Top-level helpers shared across the app: formatting timestamps, parsing dates, countdown and
 * periodic flows, shortening strings, looking up channel and language, reading assets, URL
 * decoding and synthetic clicks. The date formatters read the date format and timezone from the
 * login info held by the app view model. If either value is null or empty, they fall back to a
 * fixed pattern in the default timezone. Each function works on its own and keeps no state between
 * calls. The flow helpers produce values only while something collects them.
 */
package app.solvalio

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import app.base.AppGlobals
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LanguageUtils
import com.velrobex.mail.ui.login.bean.LoginBean
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.URLDecoder
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/**
 * 格式化时间显示
 * @receiver 时间
 */
fun Long.formatMessageTime(): String? {
    // A zero timestamp is treated as unset and yields an empty string.
    if(this==0L){
        return ""
    }
    val now = Calendar.getInstance().timeInMillis
    var timestamp=this
    // Values with fewer than 13 digits are taken as seconds and scaled to milliseconds, so
    // 1700000000 becomes 1700000000000.
    if(this.toString().length<13){
        timestamp=this*1000
    }
    var timeResult: String? = null
    // diff is in seconds, so the 86400 below is one day.
    val diff = (now - timestamp) / 1000
    val dateFormat = (AppGlobals.getAppViewModel().loginInfo.value as LoginBean?)?.setting?.date_format
    val timezone = (AppGlobals.getAppViewModel().loginInfo.value as LoginBean?)?.setting?.timezone
    // Without both settings, the date is rendered in the device's default timezone.
    if(dateFormat.isNullOrEmpty() || timezone.isNullOrEmpty()){
        timeResult=  SimpleDateFormat("yyyy/MM/dd").format(timestamp)
    }else{
        // Within the last 24 hours only the time of day is shown, in the configured zone. A future
        // timestamp gives a negative diff and also takes this branch.
        if (diff < 86400) {
            val outputFormat = SimpleDateFormat("HH:mm")
            outputFormat.timeZone = TimeZone.getTimeZone(timezone)
            timeResult = outputFormat.format(timestamp);
        } else {
            timeResult = SimpleDateFormat("yyyy/MM/dd").format(timestamp);
        }
    }

    return timeResult
}




/**
 * 倒计时
 * @param total 总数
 * @param onTick 每个数进行处理函数
 * @param onFinish 结束后处理函数
 */
fun startCountdown(
    total:Int,
    onTick: (Int) -> Unit = {},
    onFinish: () -> Unit = {},
    scope: CoroutineScope =  GlobalScope
) = flow {
    (total downTo 0).forEach {
        // With total = 3, the flow emits 3, 2, 1, 0 and waits one second after each, so onFinish
        // runs about four seconds after start. Emission and delays run on Dispatchers.Default,
        // while onTick and onFinish run on Main because they sit below the first flowOn and above
        // the second. The returned Job cancels the countdown.
        emit(it)
        delay(1000)
    }
}.flowOn(Dispatchers.Default)
    .onCompletion { onFinish() }
    .onEach { onTick(it) }
    .flowOn(Dispatchers.Main)
    .launchIn(scope) // 或者其他 CoroutineScope


/**
 * 时间格式化
 * @param data 时间数据
 * @param formatType 格式类型 默认年月日时分
 */
fun formatDate(data: Date?, formatType: String? = "yyyy/MM/dd HH:mm"): String? = SimpleDateFormat(formatType).format(
    data
)

/**
 * 非主进程时为WebView设置独立的数据目录后缀
 */
fun setWebViewProcessSuffix() {
    // The WebView data directory suffix needs API 28, so older versions do nothing. It must be set
    // before the first WebView is created in the process.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // 获取当前进程的名称
        val processName = Application.getProcessName()
        // 检查是否需要设置Web视图的数据目录后缀
        if (AppUtils.getAppPackageName() != processName) {
            // 设置Web视图的数据目录后缀为当前进程的名称
            WebView.setDataDirectorySuffix(processName)
        }
    }
}

fun isAppDebuggable():Boolean{
    return AppUtils.isAppDebug()
}

/**
 * 从最后一个点之前的第五个字符处截取后缀
 */
fun String.shortenSuffix(): String {
    // i stays -1 when the string contains no dot.
    var i = -1
    val characters = this.toCharArray()
    // 查找最后一个点的位置
    for (index in characters.indices.reversed()) {
        // 比对字符
        if (characters[index] == '.') {
            i = index
            break
        }
    }
    // Keeps five characters before the last dot plus the extension. For "report_final.pdf" the dot
    // is at 12, so the result is "final.pdf". A dot at index 5 or lower falls through to the next
    // branch.
    if (i-5 > 0) {
        return this.substring(i-5, this.length)
    } else if (this.length > 5) {
        return this.substring(this.length-6, this.length)
    }
    return this
}

/**
 * 获取渠道
 */
fun getChannel(): String {
    var channel: String? = null
    try {
        val packageManager: PackageManager? = AppGlobals.getAppInstance().packageManager //获得PackageManager对象
        if (null != packageManager) { //参数为PackageManager.GET_META_DATA
            // GET_META_DATA is required for metaData to be filled in; without it metaData is null.
            val applicationInfo: ApplicationInfo = packageManager.getApplicationInfo(AppGlobals.getAppInstance().packageName, PackageManager.GET_META_DATA) //得到该应用的信息
            if (null != applicationInfo.metaData) {
                // A missing key gives null, which leaves channel null so the "Unknown" fallback
                // applies.
                channel = applicationInfo.metaData["UMENG_CHANNEL"]?.toString() //得到value
            }
        }
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
    // A null or empty value becomes "Unknown", so callers never get an empty string.
    if (TextUtils.isEmpty(channel)) {
        channel = "Unknown"
    }
    return channel?:"null"
}



/**
 * 简化手机型号
 */
fun abbreviateModelName(modelName: String): String {
    try {
        if (TextUtils.isEmpty(modelName)) {
            return ""
        }

        // The split is used only to detect whether a dot is present.
        val parts = modelName.split(".")

        if (parts.size > 1) {
            var shortedModelName = modelName
            // The name is split at the last dot, and lastPart keeps that dot.
            val indexOf = modelName.lastIndexOf('.')
            val frontPart = modelName.substring(0, indexOf)
            val lastPart = modelName.substring(indexOf, modelName.length)
            var secondPart = lastPart

            if (lastPart.contains(".")) {
                secondPart = secondPart.substring(1).uppercase(Locale.getDefault())
            } else {
                secondPart = secondPart.uppercase(Locale.getDefault())
            }

            // When the last dot is at index 6 or later, the result is the first five characters,
            // "..." and the dotted suffix, so "Galaxy.s23" becomes "Galax....s23". Names with an
            // earlier dot are returned unchanged.
            if (indexOf-5 > 0) {
                var prefix = modelName.substring(0, 5)
                shortedModelName = prefix + "..."+lastPart
            } else if (frontPart.length > 5) {
                var prefix = frontPart.substring(0, 5)
                shortedModelName = prefix + "..."+lastPart
            }
            return shortedModelName
        } else if (modelName.length > 5) {
            var prefix = modelName.substring(0, 5)
            return prefix + "..."
        }
        return modelName
    } catch (e: Exception) {
        e.printStackTrace()
        return ""
    }
}

fun readAssetFile(context: Context, fileName: String): String {
    val stringBuilder = StringBuilder()
    try {
        val assetManager = context.assets
        // Lines are joined without separators, so "a\nb" reads as "ab". On an IOException,
        // whatever was read so far is returned, which may be empty.
        BufferedReader(InputStreamReader(assetManager.open(fileName))).use { bufferedReader ->
            var line: String? = bufferedReader.readLine()
            while (line != null) {
                stringBuilder.append(line)
                line = bufferedReader.readLine()
            }
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return stringBuilder.toString()
}

/**
 * 获取当前语言
 */
fun getLanguageCode(): String {
    val l: Locale = LanguageUtils.getAppContextLanguage()
    var lang = l.language

    // Any language containing "zh" maps to "zh_CN" whatever the region; other languages return the
    // bare code, such as "en".
    if (lang.contains("zh")) {
        lang = "zh_CN"
    }
    return lang
}

/**
 * 根据设置格式时间
 * @receiver 时间
 */
fun Long.formatDateBySetting():String {
    // The receiver is seconds since the epoch; no digit check is made here, unlike
    // formatMessageTime.
    val date = Date(this * 1000)
    val dateResult: String
    val dateFormat = (AppGlobals.getAppViewModel().loginInfo.value as LoginBean?)?.setting?.date_format
    val timezone = (AppGlobals.getAppViewModel().loginInfo.value as LoginBean?)?.setting?.timezone
    if(dateFormat.isNullOrEmpty() || timezone.isNullOrEmpty()){
        dateResult=  SimpleDateFormat("yyyy/MM/dd").format(date)
    }else{
        // In SimpleDateFormat, "Y" is week year and "D" is day of year, so the setting's YYYY and
        // DD are rewritten to yyyy and dd.
        var dateFormatJava= dateFormat.replace("YYYY","yyyy").replace("DD","dd")
        val outputFormat = SimpleDateFormat(dateFormatJava)
        outputFormat.timeZone = TimeZone.getTimeZone(timezone)
        dateResult = outputFormat.format(date);
    }
    return dateResult
}
/**
 * 根据设置格式时间
 * @receiver 时间
 */
fun Long.formatDateBySettingDash():String {
    val date = Date(this * 1000)
    val dateResult: String
    val dateFormat = (AppGlobals.getAppViewModel().loginInfo.value as LoginBean?)?.setting?.date_format
    val timezone = (AppGlobals.getAppViewModel().loginInfo.value as LoginBean?)?.setting?.timezone
    if(dateFormat.isNullOrEmpty() || timezone.isNullOrEmpty()){
        // This fallback uses dashes, whereas formatDateBySetting falls back to slashes.
        dateResult=  SimpleDateFormat("yyyy-MM-dd").format(date)
    }else{
        var dateFormatJava= dateFormat.replace("YYYY","yyyy").replace("DD","dd")
        val outputFormat = SimpleDateFormat(dateFormatJava)
        outputFormat.timeZone = TimeZone.getTimeZone(timezone)
        dateResult = outputFormat.format(date);
    }
    return dateResult
}

/**
 * 根据设置格式时间
 * @receiver 时间
 */
fun Long.formatDateBySettingIso():String {
    // Takes seconds and gives the same output as formatDateBySettingDash for the same input and
    // settings.
    val date = Date(this * 1000)
    val dateResult: String
    val dateFormat = (AppGlobals.getAppViewModel().loginInfo.value as LoginBean?)?.setting?.date_format
    val timezone = (AppGlobals.getAppViewModel().loginInfo.value as LoginBean?)?.setting?.timezone
    if(dateFormat.isNullOrEmpty() || timezone.isNullOrEmpty()){
        dateResult=  SimpleDateFormat("yyyy-MM-dd").format(date)
    }else{
        var dateFormatJava= dateFormat.replace("YYYY","yyyy").replace("DD","dd")
        val outputFormat = SimpleDateFormat(dateFormatJava)
        outputFormat.timeZone = TimeZone.getTimeZone(timezone)
        dateResult = outputFormat.format(date);
    }
    return dateResult
}


/**
 * 时间解析
 * @param time 时间
 * @param format 格式
 */
fun parseDateToMillis(time: String, format:String ="yyyy/MM/dd HH:mm:ss" ):Long {
    // Parsing uses the default locale and timezone.
    val simpleDateFormat = SimpleDateFormat(format)
    // If parsing fails, date keeps the current time, so an unparseable string returns the time of
    // the call.
    var date = Date()
    try {
        date = simpleDateFormat.parse(time)
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return date.time
}

/**
 * 判断当前语言是否是中文
 */
fun isChineseLocale(): Boolean {
    return Locale.getDefault().language == "zh"
}



/**
 * 时间格式化
 * @param time 时间
 * @param format 格式
 */
fun formatTime(time: Long,format:String ="yyyy/MM/dd HH:mm:ss" ):String {
    // time is in milliseconds, unlike the formatDateBySetting family, which takes seconds.
    val date= Date(time)
    return SimpleDateFormat(format).format(
        date
    )
}

/**
 * url解码
 */
fun safeUrlDecode(outBuffer: String): String {
    var input = outBuffer
    // A lone '%' not followed by two hex digits becomes "%25", so "50%" decodes to "50%" instead
    // of throwing. A '+' becomes "%2B", so it stays a plus rather than turning into a space. On
    // failure, the escaped input is returned, not the original.
    try {
        // 处理'%'符号
        input = "%(?![0-9a-fA-F]{2})".toRegex().replace(input, "%25")
        // 处理'+'符号
        input = "\\+".toRegex().replace(input, "%2B")
        return URLDecoder.decode(input, "utf-8")
    } catch (e: Exception) {
        // 如果解码失败，返回转义处理后的字符串
        e.printStackTrace()
        return input
    }
}

/**
 * 模拟控件点击
 */
fun View.simulateClick() {
    // Both events share downTime, and the up event is stamped 90 ms later. They go straight to
    // onTouchEvent, so dispatchTouchEvent and any touch listeners are bypassed.
    val downTime = SystemClock.uptimeMillis()
    val eventDown = MotionEvent.obtain(
        downTime,
        downTime,
        MotionEvent.ACTION_DOWN,
        this.x,
        this.y,
        0
    )
    this.onTouchEvent(eventDown)

    val upTime = downTime + 90
    val eventUp = MotionEvent.obtain(
        downTime,
        upTime,
        MotionEvent.ACTION_UP,
        this.x,
        this.y,
        0
    )
    this.onTouchEvent(eventUp)

    // MotionEvent.obtain takes events from a pool, and recycle returns them once both have been
    // delivered.
    eventDown.recycle()
    eventUp.recycle()
}

/**
 * 定时任务
 * @param period 间隔时间
 * @param initialDelay 初始间隔时间
 */
fun periodicFlow(period: Long,initialDelay:Long = 0): Flow<Unit> = flow {
    // 开始定时任务
    delay(initialDelay)
    // The loop never ends; the flow runs until the collector is cancelled. The first value comes
    // after initialDelay. Later values are spaced by period plus the time the collector spends on
    // each emit, because emit suspends until downstream finishes.
    while (true) {
        emit(Unit)
        delay(period)
    }
}
/**
 * 获取周几
 */
fun getWeekdayName(day: Int):String {
    // Maps 1 to Monday through 7 to Sunday, which differs from Calendar.DAY_OF_WEEK, where 1 is
    // Sunday. Any other value gives an empty string.
    return when (day) {
        1-> "星期一"
        2 -> "星期二"
        3 -> "星期三"
        4 -> "星期四"
        5 -> "星期五"
        6 -> "星期六"
        7 -> "星期日"
        else -> ""
    }
}
