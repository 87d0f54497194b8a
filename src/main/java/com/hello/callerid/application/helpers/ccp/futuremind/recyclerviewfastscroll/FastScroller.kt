/*
 * A horizontal row holds the title bubble with a thin handle to its right. setRecyclerView keeps
 * the handle in step with the list's own scrolling. A touch on the handle's column maps the touch
 * height to an item, scrolls there and shows that item's section title. Both paths place the views
 * through moveTo. While the bubble shows, list scroll events are ignored, so the handle follows
 * the finger.
 */
package com.hello.callerid.application.helpers.ccp.futuremind.recyclerviewfastscroll

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.hello.callerid.databinding.FastscrollDefaultBubbleBinding

/** An adapter that gives the bubble's text for a position. */
interface SectionTitleProvider {
    fun getSectionTitle(position: Int): String
}

/**
 * A handle beside a RecyclerView: dragging it scrolls the list to the same share of its length,
 * and a bubble shows the section title of that position while dragging.
 */
class FastScroller(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val bubble = FastscrollDefaultBubbleBinding.inflate(LayoutInflater.from(context), this, true).root
    private val handle = View(context)
    private var recyclerView: RecyclerView? = null

    init {
        orientation = HORIZONTAL
        bubble.visibility = INVISIBLE
        handle.setBackgroundColor(Color.GRAY)
        val density = resources.displayMetrics.density
        // The handle is 6 × 40 dp, which at density 3.0 is 18 × 120 px.
        addView(handle, LayoutParams((6 * density).toInt(), (40 * density).toInt()))
    }

    fun setRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (bubble.visibility == VISIBLE) return
                // For example, range 5000, extent 1000 and offset 2000 give 2000 / 4000 = 0.5. A
                // list that fits its view has nothing to scroll and leaves the handle where it is.
                val scrollable = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent()
                if (scrollable > 0) moveTo(recyclerView.computeVerticalScrollOffset().toFloat() / scrollable)
            }
        })
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val adapter = recyclerView?.adapter ?: return false
        // Only a touch on the handle's column starts a drag; the hidden bubble lets touches through.
        if (event.action == MotionEvent.ACTION_DOWN && event.x < handle.left) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // For example, 200 items and a touch at y 300 in a 600 px view give proportion 0.5
                // and position (199 × 0.5).toInt() = 99.
                val proportion = (event.y / height).coerceIn(0f, 1f)
                val position = ((adapter.itemCount - 1) * proportion).toInt()
                if (position >= 0) {
                    recyclerView?.scrollToPosition(position)
                    bubble.text = (adapter as? SectionTitleProvider)?.getSectionTitle(position)
                    bubble.visibility = VISIBLE
                }
                moveTo(proportion)
            }
            else -> bubble.visibility = INVISIBLE
        }
        // Consuming the gesture keeps MOVE and UP coming here; UP or CANCEL then hides the bubble.
        return true
    }

    private fun moveTo(proportion: Float) {
        // Each view travels its parent's height minus its own, so it ends flush at the bottom:
        // with height 1000, handle 120 and proportion 0.5, the handle sits at 440.
        handle.translationY = proportion * (height - handle.height)
        bubble.translationY = proportion * (height - bubble.height)
    }
}
