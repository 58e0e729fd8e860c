/*
 * Hosts the four main tabs as child fragments behind a bottom navigation bar. It switches tabs by
 * hiding and showing fragments instead of replacing them, so each tab keeps its state. Bar events
 * go through onNavItemSelected, which sends sign-in-only tabs to sign-in, arms the back callback
 * and calls showFragment. A lifecycle-bound collector of the view model's feedUpdates drives the
 * feed badge.
 */
package io.zalritec.stashapp.ui.main

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.core.view.size
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.navigation.NavigationBarView

import dagger.hilt.android.AndroidEntryPoint

import io.zalritec.games.tracker.stashapp.R
import io.zalritec.stashapp.core.domain.model.EnumWithId
import io.zalritec.stashapp.core.utils.extentions.getCompatColor
import io.zalritec.stashapp.databinding.FragmentBottomNavigationBinding
import io.zalritec.stashapp.ui.auth.signin.SignInActivity
import io.zalritec.stashapp.ui.feed.news.FeedNewsFragment
import io.zalritec.stashapp.ui.home.HomeFragment
import io.zalritec.stashapp.ui.profile.ProfileFragment
import io.zalritec.stashapp.ui.search.SearchFragment

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BottomNavigationFragment : Hilt_BottomNavigationFragment(R.layout.fragment_bottom_navigation) {

    override val screenName = "bottom_navigation"

    override fun isEdgeToEdge(): Boolean = backEnabled

    private val viewModel: MainViewModel by activityViewModels()

    private val binding by viewBinding(FragmentBottomNavigationBinding::bind)

    /**
     * Maps each tab to its fragment. After recreation this map starts empty and is refilled from
     * the fragments the manager restored under each tab's name tag.
     */
    private val fragmentsByItem = mutableMapOf<BottomNavItem, Fragment>()

    private var backEnabled = false

    /**
     * Starts disabled and is enabled while any tab other than HOME is selected, so Back first
     * returns to HOME. Selecting HOME turns the callback off again.
     */
    private val backCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            binding.bottomNavigation.selectedItemId = BottomNavItem.HOME.id
        }
    }

    private val itemSelectedListener = NavigationBarView.OnItemSelectedListener(::onNavItemSelected)

    private fun createFragment(item: BottomNavItem): Fragment = when (item) {
        BottomNavItem.HOME -> HomeFragment()
        BottomNavItem.SEARCH -> SearchFragment()
        BottomNavItem.FEED -> FeedNewsFragment()
        BottomNavItem.PROFILE -> ProfileFragment.newInstance()
    }

    private fun onNavItemSelected(menuItem: MenuItem): Boolean {
        val id = menuItem.itemId
        // Null when the menu id matches no tab. In that case the callback is still enabled and no
        // fragment changes.
        val item = BottomNavItem.values().firstOrNull { it.id == id }

        if (
            (item == BottomNavItem.PROFILE || item == BottomNavItem.FEED) &&
            !isUserAuthorized()
        ) {
            startActivity(SignInActivity.createIntent(requireActivity(), true))
            // Returning false keeps the bar on the previously selected tab while the sign-in
            // screen opens.
            return false
        }
        backCallback.isEnabled = item != BottomNavItem.HOME

        if (item == BottomNavItem.FEED) {
            // Opening the feed hides its badge until feedUpdates emits true again.
            updateFeedBadge(false)
        }

        item?.let(::showFragment)
        return true
    }

    private fun onNavItemReselected(menuItem: MenuItem) {
        // Runs the full selection logic again. showFragment then returns early, because that tab's
        // fragment is already the visible one.
        itemSelectedListener.onNavigationItemSelected(menuItem)
    }

    // Consumes long clicks on the navigation items
    private fun onNavItemLongClick(view: View): Boolean {
        return true
    }

    private fun showFragment(item: BottomNavItem) {
        val currentFragment = childFragmentManager.fragments.firstOrNull { it.isVisible }
        val newFragment = fragmentsByItem[item]
            ?: childFragmentManager.findFragmentByTag(item.name)?.also { fragmentsByItem[item] = it }
        // Example: with HOME visible, picking SEARCH for the first time misses both the cache and
        // the tag lookup. HOME is hidden and a new SearchFragment is added under the tag SEARCH.
        if (newFragment != null && currentFragment === newFragment) {
            return
        }

        childFragmentManager.commit {
            if (currentFragment != null) {
                hide(currentFragment)
            }

            if (newFragment != null) {
                show(newFragment)
            } else {
                createFragment(item).also { fragment ->
                    fragmentsByItem[item] = fragment
                    // findFragmentByTag uses this item.name tag after recreation.
                    add(R.id.container, fragment, item.name)
                }
            }
        }
    }

    private fun updateFeedBadge(isShown: Boolean) {
        val badgeDrawable = binding.bottomNavigation.getOrCreateBadge(R.id.nav_feed)
        badgeDrawable.backgroundColor = getCompatColor(R.color.color_primary)
        badgeDrawable.isVisible = isShown
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bottomNavigation.apply {
            setOnItemSelectedListener(itemSelectedListener)
            setOnItemReselectedListener(::onNavItemReselected)

            menu.let { menu ->
                for (i in 0 until menu.size) {
                    val item = menu.getItem(i)
                    val bottomNavItemView = findViewById<View>(item.itemId)
                    bottomNavItemView?.setOnLongClickListener(::onNavItemLongClick)
                }
            }

            // Runs only when no tab fragment exists yet, on first creation. Setting the id
            // triggers the selection listener, which adds HomeFragment.
            if (childFragmentManager.fragments.isEmpty()) {
                selectedItemId = R.id.nav_home
            }
        }

        // Bound to the view lifecycle, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)

        val lifecycleOwner = viewLifecycleOwner
        val feedBadgeFlow = viewModel.feedUpdates
            .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        lifecycleOwner.lifecycleScope.launch {
            feedBadgeFlow.collect {
                currentCoroutineContext().ensureActive()
                updateFeedBadge(it)
            }
        }
    }

    override fun applyPadding(left: Int, top: Int, right: Int, bottom: Int) {
        with(binding.container) {
            // Only the bottom inset is applied to the container; the other three values are
            // ignored.
            updatePadding(bottom = bottom)
        }
    }

    /**
     * The ids must match the menu item ids. Each constant's name doubles as its fragment tag, so
     * renaming a constant loses the restored fragment for that tab.
     */
    private enum class BottomNavItem(override val id: Int) : EnumWithId {
        HOME(R.id.nav_home),
        SEARCH(R.id.nav_search),
        FEED(R.id.nav_feed),
        PROFILE(R.id.nav_profile)
    }
}
