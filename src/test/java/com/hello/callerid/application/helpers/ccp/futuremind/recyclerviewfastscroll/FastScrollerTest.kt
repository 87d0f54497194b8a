/*
 * Checks the fast scroller's drag path. A touch at the bottom of the handle track must scroll the
 * list to its last item, put that item's section title in the bubble, and hide the bubble on
 * release. The list and the scroller sit side by side in one row, each 1000 pixels high, so they
 * share one height. The main looper is idled after setup and after each touch so layout and posted
 * work have run before the assertions.
 */
package com.hello.callerid.application.helpers.ccp.futuremind.recyclerviewfastscroll

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hello.callerid.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FastScrollerTest {

    /**
     * Gives twenty-six rows titled A to Z by position, so the last item, at position 25, is titled
     * Z. Each row is at least 100 pixels high, so the 26 rows, about 2600 pixels, overflow the
     * 1000-pixel list and it can scroll.
     */
    class Letters : RecyclerView.Adapter<RecyclerView.ViewHolder>(), SectionTitleProvider {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { minHeight = 100 }) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
        override fun getItemCount() = 26
        override fun getSectionTitle(position: Int) = ('A' + position).toString()
    }

    @Test
    fun draggingTheHandleToTheBottomScrollsToTheLastItem() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.Theme_MaterialComponents_Light)
        val recyclerView = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); adapter = Letters() }
        val scroller = FastScroller(activity, null)
        activity.setContentView(LinearLayout(activity).apply {
            addView(recyclerView, LinearLayout.LayoutParams(0, 1000, 1f))
            addView(scroller, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 1000))
        })
        scroller.setRecyclerView(recyclerView)
        shadowOf(Looper.getMainLooper()).idle()

        // The touch lands at the scroller's rightmost pixel and at y 1000, the bottom of its
        // height.
        val x = scroller.width - 1f
        scroller.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 1000f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        // Child 0 is the bubble, the title view shown while dragging.
        val bubble = scroller.getChildAt(0) as TextView
        assertEquals("Z", bubble.text)
        assertEquals(View.VISIBLE, bubble.visibility)
        assertEquals(25, (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition())

        scroller.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 1000f, 0))
        // Release is checked without idling the looper, so the bubble must be hidden at once.
        assertEquals(View.INVISIBLE, bubble.visibility)
    }
}
