/*
 * Shows a three-page onboarding ViewPager and then sends the user on to SocialLoginActivity.
 * bindView registers the click and page listeners, then builds the pages and ties the indicator to
 * the pager. onPageSelected keeps selectPosition current, and onClick reads it. Next moves one
 * page forward until the last page; there it acts like Skip, starting the login screen and calling
 * finishAffinity so this activity and those below it in the task are finished. Any click also
 * clears pref.firstTimeOpenApp.
 */
package com.hello.callerid.ui.intro

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.hello.callerid.R
import com.hello.callerid.application.base.ui.BaseActivity
import com.hello.callerid.application.base.ui.BasePagerAdapter
import com.hello.callerid.databinding.ActivityIntroBinding
import com.hello.callerid.ui.intro.fragment.IntroFragment
import com.hello.callerid.ui.socialLogin.SocialLoginActivity

class IntroActivity : BaseActivity<ActivityIntroBinding>(ActivityIntroBinding::inflate),
    View.OnClickListener, ViewPager.OnPageChangeListener {

    /**
     * Index of the page last reported by onPageSelected; it starts at 0, the pager's first page.
     */
    private var selectPosition = 0

    private fun fragmentList(): List<Fragment> {
        val titles = resources.getStringArray(R.array.title_intro)
        val desc = resources.getStringArray(R.array.desc_intro)
        // Image order matches the title and description arrays, and both string arrays need at
        // least three entries or the loop throws ArrayIndexOutOfBoundsException.
        val image = arrayOf(R.drawable.illustration_callid, R.drawable.iillustration_spamprotection, R.drawable.illustration_search_followup)

        val fragmentList = mutableListOf<Fragment>()
        for (i in 0..2) {
            fragmentList.add(IntroFragment.newInstance(titles[i], desc[i], image[i]))
        }
        return fragmentList
    }

    private fun initPagerAdapter() {
        binding.pagerIntro.adapter =
            BasePagerAdapter(fragmentList(), supportFragmentManager)
        // Bound after the adapter is assigned, so the pager already has its pages.
        binding.indicator.setViewPager(binding.pagerIntro)
    }

    private fun setListeners() {
        binding.btnSkip.setOnClickListener(this)
        binding.btnNext.setOnClickListener(this)
        binding.pagerIntro.addOnPageChangeListener(this)
    }

    override fun bindView(savedInstanceState: Bundle?) {
        setListeners()
        initPagerAdapter()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.btnSkip.id -> {
                startActivity(Intent(this, SocialLoginActivity::class.java))
                finishAffinity()
            }
            binding.btnNext.id -> {
                // For example, on page 0 Next sets currentItem to 1, which fires onPageSelected
                // and updates selectPosition. On page 2 it leaves instead.
                if (selectPosition != 2) binding.pagerIntro.currentItem = selectPosition + 1
                else {
                    startActivity(Intent(this, SocialLoginActivity::class.java))
                    finishAffinity()
                }
            }
        }
        // Runs on every click, including a Next that only changes the page.
        pref.firstTimeOpenApp = false
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {

    }

    override fun onPageSelected(position: Int) {
        selectPosition = position
        // Position 2 is the last page, so its button reads continue instead of next.
        if (position == 2) binding.btnNext.text = getString(R.string.btn_continue)
        else binding.btnNext.text = getString(R.string.btn_next)
    }
}
