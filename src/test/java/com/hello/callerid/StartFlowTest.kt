/*
 * Checks the start-up flow under Robolectric: each test launches a screen, acts on its views, then
 * asserts which activity the app asked for next and what it stored in pref. Results from remote
 * config or the backend arrive later, so those tests wait for them with idleUntil before
 * asserting.
 */
package com.hello.callerid

import android.view.View
import com.hello.callerid.databinding.ActivitySplashBinding
import com.hello.callerid.ui.acceptPolicy.AcceptPolicyActivity
import com.hello.callerid.ui.home.HomeActivity
import com.hello.callerid.ui.intro.IntroActivity
import com.hello.callerid.ui.languages.LanguagesActivity
import com.hello.callerid.ui.permissions.PermissionsActivity
import com.hello.callerid.ui.signup.SignUpActivity
import com.hello.callerid.ui.socialLogin.SocialLoginActivity
import com.hello.callerid.ui.splash.SplashActivity
import com.hello.callerid.ui.termsAndConditions.TermsAndConditionsActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The en-rUS locale fixes the country, which decides the language buttons the first test expects.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-rUS")
class StartFlowTest : FlowTest() {

    /**
     * Rebinds the splash's root layout to its generated binding so tests reach its views by name.
     */
    private fun splashBinding(splash: SplashActivity): ActivitySplashBinding =
        ActivitySplashBinding.bind(splash.findViewById<View>(R.id.activityMainLayout)!!)

    @Test
    fun firstRunOffersTheCountrysLanguagesAndRemoteConfigSetsTheBackend() {
        // Set before launch so the splash's remote config fetch picks it up; the test then finds
        // the same address stored as pref.baseApiUrl.
        System.setProperty("remoteconfig.active_domain", "http://127.0.0.1:1/")
        try {
            val splash = launch(SplashActivity::class.java)
            val binding = splashBinding(splash)
            idleUntil { binding.lnLanguage.visibility == View.VISIBLE && pref.baseApiUrl == "http://127.0.0.1:1/" }
            assertEquals(View.VISIBLE, binding.lnLanguage.visibility)
            assertEquals("http://127.0.0.1:1/", pref.baseApiUrl)
            // US: English first, then the other preferred language of the country.
            assertEquals("English", binding.btnFirstLanguage.text.toString())
            // The second button holds Spanish here; choosing it stores es and moves on to the
            // policy.
            binding.btnSecondLanguage.performClick()
            assertStarts(AcceptPolicyActivity::class.java)
            assertEquals("es", pref.getCurrentLanguage("en"))
        } finally {
            // Cleared even when the test fails, so later tests in the same JVM don't see the
            // address.
            System.clearProperty("remoteconfig.active_domain")
        }
    }

    @Test
    fun laterRunsGoWhereTheAccountStands() {
        // Each step changes one pref and relaunches the splash, and the steps build on each other:
        // no token leads to social login, a token with setCompleteProfile(true) to sign-up, and
        // with false to permissions.
        pref.setFirstTimeOpenApp(false)
        launch(SplashActivity::class.java)
        assertStarts(SocialLoginActivity::class.java)

        pref.setUserToken("token")
        pref.setCompleteProfile(true)
        launch(SplashActivity::class.java)
        assertStarts(SignUpActivity::class.java)

        pref.setCompleteProfile(false)
        launch(SplashActivity::class.java)
        assertStarts(PermissionsActivity::class.java)

        // Permissions were asked for within seven days: home opens anyway.
        pref.lastTimeAskForThePermissions = System.currentTimeMillis()
        launch(SplashActivity::class.java)
        assertStarts(HomeActivity::class.java)
    }

    @Test
    fun moreLanguagesListsEveryLanguageAndChoosingOneOpensThePolicy() {
        val splash = launch(SplashActivity::class.java)
        splashBinding(splash).btnShowMoreLanguage.performClick()
        assertStarts(LanguagesActivity::class.java)
        // The languages screen is launched on its own, not from the splash's intent.
        val languages = launch(LanguagesActivity::class.java)
        val list = languages.findViewById<RecyclerView>(R.id.rvLanguages)
        // Measuring and laying out a tall area creates view holders; without it
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0); list.layout(0, 0, 1000, 5000)
        assertEquals(12, list.adapter!!.itemCount)
        // The row at position 1 is Arabic, as the stored code ar confirms.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("ar", pref.getCurrentLanguage("en"))
        assertStarts(AcceptPolicyActivity::class.java)
    }

    @Test
    fun termsComeFromTheBackend() {
        splashBinding(launch(SplashActivity::class.java)).tvTerms.performClick()
        assertStarts(TermsAndConditionsActivity::class.java)
        val terms = launch(TermsAndConditionsActivity::class.java)
        val content = terms.findViewById<android.widget.TextView>(R.id.tvContent)
        // The text arrives from the backend, so the test waits for a phrase from its body before
        // checking how it starts.
        idleUntil { content.text.contains("Use the app only") }
        assertTrue(content.text.toString().startsWith("Terms and conditions"))
    }

    @Test
    fun policyMustBeAcceptedBeforeTheIntro() {
        val policy = launch(AcceptPolicyActivity::class.java)
        val content = policy.findViewById<android.widget.TextView>(R.id.tvContent)
        idleUntil { content.text.contains("Numbers you look up") }
        // With the box unchecked, continuing starts nothing and the first-run flag stays set.
        policy.findViewById<View>(R.id.btnContinue).performClick()
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(pref.isFirstTimeOpenApp())
        policy.findViewById<android.widget.CompoundButton>(R.id.chAgree).isChecked = true
        policy.findViewById<View>(R.id.btnContinue).performClick()
        // Agreeing clears the first-run flag, the same flag laterRunsGoWhereTheAccountStands
        // clears by hand so the splash goes past the language choice.
        assertFalse(pref.isFirstTimeOpenApp())
        assertStarts(IntroActivity::class.java)
    }

    @Test
    fun introHasThreePagesAndContinuesToSignIn() {
        // A recreated screen (a rotation) still shows the page's title and picture.
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().recreate().get()
        val pager = intro.findViewById<androidx.viewpager.widget.ViewPager>(R.id.pagerIntro)
        assertEquals(3, pager.adapter!!.count)
        val title = intro.findViewById<android.widget.TextView>(R.id.textTitle)
        assertEquals(app.resources.getStringArray(R.array.title_intro)[0], title.text.toString())
        // isShown is true only if the view and all its ancestors are visible, so this also fails
        // if the recreated layout hides either one.
        assertTrue(title.isShown && intro.findViewById<View>(R.id.imageIcon).isShown)
        intro.findViewById<View>(R.id.btnSkip).performClick()
        assertStarts(SocialLoginActivity::class.java)
    }
}
