/*
 * Checks that every generated view binding class inflates its layout without error. The classes
 * are found by listing the databinding package directory on the test classpath. Each one is
 * inflated by reflection with a themed inflater, and every failure is collected into one string,
 * so a single run reports all the broken layouts.
 */
package com.hello.callerid

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingsTest {

    @Test
    fun everyBindingInflatesItsLayoutAndFindsEveryView() {
        // Material Components views throw when they inflate under a theme that is not a
        // MaterialComponents theme, so the inflater is wrapped in one.
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_DayNight_NoActionBar
        )
        val inflater = LayoutInflater.from(context)
        // This only works when the generated classes are plain files in a directory. The first !!
        // fails the test if the package is not found.
        val dir = File(javaClass.classLoader!!.getResource("com/hello/callerid/databinding")!!.toURI())
        val names = dir.list()!!.filter { it.endsWith("Binding.class") }.sorted()
        // The list must not be empty, so a wrong path cannot pass by checking nothing.
        assertTrue(names.isNotEmpty())

        val failures = names.mapNotNull { name ->
            val cls = Class.forName("com.hello.callerid.databinding." + name.removeSuffix(".class"))
            // A <merge> layout's binding has only inflate(inflater, parent), binding the parent.
            val merge = cls.methods.none { it.name == "inflate" && it.parameterCount == 3 }
            try {
                val binding = if (merge) {
                    // A merge binding gets a FrameLayout as the parent to attach its views to.
                    cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, inflater, FrameLayout(context))
                } else {
                    cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                        .invoke(null, inflater, FrameLayout(context), false)
                }
                // Returns null when a binding inflates, so mapNotNull keeps only the failures.
                if (binding == null) "${cls.simpleName}: null" else null
            } catch (e: java.lang.reflect.InvocationTargetException) {
                "${cls.simpleName}: ${e.targetException}"
            }
        }
        // The result is compared with the empty string, so the failure message lists every failing
        // binding, one per line.
        assertEquals("", failures.joinToString("\n"))
    }
}
