/*
 * A pager adapter over a fixed list of fragments; under BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only
 * the shown page reaches RESUMED.
 */
package com.hello.callerid.application.base.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/** One page per fragment, in list order. */
class BasePagerAdapter(private val fragments: List<Fragment>, fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]
}
