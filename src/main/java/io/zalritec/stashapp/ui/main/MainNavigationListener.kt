/*
 * Handles bottom navigation tab selection and ad consent completion for a host passed in as Any.
 * Tab selection needs a BottomNavigationFragment host. It sends PROFILE and FEED to sign-in when
 * the user is not authorized. Otherwise it swaps tab fragments in that host's child
 * FragmentManager and reuses instances cached in fragmentsByItem. The consent callback needs a
 * MainActivity host and starts Mobile Ads initialization once consent allows it. Each callback
 * casts host to its own type, so a host of another type makes that callback throw
 * ClassCastException.
 */
package io.zalritec.stashapp.ui.main

import android.view.MenuItem
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.google.android.libraries.ads.mobile.sdk.MobileAds
import com.google.android.material.navigation.NavigationBarView
import io.zalritec.stashapp.R
import io.zalritec.stashapp.ui.auth.signin.SignInActivity
import io.zalritec.stashapp.ui.base.auth.AuthViewModel
import io.zalritec.stashapp.ui.feed.news.FeedNewsFragment
import io.zalritec.stashapp.ui.home.HomeFragment
import io.zalritec.stashapp.ui.profile.ProfileFragment
import io.zalritec.stashapp.ui.profile.model.ProfileType
import io.zalritec.stashapp.ui.search.SearchFragment
import io.zalritec.stashapp.utils.ads.GoogleMobileAdsConsentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainNavigationListener(
    private val host: Any
) : NavigationBarView.OnItemSelectedListener,
    GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean =
        (host as BottomNavigationFragment).run {
            val menuItem =
                BottomNavigationFragment.BottomNavItem.values().find { it.menuId == item.itemId }
            bottomNav.isEnabled = menuItem != BottomNavigationFragment.BottomNavItem.HOME
            val clickNeedsAuth =
                menuItem == BottomNavigationFragment.BottomNavItem.PROFILE || menuItem == BottomNavigationFragment.BottomNavItem.FEED
            // Returning false leaves the bar on the previously selected item while the sign-in
            // screen opens as a root activity.
            if (clickNeedsAuth && !authViewModel.value.isAuthorized) {
                startActivity(SignInActivity.createIntent(requireContext(), isRoot = true))
                return false
            }
            // Opening the feed tab clears its notification state before the fragment switch.
            if (menuItem == BottomNavigationFragment.BottomNavItem.FEED) {
                setFeedTabState(hasNotifications = false)
            }
            // An item id with no matching BottomNavItem gives null here, so no transaction runs,
            // yet the method still returns true.
            menuItem?.let {
                val fragmentsMap = fragmentsByItem
                // Detached fragments report isAdded as false, so the first added child is the tab
                // now on screen.
                val currentFragment = childFragmentManager.fragments.firstOrNull { it.isAdded }
                val selectedFragment = fragmentsMap[menuItem]

                // Reselecting the visible tab returns early, so no empty transaction is committed.
                if (selectedFragment != null && currentFragment == selectedFragment) {
                    return true
                }

                // Tab fragments are detached rather than removed so they can be re-attached later
                childFragmentManager.beginTransaction().apply {
                    currentFragment?.let(::detach)
                    // When no cached instance exists, a new fragment is built, cached under its
                    // item and tagged with the enum name.
                    selectedFragment?.let(::attach) ?: run {
                        val fragment = when (menuItem) {
                            BottomNavigationFragment.BottomNavItem.HOME -> HomeFragment()
                            BottomNavigationFragment.BottomNavItem.CATALOG -> SearchFragment()
                            BottomNavigationFragment.BottomNavItem.FEED -> FeedNewsFragment()
                            BottomNavigationFragment.BottomNavItem.PROFILE -> {
                                ProfileFragment().apply {
                                    // The profile tab opens with ProfileType.Account under the
                                    // "type" argument key.
                                    arguments = bundleOf(
                                        "type" to ProfileType.Account
                                    )
                                }
                            }
                        }
                        fragmentsMap[menuItem] = fragment
                        replace(R.id.mainNavigationFragmentContainer, fragment, menuItem.name)
                    }
                }.commit()
            }
            return true
        }

    override fun initAdsIfConsented() = (host as MainActivity).run {
        val consentManager = adsConsentManager
        // Initialization starts only when consent permits ad requests and the SDK is not yet
        // initialized, so repeated consent callbacks do not initialize it twice.
        if (consentManager.consentInformation.canRequestAds() && !MobileAds.isInitialized) {
            // The work runs on the IO dispatcher in the activity's lifecycleScope and is cancelled
            // if the activity is destroyed first.
            lifecycleScope.launch(Dispatchers.IO) {
                initMobileAds(this@run)
            }
        }
    }
}
