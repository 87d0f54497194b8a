/*
 * Lets the user drag the caller-ID overlay by touch. A down event records the window's starting
 * position and the finger's position. Each move event recomputes y from the finger's vertical
 * travel and pushes the new layout params to the service's window manager. The listener shares
 * state with CallerIdService by writing directly to its params and reading its layoutView and
 * windowManager.
 */
package com.hello.callerid.application.services.call

import android.annotation.SuppressLint
import android.util.Log
import android.view.MotionEvent
import android.view.View
import com.hello.callerid.application.extinsions.currentWindowMetricsPointCompat
import kotlin.jvm.internal.Ref

/**
 * Drags the overlay window vertically only. bound.element bounds params.y on both sides and is
 * checked after the new y is written.
 */
class CallerIdWindowTouchListener(
    private val service: CallerIdService, private val bound: Ref.IntRef
) : View.OnTouchListener {
    /**
     * Snapshot taken on ACTION_DOWN. Moves are measured against initialY and initialTouchY, so a
     * move that arrives before any down event works from zeros.
     */
    private var initialX = 0
    private var initialY = 0
    private var initialTouchX = 0f
    private var initialTouchY = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View?, motionEvent: MotionEvent): Boolean {
        try {
            Log.d("AD", "Action E" + motionEvent)
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    try {
                        Log.d("AD", "Action Down")
                        initialX = service.params.x
                        initialY = service.params.y
                        initialTouchX = motionEvent.rawX
                        initialTouchY = motionEvent.rawY
                        // Returning true on down is what keeps the view receiving the move and up
                        // events that follow.
                        return true
                    } catch (ex: java.lang.Exception) {
                    }
                }
                MotionEvent.ACTION_UP -> {
                    try {
                        Log.d("AD", "Action Up")
                        return true
                    } catch (exception: Exception) {
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    try {
                        Log.d("AD", "Action Move")
                        // x is reset to 0 on every move, so the window never shifts sideways.
                        service.params.x = 0

                        // Example: the window started at y=100 and the finger went down at
                        // rawY=500. If it is now at 560.7, newY = 100 + 60 = 160, because toInt
                        // truncates the fractional part.
                        val newY = initialY + (motionEvent.rawY - initialTouchY).toInt()

                        service.params.y = newY

                        val maxY = service.windowManager?.currentWindowMetricsPointCompat()?.y

                        Log.d("CallerIDTag", "maxY: $maxY")

                        // Stop dragging once the window leaves the allowed vertical range
                        if (service.params.y >= bound.element) {
                            // y was already written, so a rejected move leaves params.y out of
                            // range without updating the layout. The next move recomputes y from
                            // the down-time snapshot.
                            return false
                        }
                        if (service.params.y <= -bound.element) {
                            return false
                        }

                        val currentWindowMetricsPointCompatY =
                            service.windowManager?.currentWindowMetricsPointCompat()?.y

                        Log.d(
                            "CallerIDTag",
                            "currentWindowMetricsPointCompat.y: $currentWindowMetricsPointCompatY"
                        )

                        Log.d(
                            "CallerIDTag",
                            "params.x: ${service.params.x}, params.y ${service.params.y}"
                        )

                        // Only moves inside the bound reach the window manager. A null
                        // windowManager skips the update yet still reports true.
                        service.windowManager?.updateViewLayout(service.layoutView, service.params)
                        return true
                    } catch (ex: java.lang.Exception) {
                    }
                }
            }
        } catch (e: java.lang.Exception) {
        }
        // Reached for other actions and for any exception swallowed above.
        return false
    }
}
