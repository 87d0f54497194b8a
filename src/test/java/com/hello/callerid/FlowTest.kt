package com.hello.callerid

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.hello.callerid.application.BaseApplication
import com.hello.callerid.data.BlockedContact
import io.objectbox.ListBoxStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import java.time.Duration

/** Base of the screen tests: the app's own Application and Koin, against the backend stand-in. */
abstract class FlowTest {
    protected val app get() = RuntimeEnvironment.getApplication() as BaseApplication
    protected val pref get() = app.pref
    protected lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = BackendServer(app.getString(R.string.payload_key), app.getString(R.string.payload_iv))
        pref.baseApiUrl = server.start()
        storeBlocked()
    }

    /** The blocked numbers as ObjectBox would give them, in a stand-in box (see ListBoxStore): no test opens the store. */
    protected fun storeBlocked(vararg numbers: Pair<String, String>) =
        BaseApplication::class.java.getDeclaredField("boxStore").apply { isAccessible = true }.set(app,
            ListBoxStore.of(BlockedContact::class.java, numbers.map { (name, phone) -> BlockedContact().apply { this.name = name; this.phone = phone } }))

    @After
    fun stopBackend() = server.stop()

    protected fun <T : Activity> launch(type: Class<T>, intent: Intent = Intent(app, type)): T =
        Robolectric.buildActivity(type, intent.setClass(app, type)).setup().get()

    /** Runs the main looper (and the app's background requests) until [done] or 10 s. */
    protected fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    /** The next screen the app starts, waiting for it. */
    protected fun nextStarted(): Intent {
        var next: Intent? = null
        idleUntil { shadowOf(app).nextStartedActivity.also { next = it } != null }
        return next ?: throw AssertionError("no screen was started")
    }

    protected fun assertStarts(type: Class<*>) = assertEquals(type.name, nextStarted().component?.className)

    /** Text of the dialog on top of [activity], if any. */
    protected fun dialogMessage(activity: AppCompatActivity): String? {
        idleUntil { activity.supportFragmentManager.fragments.isNotEmpty() }
        val dialog = activity.supportFragmentManager.fragments.lastOrNull() ?: return null
        return dialog.view?.findViewById<android.widget.TextView>(R.id.tvMessage)?.text?.toString()
    }

    /** A signed-up account the stand-in knows: email, password, verified. */
    protected fun account(email: String, password: String, loginType: String = "email") =
        BackendServer.Account(server.accounts.size + 1).also {
            it.email = email; it.password = password; it.loginType = loginType; it.name = "Sara Ali"
            it.emailVerifiedAt = "2026-01-01T00:00:00Z"
            server.accounts[email] = it
        }
}
