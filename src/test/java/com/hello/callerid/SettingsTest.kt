/*
 * Tests the settings tab and the screens it opens. A user is signed in by seeding the test backend
 * and the pref store, then rows are tapped and the checks cover both what the app shows and what
 * reached the server account. SettingsHost puts the settings fragment on screen as its own
 * activity, and row finds an entry by its label once the list is laid out. Each test takes the
 * next started intent, launches that screen by hand and, for pickers, hands the result back with
 * receiveResult. Waits with idleUntil cover requests that finish asynchronously.
 */
package com.hello.callerid

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.hello.callerid.ui.splash.SplashActivity
import com.hello.callerid.ui.languages.LanguagesActivity
import com.google.gson.Gson
import com.hello.callerid.data.remote.models.response.User
import com.hello.callerid.ui.aboutApp.AboutActivity
import com.hello.callerid.ui.editProfile.EditProfileActivity
import com.hello.callerid.ui.editProfile.SocialAccount
import com.hello.callerid.ui.editProfile.dialogs.AddingSocialAccountsDialog
import com.hello.callerid.ui.appearance.AppearanceActivity
import com.hello.callerid.ui.businessAccount.BusinessAccountActivity
import com.hello.callerid.ui.businessTypes.BusinessTypesActivity
import com.hello.callerid.ui.changePassword.ChangePasswordActivity
import com.hello.callerid.ui.home.fragments.settings.SettingsFragment
import com.hello.callerid.ui.suggest.SuggestActivity
import com.hello.callerid.ui.notifications.NotificationsActivity
import com.hello.callerid.ui.mytags.MyTagsActivity
import com.hello.callerid.ui.faq.FaqActivity
import com.hello.callerid.ui.contactUs.ContactUsActivity
import com.hello.callerid.ui.shareText.ShareTextActivity
import com.hello.callerid.ui.login.LoginActivity
import com.hello.callerid.ui.privacyAndSecurity.PrivacyAndSecurityActivity
import com.hello.callerid.ui.privacyAndSecurity.dialogs.DeleteMyAccountDialog
import com.hello.callerid.ui.profissions.ProfessionsActivity
import com.hello.callerid.ui.socialLogin.SocialLoginActivity
import com.hello.callerid.ui.verify.VerifyActivity
import com.suke.widget.SwitchButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import java.io.ByteArrayInputStream

/** The settings tab hosted as the home screen hosts it. */
class SettingsHost : AppCompatActivity() {
    /**
     * Sets the app theme before super.onCreate so views inflate with its attributes. The fragment
     * is added with commitNow, so its views exist when onCreate returns and a test can find them
     * at once.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        supportFragmentManager.beginTransaction().add(android.R.id.content, SettingsFragment()).commitNow()
    }
}

/** The settings row named [name], the list laid out. */
fun AppCompatActivity.row(name: Int): View {
    // Measures with unspecified sizes and lays the list out 10000 pixels tall so every row is
    // bound. Each row's tvName is matched against the string resource, and rows without that view
    // are skipped. If no row matches, it throws an AssertionError naming the label.
    val list = findViewById<RecyclerView>(R.id.rvSettings)
    list.measure(0, 0); list.layout(0, 0, 1000, 10000)
    val text = getString(name)
    for (i in 0 until list.childCount) {
        val row = list.getChildAt(i)
        if (row.findViewById<TextView>(R.id.tvName)?.text == text) return row
    }
    throw AssertionError("no row $text")
}

@RunWith(RobolectricTestRunner::class)
class SettingsTest : FlowTest() {

    /** Signs a verified email account in on this device, its user as the server sends it. */
    private fun signIn(extra: Map<String, Any?> = emptyMap()): BackendServer.Account {
        // Makes the account with this email and password and gives the same token to the server
        // account and to pref, so the app's requests carry the token the server knows. The stored
        // user is the server's profile map with extra laid over it, since map plus replaces keys,
        // round-tripped through Gson into User. With no extra it is the profile as sent.
        val account = account("sara@example.com", "secret1")
        account.token = "token-sara"
        pref.userToken = account.token
        pref.userData = Gson().fromJson(Gson().toJson(server.profile(account) + extra), User::class.java)
        return account
    }

    private fun settings() = launch(SettingsHost::class.java)

    private fun AppCompatActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Builds a subscription map in the server's shape, with an English title and an unexpired
     * pivot, plus one link. The header must show the plan's English title and expiry, only the
     * linked icon, and no log-in button.
     */
    @Test
    fun signedInUserSeesTheirAccountSharesRatesAndLogsOut() {
        val plan = mapOf("id" to 2, "title" to "Yearly", "is_hide_service" to 0, "price" to 29.99,
            "languages" to listOf(mapOf("lang" to "en", "title" to "Premium yearly", "description" to "")),
            "pivot" to mapOf("is_expired" to 0, "expire_date" to "2027-01-01"))
        val sara = signIn(mapOf("subscription_to" to plan,
            "links" to listOf(mapOf("link" to "facebook.com/sara", "slug" to "FACEBOOK"))))
        val tab = settings()
        assertEquals("Sara Ali", tab.text(R.id.tvName))
        assertEquals("sara@example.com", tab.text(R.id.tvPhoneNumber))
        assertEquals("Premium yearly", tab.text(R.id.tvPlan))
        assertTrue(tab.text(R.id.tvPlanExpires).contains("2027-01-01"))
        // Only a platform with a link gets a visible icon; there is no Instagram link, so that
        // icon is gone.
        assertEquals(View.VISIBLE, tab.findViewById<View>(R.id.ivFacebook).visibility)
        assertEquals(View.GONE, tab.findViewById<View>(R.id.ivInstagram).visibility)
        assertEquals(View.GONE, tab.findViewById<View>(R.id.btnLoginRegister).visibility)

        tab.findViewById<View>(R.id.ivFacebook).performClick()
        assertEquals("https://facebook.com/sara", nextStarted().dataString)
        tab.findViewById<View>(R.id.btnShare).performClick()
        // Share starts a chooser whose wrapped intent is the send action.
        assertEquals(Intent.ACTION_SEND, nextStarted().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        tab.findViewById<View>(R.id.btnRate).performClick()
        val rate = nextStarted()
        assertEquals(Intent.ACTION_VIEW, rate.action)
        // Rating opens the store details link built from this app's package name.
        assertEquals("market://details?id=${app.packageName}", rate.dataString)
        tab.row(R.string.settings_about).performClick()
        assertStarts(AboutActivity::class.java)
        // Clearing the first-run flag before choosing a language is what the splash assertion
        // below relies on.
        pref.setFirstTimeOpenApp(false)
        tab.row(R.string.settings_language).performClick()
        val languages = launch(LanguagesActivity::class.java, nextStarted()).findViewById<RecyclerView>(R.id.rvLanguages)
        // Tapping a language row restarts the app at the splash screen.
        languages.laidOut().findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertStarts(SplashActivity::class.java) // not the first run's policy and intro

        tab.findViewById<View>(R.id.btnLogout).performClick()
        assertStarts(SocialLoginActivity::class.java)
        // Log-out clears the token and user in pref and the token on the server account, then
        // opens social log-in.
        assertEquals("", pref.userToken)
        assertNull(pref.userData)
        assertNull(sara.token)
    }

    @Test
    fun guestIsOfferedToLogInOrRegister() {
        // A guest has a token but is_guest true, so the tab hides profile editing and log-out and
        // offers log-in instead.
        pref.userToken = "guest-token"
        pref.userData = Gson().fromJson("""{"name":"Guest","is_guest":true}""", User::class.java)
        val tab = settings()
        assertEquals(View.GONE, tab.findViewById<View>(R.id.cardEditProfile).visibility)
        assertEquals(View.GONE, tab.findViewById<View>(R.id.btnLogout).visibility)
        tab.findViewById<View>(R.id.btnLoginRegister).performClick()
        assertStarts(LoginActivity::class.java)
    }

    @Test
    fun clipboardSwitchIsKeptAndCallerIdAsksForWhatIsMissing() {
        signIn()
        val tab = settings()
        // On, copied text goes where shared text goes; off, nothing happens.
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        // The clipboard switch starts on here, so setting a clip starts the share-text screen with
        // that text.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "+20 100 123 4567"))
        val shared = nextStarted()
        assertEquals(ShareTextActivity::class.java.name, shared.component?.className)
        assertEquals("+20 100 123 4567", shared.getCharSequenceExtra(Intent.EXTRA_TEXT).toString())
        // After the switch flips, pref keeps false and a new clip starts nothing.
        tab.row(R.string.settings_clipboard).findViewById<SwitchButton>(R.id.switchButton).toggle(false)
        assertEquals(false, pref.isClipboardEnabled)
        clipboard.setPrimaryClip(ClipData.newPlainText("", "+20 100 765 4321"))
        assertNull(shadowOf(app).nextStartedActivity)
        // Dark mode and caller ID both start off. Tapping the caller ID switch area opens the
        // system screen for the draw-over-apps permission.
        assertEquals(false, tab.row(R.string.text_dark_mode).findViewById<SwitchButton>(R.id.switchButton).isChecked)
        val callerId = tab.row(R.string.settings_caller_id)
        assertEquals(false, callerId.findViewById<SwitchButton>(R.id.switchButton).isChecked)
        callerId.findViewById<View>(R.id.viewSwitchCallerId).performClick()
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, nextStarted().action)
        tab.row(R.string.settings_dial).performClick()
        assertStarts(com.hello.callerid.ui.dialSettings.DialSettingsActivity::class.java)
    }

    @Test
    fun appearanceKeepsAndAppliesTheChosenMode() {
        signIn()
        settings().row(R.string.settings_appearance).performClick()
        val appearance = launch(AppearanceActivity::class.java, nextStarted())
        // System mode starts checked and every option is tappable. Picking dark stores
        // MODE_NIGHT_YES in pref, applies it as the app-wide default and moves the check mark.
        assertEquals(View.VISIBLE, appearance.findViewById<View>(R.id.ivCheckSystem).visibility)
        listOf(R.id.consDark, R.id.consLight, R.id.consSystem).forEach { assertTappable(appearance.findViewById(it)) }
        appearance.findViewById<View>(R.id.consDark).performClick()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, pref.styleMode)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(View.VISIBLE, appearance.findViewById<View>(R.id.ivCheckDark).visibility)
        assertEquals(View.GONE, appearance.findViewById<View>(R.id.ivCheckSystem).visibility)
        // The default night mode is process-wide static state, so it is reset to follow-system to
        // keep later tests out of dark mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    /**
     * Lays the list out on a 10000 by 10000 area so every row is bound before its views are read
     * or tapped.
     */
    private fun RecyclerView.laidOut() = apply { measure(0, 0); layout(0, 0, 10000, 10000) }

    @Test
    fun profileIsEditedWithAndWithoutAPhotoAndAnEmptyNameIsRefused() {
        val sara = signIn()
        settings().findViewById<View>(R.id.cardEditProfile).also { assertTappable(it) }.performClick()
        val edit = launch(EditProfileActivity::class.java, nextStarted())
        val name = edit.findViewById<EditText>(R.id.etName)
        // An empty name is refused, so after saving the server account keeps its old name.
        name.setText("")
        edit.findViewById<View>(R.id.btnSave).performClick()
        // The condition is never true and sleeps 200 ms on each check, so this only gives a
        // request time to run before the test checks that nothing changed.
        idleUntil { false.also { Thread.sleep(200) } }
        assertEquals("Sara Ali", sara.name)

        name.setText("Sara Nour")
        edit.findViewById<EditText>(R.id.etBio).setText("Engineer in Amman")
        edit.findViewById<View>(R.id.rbFemale).performClick()
        val links = edit.findViewById<RecyclerView>(R.id.rvSocialAccounts).laidOut()
        // The last row of the social accounts list is the add entry that opens the link dialog.
        links.getChildAt(links.childCount - 1).performClick()
        idleUntil { edit.supportFragmentManager.findFragmentByTag(AddingSocialAccountsDialog.TAG) != null }
        val dialog = (edit.supportFragmentManager.findFragmentByTag(AddingSocialAccountsDialog.TAG) as DialogFragment).requireView()
        dialog.findViewById<EditText>(R.id.etLink).setText("instagram.com/sara")
        val platforms = dialog.findViewById<RecyclerView>(R.id.rvSocialAccounts)
        // Scrolls first so the platform's row is bound when the list is laid out; otherwise
        // findViewHolderForAdapterPosition could return null.
        platforms.scrollToPosition(SocialAccount.INSTAGRAM.ordinal - 1) // the list leaves TWITTER out, X stands for it
        platforms.laidOut().findViewHolderForAdapterPosition(SocialAccount.INSTAGRAM.ordinal - 1)!!.itemView.performClick()
        dialog.findViewById<View>(R.id.btnSubmit).performClick()
        // Saving without a photo sends the name, gender, bio and new link, and the server records
        // no image bytes.
        edit.findViewById<View>(R.id.btnSave).performClick()
        idleUntil { sara.name == "Sara Nour" }
        assertEquals("female", sara.gender)
        assertEquals("Engineer in Amman", sara.bio)
        assertTrue(sara.links.contains("instagram.com/sara") && sara.links.contains("INSTAGRAM"))
        assertEquals(0, sara.imageBytes)
        idleUntil { pref.userData?.name == "Sara Nour" }
        assertEquals("Engineer in Amman", pref.userData?.bio)

        // A photo goes up as the request's image part.
        val photo = Uri.parse("content://media/picked/1")
        val again = launch(EditProfileActivity::class.java)
        // Registers 2048 bytes for the picked uri so the edit screen can read the photo through
        // its content resolver.
        shadowOf(again.contentResolver).registerInputStream(photo, ByteArrayInputStream(ByteArray(2048) { it.toByte() }))
        again.findViewById<View>(R.id.tvEditImage).performClick()
        // The picker's result is handed back with the photo's uri as its data.
        shadowOf(again).receiveResult(nextStarted(), Activity.RESULT_OK, Intent().setData(photo))
        again.findViewById<View>(R.id.btnSave).performClick()
        // The server must see an image part of exactly the 2048 registered bytes.
        idleUntil { sara.imageBytes > 0 }
        assertEquals(2048, sara.imageBytes)
    }

    @Test
    fun businessAccountSwitchesBackToPersonal() {
        // The stored user and the server account both start as business, so the switch button
        // shows. Switching sets both back to 0 and hides the button.
        val sara = signIn(mapOf("is_business" to 1))
        sara.isBusiness = 1
        val edit = launch(EditProfileActivity::class.java)
        edit.findViewById<View>(R.id.btnSwitchToPersonal).performClick()
        idleUntil { pref.userData?.isBusiness == 0 }
        assertEquals(0, sara.isBusiness)
        assertEquals(View.GONE, edit.findViewById<View>(R.id.btnSwitchToPersonal).visibility)
    }

    @Test
    fun passwordChangeRefusesAWrongCurrentPasswordAndAShortNewOne() {
        val sara = signIn()
        settings().row(R.string.settings_change_password).performClick()
        val screen = launch(ChangePasswordActivity::class.java, nextStarted())
        val old = screen.findViewById<EditText>(R.id.etOldPassword)
        val new = screen.findViewById<EditText>(R.id.etPassword)
        // A three-letter new password is refused first. Then a wrong current password gets the
        // server's refusal, and the server password stays unchanged.
        old.setText("secret1"); new.setText("abc")
        screen.findViewById<View>(R.id.btnSavePassword).performClick()
        old.setText("wrong"); new.setText("secret2")
        screen.findViewById<View>(R.id.btnSavePassword).performClick()
        assertEquals("The old password is wrong", dialogMessage(screen))
        assertEquals("secret1", sara.password)

        // A fresh screen with the right current password and a valid new one changes the password
        // on the server and shows the success message.
        val again = launch(ChangePasswordActivity::class.java)
        again.findViewById<EditText>(R.id.etOldPassword).setText("secret1")
        again.findViewById<EditText>(R.id.etPassword).setText("secret2")
        again.findViewById<View>(R.id.btnSavePassword).performClick()
        idleUntil { sara.password == "secret2" }
        assertEquals("Your password was changed", dialogMessage(again))
    }

    /** Taps the row of [list] whose [textId] view reads [text]. */
    private fun RecyclerView.tap(textId: Int, text: String) {
        // After layout, taps the first row whose textId view reads text; first throws
        // NoSuchElementException when no row matches, failing the test.
        laidOut()
        (0 until childCount).map { getChildAt(it) }.first { it.findViewById<TextView>(textId).text == text }.performClick()
    }

    @Test
    fun professionIsPickedFromTheFilteredListAndSaved() {
        val sara = signIn()
        val edit = launch(EditProfileActivity::class.java)
        edit.findViewById<View>(R.id.etProfession).performClick()
        val pick = nextStarted()
        val professions = launch(ProfessionsActivity::class.java, pick)
        // Three professions load, and typing Doc filters the adapter down to one before Doctor is
        // tapped.
        idleUntil { professions.findViewById<RecyclerView>(R.id.rvProfessions).adapter!!.itemCount == 3 }
        professions.findViewById<EditText>(R.id.etSearch).setText("Doc")
        val list = professions.findViewById<RecyclerView>(R.id.rvProfessions)
        assertEquals(1, list.adapter!!.itemCount)
        list.tap(R.id.tvProfession, "Doctor")
        val result = shadowOf(professions).resultIntent
        // The picker returns the chosen profession's id, 2 for Doctor, and the edit form shows its
        // name once the result comes back.
        assertEquals(2, result.getIntExtra(ProfessionsActivity.BUNDLE_PROFESSION_ID, -1))
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, result)
        assertEquals("Doctor", edit.text(R.id.etProfession))

        // Saved, it reaches the backend and comes back on the user; the form opens on it again.
        edit.findViewById<View>(R.id.btnSave).performClick()
        idleUntil { pref.userData?.professionId == 2 }
        assertEquals(2, sara.professionId)
        launch(EditProfileActivity::class.java).findViewById<View>(R.id.etProfession).performClick()
        // Reopening the form passes the saved id 2 to the picker, so the current profession is its
        // starting choice.
        assertEquals(2, nextStarted().getIntExtra(ProfessionsActivity.BUNDLE_PROFESSION_ID, -1))
    }

    @Test
    fun businessAccountIsRequestedWithItsType() {
        val sara = signIn()
        settings().row(R.string.settings_business_account).performClick()
        // From settings, a business request goes through verification first; the form is then
        // opened directly.
        assertStarts(VerifyActivity::class.java)

        val form = launch(BusinessAccountActivity::class.java)
        form.findViewById<EditText>(R.id.etName).setText("Sara's Pharmacy")
        // Submitting with a name but no type sends nothing, which isBusiness staying 0 shows
        // below.
        form.findViewById<View>(R.id.btnSubmit).performClick()
        form.findViewById<View>(R.id.tvType).performClick()
        val pick = nextStarted()
        assertEquals(BusinessTypesActivity::class.java.name, pick.component?.className)
        assertEquals(0, sara.isBusiness) // no type, no request
        val types = launch(BusinessTypesActivity::class.java, pick)
        val list = types.findViewById<RecyclerView>(R.id.rvBusinessTypes)
        idleUntil { list.adapter!!.itemCount == 2 }
        list.tap(R.id.tvBusiness, "Pharmacy")
        // The types screen's result goes back to the form, which shows the type name. Submitting
        // then makes the business status pending and stores type 2 and the business name on the
        // server account.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, shadowOf(types).resultIntent)
        assertEquals("Pharmacy", form.text(R.id.tvType))
        form.findViewById<View>(R.id.btnSubmit).performClick()
        idleUntil { pref.userData?.businessStatus == "pending" }
        assertEquals(1, sara.isBusiness)
        assertEquals(2, sara.businessTypeId)
        assertEquals("Sara's Pharmacy", sara.name)
    }

    @Test
    fun accountIsDeletedOnlyOnceTheUserAgrees() {
        signIn()
        settings().row(R.string.settings_privacy_and_security).performClick()
        val privacy = launch(PrivacyAndSecurityActivity::class.java, nextStarted())
        privacy.findViewById<RecyclerView>(R.id.rvPrivacyAndSecurity).tap(R.id.tvName, app.getString(R.string.settings_delete_account))
        idleUntil { privacy.supportFragmentManager.findFragmentByTag(DeleteMyAccountDialog.TAG) != null }
        val sheet = (privacy.supportFragmentManager.findFragmentByTag(DeleteMyAccountDialog.TAG) as DialogFragment).requireView()
        // Delete without ticking the agree box sends nothing; the sleeping wait gives any request
        // time before the test checks that the account is still there.
        sheet.findViewById<View>(R.id.btnDelete).performClick()
        idleUntil { false.also { Thread.sleep(200) } }
        assertTrue(server.accounts.containsKey("sara@example.com"))

        // Once the box is ticked, delete removes the account from the server, clears the token and
        // opens social log-in.
        sheet.findViewById<CompoundButton>(R.id.chAgree).isChecked = true
        sheet.findViewById<View>(R.id.btnDelete).performClick()
        assertStarts(SocialLoginActivity::class.java)
        assertTrue(server.accounts.isEmpty())
        assertEquals("", pref.userToken)
    }

    @Test
    fun faqAnswersOpenAndItsLastRowLeadsToContactUs() {
        signIn()
        settings().row(R.string.settings_faq).performClick()
        val faq = launch(FaqActivity::class.java, nextStarted())
        val list = faq.findViewById<RecyclerView>(R.id.rvFaqs)
        idleUntil { list.adapter!!.itemCount == 3 }
        list.laidOut()
        val answer = list.getChildAt(0).findViewById<View>(R.id.tvAnswer)
        // Answers start hidden. Tapping a question shows its answer, which is seen after laying
        // the list out again so the row rebinds.
        assertEquals(View.GONE, answer.visibility)
        list.getChildAt(0).findViewById<View>(R.id.tvQuestion).performClick()
        assertEquals(View.VISIBLE, list.laidOut().getChildAt(0).findViewById<View>(R.id.tvAnswer).visibility)
        // The third and last row is not a question but the link to contact us.
        list.getChildAt(2).performClick()
        assertStarts(ContactUsActivity::class.java)
        faq.findViewById<View>(R.id.btnBack).performClick()
        assertTrue(faq.isFinishing)

        val about = launch(AboutActivity::class.java)
        // The about screen loads its text asynchronously, so the test waits for content before
        // comparing it with the server's text.
        idleUntil { about.text(R.id.tvContent).isNotEmpty() }
        assertEquals(server.aboutUs, about.text(R.id.tvContent))
    }

    @Test
    fun contactUsAndSuggestRefuseAnEmptyMessage() {
        signIn()
        val contact = launch(ContactUsActivity::class.java)
        contact.findViewById<View>(R.id.btnFaq).performClick()
        assertStarts(FaqActivity::class.java)
        contact.findViewById<EditText>(R.id.etName).setText("Sara")
        contact.findViewById<EditText>(R.id.etEmail).setText("sara@example.com")
        // The first submit has a name and email but no message, so nothing is sent; only the
        // second submit reaches the server, as the one-item list shows.
        contact.findViewById<View>(R.id.btnSubmit).performClick()
        contact.findViewById<EditText>(R.id.etMessage).setText("The app is great")
        contact.findViewById<View>(R.id.btnSubmit).performClick()
        assertEquals(app.getString(R.string.text_contact_us_success), dialogMessage(contact))
        assertEquals(listOf("The app is great"), server.contactMessages.map { it["message"] })

        settings().row(R.string.settings_suggest).performClick()
        val suggest = launch(SuggestActivity::class.java, nextStarted())
        // The suggest screen fills in the user's current name. Submitting with only a reason is
        // refused, so the server ends with a single suggestion.
        assertEquals("Sara Ali", suggest.text(R.id.etCurrentName))
        suggest.findViewById<EditText>(R.id.etReason).setText("It is my full name")
        suggest.findViewById<View>(R.id.btnSubmit).performClick()
        suggest.findViewById<EditText>(R.id.etName).setText("Sara Ali Nour")
        suggest.findViewById<View>(R.id.btnSubmit).performClick()
        assertEquals("Thank you for your suggestion", dialogMessage(suggest))
        assertEquals(listOf("Sara Ali Nour"), server.suggestions.map { it["name"] })
    }

    @Test
    fun notificationsAreDeletedOneByOneOrAllAtOnce() {
        val sara = signIn()
        // Seeds three notifications, ids n1 to n3 with types 3, 6 and 9, in list order.
        for (id in 1..3) sara.notifications.add(mapOf("id" to "n$id", "type" to "${id * 3}", "message" to "Message $id",
            "title" to "", "action" to "", "image" to "", "seen" to false, "created_at" to "2026-12-0$id"))
        settings().row(R.string.settings_notifications).performClick()
        val screen = launch(NotificationsActivity::class.java, nextStarted())
        val list = screen.findViewById<RecyclerView>(R.id.rvNotifications)
        idleUntil { list.adapter!!.itemCount == 3 }
        list.laidOut().getChildAt(2).performClick() // n3 is of the messages type
        assertStarts(com.hello.callerid.ui.truth.TruthActivity::class.java)
        // Deleting the first row removes n1 on the server; clear then empties both the list and
        // the server's notifications.
        list.getChildAt(0).findViewById<View>(R.id.lnDelete).performClick()
        idleUntil { list.adapter!!.itemCount == 2 }
        assertEquals(listOf("n2", "n3"), sara.notifications.map { it["id"] })
        screen.findViewById<View>(R.id.btnClear).performClick()
        idleUntil { list.adapter!!.itemCount == 0 }
        assertTrue(sara.notifications.isEmpty())
    }

    @Test
    fun myTagIsDeleted() {
        val sara = signIn()
        // Two tags are seeded; deleting the first row removes id 7 on the server and leaves only
        // 8.
        sara.tags.add(mapOf("id" to 7, "name" to "Sara Dentist", "name_primary" to "Sara Dentist"))
        sara.tags.add(mapOf("id" to 8, "name" to "Sara Work", "name_primary" to "Sara Work"))
        settings().row(R.string.settings_my_tags).performClick()
        val screen = launch(MyTagsActivity::class.java, nextStarted())
        val list = screen.findViewById<RecyclerView>(R.id.rvMyTags)
        idleUntil { list.adapter!!.itemCount == 2 }
        assertEquals("Sara Dentist", list.laidOut().getChildAt(0).findViewById<TextView>(R.id.tvName).text)
        list.getChildAt(0).findViewById<View>(R.id.lnDelete).performClick()
        idleUntil { list.adapter!!.itemCount == 1 }
        assertEquals(listOf(8), sara.tags.map { it["id"] })
    }
}
