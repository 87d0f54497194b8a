/*
 * Drives the account screens under Robolectric, using FlowTest's server, pref and launch helpers.
 * The flows covered are: email check and routing, registration, password login, password reset,
 * email verification with its resend countdown, the account-exists screens, Facebook and Google
 * sign-in, and skipping permissions. Each test sets up server accounts, launches a screen, fills
 * views by id and clicks. It then checks which activity started next, the server's records, and
 * the token saved in pref. Asynchronous work is awaited with idleUntil or by advancing the main
 * looper.
 */
package com.hello.callerid

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.hello.callerid.ui.accountExistsEmail.AccountExistsEmailActivity
import com.hello.callerid.ui.accountExistsSocial.AccountExistsSocialActivity
import com.hello.callerid.ui.addYourInfo.AddYourInfoActivity
import com.hello.callerid.ui.emailLogin.EmailLoginActivity
import com.hello.callerid.ui.forgetPassword.ForgetPasswordActivity
import com.hello.callerid.ui.home.HomeActivity
import com.hello.callerid.ui.permissions.PermissionsActivity
import com.hello.callerid.ui.socialLogin.SocialLoginActivity
import com.hello.callerid.ui.verifyEmail.VerifyEmailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The tests run on Robolectric's Android runtime, so activities launch and views inflate inside
 * the JVM.
 */
@RunWith(RobolectricTestRunner::class)
class AccountFlowTest : FlowTest() {

    /**
     * Types the email and presses Continue on the social login screen. Each test then checks which
     * screen that press started.
     */
    private fun SocialLoginActivity.continueWith(email: String) {
        findViewById<EditText>(R.id.etEmail).setText(email)
        findViewById<View>(R.id.btnContinue).performClick()
    }

    @Test
    fun checkedEmailLeadsToItsLoginOrToRegistration() {
        // One account uses a password. The other has an empty password and the login type google,
        // so the two lead to different screens.
        account("sara@example.com", "secret1")
        account("omar@example.com", "", loginType = "google")
        val login = launch(SocialLoginActivity::class.java)

        // An email with a password account opens EmailLoginActivity and passes the email in the
        // bundle_email extra.
        login.continueWith("sara@example.com")
        val emailLogin = nextStarted()
        assertEquals(EmailLoginActivity::class.java.name, emailLogin.component?.className)
        assertEquals("sara@example.com", emailLogin.getStringExtra("bundle_email"))

        // An account that signs in with google opens AccountExistsSocialActivity instead.
        login.continueWith("omar@example.com")
        assertStarts(AccountExistsSocialActivity::class.java)

        // An email the server does not know leads to registration.
        login.continueWith("new@example.com")
        val register = nextStarted()
        assertEquals(AddYourInfoActivity::class.java.name, register.component?.className)

        // Registering signs the new account in; its email is still to verify.
        val info = launch(AddYourInfoActivity::class.java, register)
        info.findViewById<EditText>(R.id.etName).setText("Nour")
        info.findViewById<EditText>(R.id.etPassword).setText("secret2")
        info.findViewById<View>(R.id.btnSaveAndContinue).performClick()
        assertStarts(VerifyEmailActivity::class.java)
        // The server stores the typed name, and pref now holds the server's token for the new
        // account.
        assertEquals("Nour", server.accounts["new@example.com"]!!.name)
        assertEquals(server.accounts["new@example.com"]!!.token, pref.userToken)
    }

    @Test
    fun emailLoginRejectsAWrongPasswordAndSignsInWithTheRightOne() {
        account("sara@example.com", "secret1")
        val intent = EmailLoginActivity.newIntent("sara@example.com")
        val login = launch(EmailLoginActivity::class.java, intent)
        val password = login.findViewById<EditText>(R.id.etPassword)

        login.findViewById<View>(R.id.btnLogin).performClick()
        // An empty password sends no request, so pref keeps its empty token.
        assertEquals("", pref.userToken) // an empty password sends nothing

        password.setText("wrong")
        login.findViewById<View>(R.id.btnLogin).performClick()
        // A wrong password is shown as a dialog with the text_wrong_credtials message.
        assertEquals(app.getString(R.string.text_wrong_credtials), dialogMessage(login))

        password.setText("secret1")
        login.findViewById<View>(R.id.btnLogin).performClick()
        // The right password opens the permissions screen and saves that account's token.
        assertStarts(PermissionsActivity::class.java)
        assertEquals(server.accounts["sara@example.com"]!!.token, pref.userToken)
    }

    @Test
    fun forgotPasswordSendsAResetForAKnownEmailOnly() {
        account("sara@example.com", "secret1")
        val forget = launch(ForgetPasswordActivity::class.java)
        val email = forget.findViewById<EditText>(R.id.etEmail)
        email.setText("nobody@example.com")
        forget.findViewById<View>(R.id.btnSend).performClick()
        // An unknown email gets a dialog and no reset token.
        assertEquals("No account signs in with this email and a password", dialogMessage(forget))

        email.setText("sara@example.com")
        forget.findViewById<View>(R.id.btnSend).performClick()
        // The request finishes asynchronously, so the test waits until the server has recorded a
        // reset token.
        idleUntil { server.accounts["sara@example.com"]!!.resetToken != null }
        assertNotNull(server.accounts["sara@example.com"]!!.resetToken)
    }

    @Test
    fun emailIsVerifiedWithTheCodeItWasSent() {
        // A cleared emailVerifiedAt and the token t1, matched in pref, give a signed-in user who
        // is not yet verified.
        val sara = account("sara@example.com", "secret1").apply { emailVerifiedAt = null; token = "t1" }
        pref.setUserToken("t1")
        val verify = launch(VerifyEmailActivity::class.java)
        // Opening the screen makes the server store a code, and the test waits for it before
        // typing it.
        idleUntil { sara.emailCode != null }
        assertTrue(verify.findViewById<TextView>(R.id.tvDesc).text.contains("code"))
        verify.findViewById<EditText>(R.id.etVerificationCode).setText(sara.emailCode)
        // The code the backend sent lights the Verify button.
        assertEquals(app.getColor(R.color.colorPrimary), verify.findViewById<View>(R.id.btnVerifyEmail).backgroundTintList?.defaultColor)
        // The right code opens permissions and sets emailVerifiedAt on the server's account.
        verify.findViewById<View>(R.id.btnVerifyEmail).performClick()
        assertStarts(PermissionsActivity::class.java)
        assertNotNull(sara.emailVerifiedAt)
    }

    @Test
    fun aWrongCodeStopsTheCountdownAndResendRunsOneCountdown() {
        account("sara@example.com", "secret1").apply { emailVerifiedAt = null; token = "t1" }
        pref.setUserToken("t1")
        val verify = launch(VerifyEmailActivity::class.java)
        val resend = verify.findViewById<TextView>(R.id.btnResend)
        // A wrong code is sent. Once resend is enabled again, three more looper seconds must still
        // show the plain btn_resend label, which shows no countdown is still running.
        verify.findViewById<EditText>(R.id.etVerificationCode).setText("000000")
        verify.findViewById<View>(R.id.btnVerifyEmail).performClick()
        idleUntil { resend.isEnabled }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(app.getString(R.string.btn_resend), resend.text.toString())

        resend.performClick()
        // Five labels are read one looper second apart. They must be strictly falling and all
        // different, which means one new value each second. The labels are compared as strings,
        // which sorts them by number only while they have the same number of digits.
        val labels = (1..5).map { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); resend.text.toString() }
        assertEquals(labels.sortedDescending(), labels)
        assertEquals(labels.distinct(), labels)
    }

    @Test
    fun accountExistsScreensOpenWithoutAnAvatarColour() {
        // With the last three arguments empty, the screen still opens and shows the name's first
        // letter, S for Sara Ali.
        val email = launch(AccountExistsEmailActivity::class.java,
            AccountExistsEmailActivity.newIntent("sara@example.com", "Sara Ali", "", "", ""))
        assertEquals("S", email.findViewById<TextView>(R.id.tvUser).text.toString())
        val social = launch(AccountExistsSocialActivity::class.java,
            AccountExistsSocialActivity.newIntent("google", "omar@example.com", "Omar Said", "", "", ""))
        assertEquals("O", social.findViewById<TextView>(R.id.tvUser).text.toString())
    }

    @Test
    fun facebookAndGoogleSignInThroughTheStandIns() {
        // Each social token maps to a provider, an email and a name on the server. The properties
        // set below give the sign-in flow its token and email.
        server.socialTokens["fb-token"] = arrayOf("facebook", "lina@example.com", "Lina")
        server.socialTokens["g-token"] = arrayOf("google", "omar@example.com", "Omar")
        System.setProperty("signin.facebook.token", "fb-token")
        System.setProperty("signin.facebook.email", "lina@example.com")
        System.setProperty("signin.google.token", "g-token")
        System.setProperty("signin.google.email", "omar@example.com")
        try {
            val login = launch(SocialLoginActivity::class.java)
            // Facebook sign-in goes straight to permissions and saves Lina's token.
            login.findViewById<View>(R.id.btnFacebook).performClick()
            assertStarts(PermissionsActivity::class.java)
            assertEquals(server.accounts["lina@example.com"]!!.token, pref.userToken)

            val again = launch(SocialLoginActivity::class.java)
            again.findViewById<View>(R.id.btnGoogle).performClick()
            // Google sign-in starts an activity for a result. The test builds that activity from
            // the started intent, runs it, and passes its result code and intent back to the login
            // screen.
            val signIn = nextStarted()
            val hub = Robolectric.buildActivity(Class.forName(signIn.component!!.className) as Class<android.app.Activity>, signIn).setup().get()
            shadowOf(again).receiveResult(signIn, shadowOf(hub).resultCode, shadowOf(hub).resultIntent)
            assertStarts(PermissionsActivity::class.java)
            assertEquals(server.accounts["omar@example.com"]!!.token, pref.userToken)
        } finally {
            // The properties are cleared in finally, so a failed assertion cannot leave them set
            // for later tests.
            listOf("facebook.token", "facebook.email", "google.token", "google.email").forEach { System.clearProperty("signin.$it") }
        }
    }

    @Test
    fun skippingPermissionsLandsOnHomeAndIsRemembered() {
        // A saved token makes the permissions screen behave as for a signed-in user.
        pref.setUserToken("t1")
        val permissions = launch(PermissionsActivity::class.java)
        // Each permission's row is tapped to ask for it: it covers its switch and label.
        mapOf(R.id.viewCall to R.id.switchCall, R.id.viewCallLog to R.id.switchCallLog, R.id.viewContact to R.id.switchContact,
            R.id.viewDrawOverApps to R.id.switchDrawOverApps).forEach { (row, switch) ->
            assertTrue(permissions.findViewById<View>(row).height >= permissions.findViewById<View>(switch).height)
        }
        permissions.findViewById<View>(R.id.btnSkipForNow).performClick()
        // Skipping sets isPermissionHasRequested in pref before home opens, so the choice is kept
        // for later.
        assertTrue(pref.isPermissionHasRequested)
        assertStarts(HomeActivity::class.java)
    }
}
