/*
 * Tests app parts that sit below the screens: a view model fetching the privacy policy, the
 * encrypted request payload, and preference rules. Each test starts a BackendServer with the app's
 * payload key and IV resources, so the server can read what AES256Cipher encrypts. The server's
 * URL is stored as pref.baseApiUrl before the view model and ServicesApi are taken from Koin's
 * GlobalContext, so their requests go to this server.
 */
package com.hello.callerid

import android.os.Looper
import com.hello.callerid.application.BaseApplication
import com.hello.callerid.application.helpers.encryption.AES256Cipher
import com.hello.callerid.data.remote.api.ServicesApi
import com.hello.callerid.ui.privacyPolicy.PrivacyPolicyNavigator
import com.hello.callerid.ui.privacyPolicy.PrivacyPolicyViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer

@RunWith(RobolectricTestRunner::class)
class CoreTest {
    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication
    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        // The server needs the same key and IV as the app to decrypt request payloads.
        server = BackendServer(app.getString(R.string.payload_key), app.getString(R.string.payload_iv))
        app.pref.baseApiUrl = server.start()
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Records what the view model reports, so the test can tell a delivered message from an error.
     */
    private class RecordingNavigator : PrivacyPolicyNavigator {
        val messages = mutableListOf<String>()
        val errors = mutableListOf<String>()
        override fun showLoading() {}
        override fun showMessage(message: String) { messages += message }
        override fun showError(message: String) { errors += message }
        override fun showError(message: Int) { errors += app().getString(message) }
        private fun app() = RuntimeEnvironment.getApplication()
    }

    /**
     * Polls for up to 10 s. idle runs only tasks that are already due, and the 10 ms sleep gives
     * background requests time to answer.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun privacyPolicyViewModelFetchesThePolicyFromTheBackend() {
        val viewModel = GlobalContext.get().get<PrivacyPolicyViewModel<PrivacyPolicyNavigator>>()
        val navigator = RecordingNavigator()
        viewModel.attachNavigator(navigator)
        viewModel.getPrivacyPolicy()
        // Stops waiting on the first message or error. An error leaves messages empty, so the
        // assertion below fails.
        idleUntil { navigator.messages.isNotEmpty() || navigator.errors.isNotEmpty() }
        assertEquals(listOf(server.privacyPolicy), navigator.messages)
    }

    @Test
    fun encryptedPayloadIsReadByTheBackend() {
        val fields = mapOf("type" to "1", "name" to "Sara", "email" to "sara@example.com", "message" to "Hello")
        // blockingGet waits for the reply, so the server has read the payload by the time the
        // assertion runs.
        GlobalContext.get().get<ServicesApi>().contactUs(AES256Cipher.encryptRequest(fields)).blockingGet()
        // The server decrypted exactly the fields that were encrypted.
        assertEquals(listOf(fields), server.contactMessages)
    }

    @Test
    fun blankBaseUrlFromRemoteConfigKeepsTheStoredOne() {
        val stored = app.pref.baseApiUrl
        // An empty URL is ignored and the stored one stays.
        app.pref.setBaseApiUrl("")
        assertEquals(stored, app.pref.baseApiUrl)
    }

    @Test
    fun permissionFlagIsOneValueUnderBothNames() {
        // Both property names read and write the same stored flag.
        app.pref.permissionsHasRequested = true
        assertTrue(app.pref.isPermissionHasRequested)
    }

    @Test
    fun clearedVerificationTokenReadsEmpty() {
        // A token of only whitespace reads back as empty.
        app.pref.verificationMethodToken = " "
        assertTrue(app.pref.verificationMethodToken.isEmpty())
    }
}
