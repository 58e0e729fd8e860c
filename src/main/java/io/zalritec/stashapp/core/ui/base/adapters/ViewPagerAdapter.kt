/*
 * Feeds a ViewPager2 from a given list of fragments, returning the fragment at each position; the
 * page count is the list size.
 */
package io.zalritec.stashapp.core.ui.base.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter(
    fragment: Fragment,
    private var fragments: ArrayList<Fragment>
) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemCount() = fragments.size
}
