/*
 * Shows tabbed user lists, one tab per FollowUserListType section. The sections and the selected
 * type come from arguments built by createArguments. They feed a UsersPagerAdapter inside a
 * ViewPager2, and a TabLayoutMediator links that pager to the tab row. After setup the pager moves
 * to the section whose type matches the selected type, and the screen is reported to analytics.
 */
package io.zalritec.stashapp.ui.feed.follow

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import io.zalritec.games.tracker.stashapp.R
import io.zalritec.stashapp.core.utils.extentions.contextColor
import io.zalritec.stashapp.core.utils.extentions.tintDrawable
import io.zalritec.stashapp.databinding.FragmentUsersBinding
import io.zalritec.stashapp.domain.model.user.FollowUserListType
import io.zalritec.stashapp.domain.model.user.FollowUserType
import io.zalritec.stashapp.ui.base.BaseStashFragment

@AndroidEntryPoint
class UsersFragment : BaseStashFragment(R.layout.fragment_users) {

    override val screenName: String = "users"

    private val binding by viewBinding(FragmentUsersBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // requireNotNull throws IllegalArgumentException when the sections entry is missing, so
        // the fragment needs arguments from createArguments.
        val sections = requireNotNull(
            // The typed overload exists from API 33 on
            if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelableArrayList(ARG_SECTIONS, FollowUserListType::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelableArrayList<FollowUserListType>(ARG_SECTIONS)
            }
        )
        with(binding) {
            toolbar.setNavigationOnClickListener { findNavController().V() }
            toolbar.navigationIcon?.tintDrawable(
                requireContext().contextColor(R.color.color_primary_text)
            )
            val adapter = UsersPagerAdapter(this@UsersFragment, sections.toList())
            viewPager.adapter = adapter
            // Each tab receives the string resource id that getTabTypeId returns for its position.
            val tab = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.r(adapter.getTabTypeId(position))
            }
            tab.a()
            // A missing key, or one that matches no FollowUserType entry, falls back to FOLLOWING.
            val selectedType = requireArguments().getString(ARG_SELECTED_TYPE)?.let { key ->
                FollowUserType.entries.firstOrNull { it.key == key }
            } ?: FollowUserType.FOLLOWING
            // Yields -1 when no section has the selected type; ViewPager2 clamps the index into
            // range, so the first tab is shown in that case.
            val selectedIndex = sections.indexOfFirst { it.type == selectedType }
            // Passing false skips the smooth-scroll animation, so the screen opens directly on the
            // chosen tab.
            viewPager.setCurrentItem(selectedIndex, false)
        }
        analyticsManager.trackScreen(screenName)
    }

    /**
     * Applies only the top inset, as top padding on the app bar, and keeps its existing side and
     * bottom padding.
     */
    override fun applyWindowInsets(left: Int, top: Int, right: Int, bottom: Int) {
        with(binding) {
            appBarLayout.setPadding(
                appBarLayout.paddingLeft,
                top,
                appBarLayout.paddingRight,
                appBarLayout.paddingBottom,
            )
        }
    }

    companion object {

        private const val ARG_SECTIONS = "arg_sections"
        private const val ARG_SELECTED_TYPE = "arg_selected_type"

        /**
         * Stores the sections as a parcelable ArrayList and the type as its key string, the same
         * forms onViewCreated reads back. The order of the sections sets the order of the tabs.
         */
        fun createArguments(
            sections: ArrayList<FollowUserListType>,
            selectedType: FollowUserType,
        ) = bundleOf(
            ARG_SECTIONS to sections,
            ARG_SELECTED_TYPE to selectedType.key,
        )
    }
}
