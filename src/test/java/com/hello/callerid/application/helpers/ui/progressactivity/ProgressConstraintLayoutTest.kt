/*
 * Checks the layout's state switching. The loading and error states hide the caller's own
 * children, and each state shows only its own view. showContent returns the children to the
 * visibility they had before.
 */
package com.hello.callerid.application.helpers.ui.progressactivity

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import com.hello.callerid.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProgressConstraintLayoutTest {

    @Test
    fun statesHideTheContent_showContentBringsBackOnlyWhatWasShown() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light)
        val layout = ProgressConstraintLayout(context, null)
        val content = View(context).also { layout.addView(it) }
        // This child starts GONE, so showContent must remember each child's earlier visibility
        // rather than make every child visible.
        val goneContent = View(context).also { it.visibility = View.GONE; layout.addView(it) }

        layout.showLoading()
        assertEquals(View.GONE, content.visibility)
        // The loading view is found by id inside the layout, so the layout holds it as a
        // descendant itself.
        assertEquals(View.VISIBLE, layout.findViewById<View>(R.id.layoutLoading).visibility)

        var retried = false
        // The last argument handles clicks on the error button, so clicking that button must call
        // it and set retried.
        layout.showError(R.drawable.abc_ic_clear_material, "Oops", "No network", "Try again") { retried = true }
        assertEquals(View.GONE, layout.findViewById<View>(R.id.layoutLoading).visibility)
        layout.findViewById<View>(R.id.errorStateButton).performClick()
        assertTrue(retried)

        layout.showContent()
        assertEquals(View.VISIBLE, content.visibility)
        assertEquals(View.GONE, goneContent.visibility)
        assertEquals(View.GONE, layout.findViewById<View>(R.id.layoutError).visibility)
    }
}
