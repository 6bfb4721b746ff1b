/*
 * Runs one test per layout tag known to the generated DataBinderMapperImpl, with the tags taken in
 * sorted order. Each run inflates the layout under the app theme. It then checks that the binding
 * class name follows from the layout name. It also checks that every public final field of the
 * binding's base class is non-null after inflation.
 */
package com.velrobex.mail.databinding

import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.velrobex.mail.DataBinderMapperImpl
import com.velrobex.mail.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Modifier

/** Every layout the mapper knows inflates into its binding with each view the binding maps found. */
@RunWith(ParameterizedRobolectricTestRunner::class)
class BindingLayoutsTest(private val tag: String) {

    @Test
    fun inflatesWithEveryMappedView() {
        // Inflating with the app theme lets theme attributes used in the layouts resolve.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_BaseApp)
        // A tag has the form "layout/<name>_0"; !! fails the run if the tag has no layout id.
        val layoutId = DataBinderMapperImpl.InnerLayoutIdLookup.sKeys[tag]!!
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layoutId, null, false)
        val name = tag.removePrefix("layout/").removeSuffix("_0")
        // "layout/activity_main_0" becomes "activity_main", then "ActivityMainBindingImpl".
        assertEquals(name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl",
            binding.javaClass.simpleName)
        // The fields are read from the superclass, the Binding class that declares them; the field
        // name is used as the assertion message.
        for (field in binding.javaClass.superclass.declaredFields)
            if (Modifier.isPublic(field.modifiers) && Modifier.isFinal(field.modifiers))
                assertNotNull(field.name, field.get(binding))
    }

    companion object {
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun layouts() = DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.keys.sorted().map { arrayOf<Any>(it) }
    }
}
