/*
 * Supplies one FollowUsersFragment per section to a ViewPager2, in list order, and the string
 * resource for each section's tab.
 */
package io.zalritec.stashapp.ui.feed.follow

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import io.zalritec.stashapp.domain.model.user.FollowUserListType

class UsersPagerAdapter(
    fragment: Fragment,
    private val sections: List<FollowUserListType>
) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        val section = sections[position]
        return FollowUsersFragment.newInstance(section)
    }

    /**
     * The position must be a valid index into sections, or the lookup throws.
     */
    fun getTabTypeId(position: Int) = sections[position].type.getStringRes()

    override fun getItemCount(): Int {
        return sections.size
    }
}
