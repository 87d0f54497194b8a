/*
 * Follows the app from screen to screen without asserting anything: each half second of looper
 * time it checks for a newly requested activity, builds it from the app's intent and screenshots
 * the screen it replaces.
 */
package com.hello.callerid

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.hello.callerid.ui.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The README's start command, not a test: starts the backend stand-in, points the app at it, opens
 * the launcher under Robolectric (the host), lets the main looper run as the app would, prints each
 * activity that comes to the front and saves its screenshot under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h840dp-xhdpi")
class StartApp : FlowTest() {

    @Test
    fun start() {
        // The splash's remote config fetch stores the backend's address; outside hosts (the
        // public-IP look-up) go to the backend too, as to a proxy.
        System.setProperty("remoteconfig.active_domain", pref.baseApiUrl)
        System.setProperty("http.proxyPort", pref.baseApiUrl.substringAfterLast(':').trimEnd('/'))
        var front: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        println("Activity: ${front.javaClass.name}")
        // Runs until nothing new comes to the front for 10 s of app time.
        var quiet = 0
        while (quiet < 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            // idleFor only moves the looper clock; the real pause gives other threads, such as
            // network calls, time to answer.
            Thread.sleep(100)
            // Reading the next started intent also removes it, so each request is handled once.
            val next = shadowOf(app).nextStartedActivity
            if (next == null) {
                quiet++
                continue
            }
            quiet = 0
            screenshot(front)
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<Activity>
            // Building from the app's own intent keeps its extras.
            front = Robolectric.buildActivity(type, next).setup().get()
            println("Activity: ${front.javaClass.name}")
        }
        screenshot(front)
    }

    /** Taken when the activity leaves the front or the run ends, so it shows what the app drew by then. */
    private fun screenshot(activity: Activity) {
        val view = activity.window.decorView
        // A view that hasn't been laid out measures zero, which createBitmap rejects, hence the
        // 1-pixel floor.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val dir = File("target/screens").apply { mkdirs() }
        // Numbering counts the files already in the folder, e.g. two present gives
        // 3-HomeActivity.png, so files from earlier runs raise the numbers.
        File(dir, "${dir.list()!!.size + 1}-${activity.javaClass.simpleName}.png").outputStream().use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }
}
