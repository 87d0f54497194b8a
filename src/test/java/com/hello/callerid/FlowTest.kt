/*
 * Base for the screen tests. Before each test it starts a BackendServer with the app's payload key
 * and IV, stores the server's URL as the API base and empties the blocked list; after the test it
 * stops the server. Tests build their state with account, signInNewUser and storeBlocked, open
 * screens with launch or home, and then wait with idleUntil or nextStarted. These waits matter
 * because app requests answer on background threads while Robolectric runs the main looper only
 * when asked. The assert helpers and dialogMessage read back what the app shows or starts.
 */
package com.hello.callerid

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.hello.callerid.application.BaseApplication
import com.hello.callerid.data.BlockedContact
import com.hello.callerid.data.remote.models.response.User
import com.hello.callerid.ui.home.HomeActivity
import io.objectbox.ListBoxStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import java.time.Duration
import java.time.LocalDate

/** Base of the screen tests: the app's own Application and Koin, against the backend stand-in. */
abstract class FlowTest {
    /**
     * Robolectric creates BaseApplication for each test, so these getters always give the current
     * test's app and preferences.
     */
    protected val app get() = RuntimeEnvironment.getApplication() as BaseApplication
    protected val pref get() = app.pref
    protected lateinit var server: BackendServer

    @Before
    fun startBackend() {
        // The key and IV come from the app's own resources, so the server can read what the app
        // encrypts.
        server = BackendServer(app.getString(R.string.payload_key), app.getString(R.string.payload_iv))
        pref.baseApiUrl = server.start()
        // Every test starts with no blocked numbers, replacing whatever an earlier test stored.
        storeBlocked()
    }

    /** The blocked numbers as ObjectBox would give them, in a stand-in box (see ListBoxStore): no test opens the store. */
    protected fun storeBlocked(vararg numbers: Pair<String, String>) =
        BaseApplication::class.java.getDeclaredField("boxStore").apply { isAccessible = true }.set(app,
            ListBoxStore.of(BlockedContact::class.java, numbers.mapIndexed { i, (name, phone) -> BlockedContact().apply { id = i + 1L; this.name = name; this.phone = phone } }))

    @After
    fun stopBackend() = server.stop()

    /**
     * setClass makes the intent target the given class whatever its component was. setup runs
     * create, start and resume and makes the activity visible.
     */
    protected fun <T : Activity> launch(type: Class<T>, intent: Intent = Intent(app, type)): T =
        Robolectric.buildActivity(type, intent.setClass(app, type)).setup().get()

    /** Runs the main looper (and the app's background requests) until [done] or 10 s. */
    protected fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            // idleFor also moves the main-looper clock forward by 10 ms, so delayed posts run as
            // well. The real 10 ms sleep gives background threads time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    /** The next screen the app starts, waiting for it. */
    protected fun nextStarted(): Intent {
        var next: Intent? = null
        // Each read of nextStartedActivity takes the intent off the queue, so the value is kept as
        // soon as it is read.
        idleUntil { shadowOf(app).nextStartedActivity.also { next = it } != null }
        // Fails if no activity start shows up within the 10 s wait.
        return next ?: throw AssertionError("no screen was started")
    }

    /** A control the user can see and tap: shown on screen with a size, taking clicks. */
    protected fun assertTappable(view: View) =
        assertTrue(view.isShown && view.isClickable && view.width > 0 && view.height > 0 && view.getGlobalVisibleRect(Rect()))

    protected fun assertStarts(type: Class<*>) = assertEquals(type.name, nextStarted().component?.className)

    /** Text of the dialog on top of [activity], if any. */
    protected fun dialogMessage(activity: AppCompatActivity): String? {
        // Waits up to 10 s for any fragment, and takes the last one as the dialog.
        idleUntil { activity.supportFragmentManager.fragments.isNotEmpty() }
        val dialog = activity.supportFragmentManager.fragments.lastOrNull() ?: return null
        // Null when no fragment is attached, the fragment has no view, or the view has no
        // tvMessage.
        return dialog.view?.findViewById<android.widget.TextView>(R.id.tvMessage)?.text?.toString()
    }

    /** A signed-up account the stand-in knows: email, password, verified. */
    protected fun account(email: String, password: String, loginType: String = "email") =
        BackendServer.Account(server.accounts.size + 1).also {
            // Ids run 1, 2, 3 in the order accounts are made, and each account is stored under its
            // email.
            it.email = email; it.password = password; it.loginType = loginType; it.name = "Sara Ali"
            it.emailVerifiedAt = "2026-01-01T00:00:00Z"
            server.accounts[email] = it
        }

    /** A user who signed up today and is signed in; remote config points at the stand-in (the test clears it). */
    protected fun signInNewUser(): BackendServer.Account {
        System.setProperty("remoteconfig.active_domain", pref.baseApiUrl)
        val me = account("sara@example.com", "secret1").also { it.token = "token-1" }
        pref.setUserToken("token-1")
        // The id matches the server account, and created_at is today's date, so the user counts as
        // new.
        pref.setUserData(Gson().fromJson("""{"id":${me.id},"name":"Sara Ali","created_at":"${LocalDate.now()}"}""", User::class.java))
        return me
    }

    /**
     * Returns once a fragment is in the container, so tab() is not null for the caller.
     */
    protected fun home(): HomeActivity = launch(HomeActivity::class.java).also { idleUntil { it.tab() != null } }

    protected fun HomeActivity.tab(): Fragment? = supportFragmentManager.findFragmentById(R.id.container)

    /** Selects the tab at [position] and waits for its fragment to resume. */
    protected fun HomeActivity.show(position: Int): Fragment {
        // Compared by identity, so the tab counts as changed only when a different fragment
        // instance is in the container. Picking the tab already shown keeps the same fragment, so
        // the wait runs its full 10 s.
        val before = tab()
        selectTab(position)
        idleUntil { tab() !== before && tab()?.isResumed == true }
        return tab()!!
    }
}
