/*
 * Turns an incoming link intent for the app's web domain into navigation inside MainActivity.
 * handleDeepLink tests the link string against one pattern per page type, in order, and takes the
 * first branch that matches. Game, user, collection and event links first fetch their model
 * through an interactor in the activity's lifecycleScope. Review and bundle links navigate at
 * once, using ids taken straight from the path. The private loaders turn any exception into null,
 * so a failed fetch ends with no navigation at all, and trackOpenDeepLink logs analytics only for
 * intents that did not arrive through onNewIntent.
 */
package io.zalritec.stashapp.utils.deep_link

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import io.zalritec.stashapp.R
import io.zalritec.stashapp.data.analytics.AnalyticsManager
import io.zalritec.stashapp.domain.interactors.custom_collection.LoadCustomCollectionBySlugInteractor
import io.zalritec.stashapp.domain.interactors.event.GetEventBySlugInteractor
import io.zalritec.stashapp.domain.interactors.game.LoadGameBySlugInteractor
import io.zalritec.stashapp.domain.interactors.user.LoadUserByLoginInteractor
import io.zalritec.stashapp.domain.model.CustomCollection
import io.zalritec.stashapp.domain.model.Event
import io.zalritec.stashapp.domain.model.game.DetailGame
import io.zalritec.stashapp.domain.model.user.User
import io.zalritec.stashapp.ui.custom_collection.detail.CCDetailFragment
import io.zalritec.stashapp.ui.event.detail.EventDetailFragment
import io.zalritec.stashapp.ui.game.detail.GameDetailFragment
import io.zalritec.stashapp.ui.main.MainActivity
import io.zalritec.stashapp.ui.profile.ProfileFragment
import io.zalritec.stashapp.ui.review.detail.ReviewDetailDialog
import io.zalritec.stashapp.ui.stores.humble.detail.HumbleDetailFragment
import io.zalritec.stashapp.utils.extension.navigateTo
import kotlinx.coroutines.launch

/**
 * Holds no state of its own; every call works only from the intent it is given and the injected
 * interactors.
 */
class DeepLinkHandler(
    private val analyticsManager: AnalyticsManager,
    private val loadCustomCollectionBySlugInteractor: LoadCustomCollectionBySlugInteractor,
    private val loadUserByLoginInteractor: LoadUserByLoginInteractor,
    private val loadGameBySlugInteractor: LoadGameBySlugInteractor,
    private val getEventBySlugInteractor: GetEventBySlugInteractor,
) {
    /**
     * fromOnNewIntent only decides whether the open is logged, and routing is the same either way.
     * A link that matches none of the patterns falls through the when and does nothing.
     */
    fun handleDeepLink(activity: MainActivity, intent: Intent, fromOnNewIntent: Boolean) {
        // An intent without data, such as a plain launcher start, leaves the screen unchanged.
        val uri = intent.data ?: return
        val uriStr = uri.toString()

        when {
            uriStr.matchesPattern("https://stash.games/games/[a-z0-9]+(?:-+[a-z0-9]+)*[/]*$") -> {
                val gameId = uri.lastPathSegment ?: return
                // Logging happens before the fetch, so an opened link is counted even if loading
                // the game later fails.
                if (!fromOnNewIntent) {
                    trackOpenDeepLink("game")
                }
                with(activity) {
                    lifecycleScope.launch {
                        // The slug from the path is used only for the lookup, and navigation
                        // passes the loaded game's id and cover instead. A null result or a caught
                        // error stops the coroutine before it navigates.
                        val game = loadGameBySlug(gameId) ?: return@launch
                        activity.findNavController(R.id.nav_host_fragment).navigateTo(
                            R.id.gameDetailFragment,
                            GameDetailFragment.createArguments(game.id, game.cover)
                        )
                    }
                }
            }
            uriStr.matchesPattern("https://stash.games/games/[a-z0-9]+(?:-+[a-z0-9]+)*/reviews/[_.A-Za-z0-9-]+[/]*$") -> {
                val pathSegments = uri.pathSegments ?: return
                // For a path like /games/half-life/reviews/abc the segments are games, half-life,
                // reviews and abc, so index 1 gives the game slug and the last segment gives the
                // review id.
                val gameId = pathSegments[1] ?: return
                val reviewId = uri.lastPathSegment ?: return
                if (!fromOnNewIntent) {
                    trackOpenDeepLink("review")
                }
                with(activity) {
                    // Navigates synchronously with the raw path values, with no fetch and no check
                    // that the review exists.
                    supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.findNavController().navigateTo(
                        R.id.reviewDetailDialog,
                        ReviewDetailDialog.createArguments(gameId, reviewId)
                    )
                }
            }
            // All user pages open the profile; every pattern is evaluated (non-short-circuit)
            uriStr.matchesPattern("https://stash.games/users/[_.A-Za-z0-9-]+[/]*$") or
            uriStr.matchesPattern("https://stash.games/users/[_.A-Za-z0-9-]+/games[/]*$") or
            uriStr.matchesPattern("https://stash.games/users/[_.A-Za-z0-9-]+/collections[/]*$") or
            uriStr.matchesPattern("https://stash.games/users/[_.A-Za-z0-9-]+/reviews[/]*$") -> {
                // For /users/alice/games the segments are users, alice and games. Index 1 is the
                // login whichever of the four user pages matched, and getOrNull returns instead of
                // throwing if that segment is missing.
                val userLogin = uri.pathSegments.getOrNull(1) ?: return
                if (!fromOnNewIntent) {
                    trackOpenDeepLink("user")
                }
                with(activity) {
                    lifecycleScope.launch {
                        val user = loadUserByLogin(userLogin) ?: return@launch
                        activity.findNavController(R.id.nav_host_fragment).navigateTo(
                            R.id.profileFragment,
                            ProfileFragment.createArguments(user)
                        )
                    }
                }
            }
            // Needs both the owner login from index 1 and the slug from the last segment, because
            // the collection lookup goes by owner and slug together.
            uriStr.matchesPattern("https://stash.games/users/[_.A-Za-z0-9-]+/collections/[a-z0-9]+(?:-+[a-z0-9]+)*[/]*$") -> {
                val userLogin = uri.pathSegments?.get(1) ?: return
                val collectionSlug = uri.lastPathSegment ?: return
                if (!fromOnNewIntent) {
                    trackOpenDeepLink("custom_collection")
                }
                with(activity) {
                    lifecycleScope.launch {
                        val cc = getCustomCollection(userLogin, collectionSlug) ?: return@launch
                        activity.findNavController(R.id.nav_host_fragment).navigateTo(
                            R.id.CCDetailFragment,
                            CCDetailFragment.createArguments(cc, null)
                        )
                    }
                }
            }
            uriStr.matchesPattern("https://stash.games/bundles/hb/[_.A-Za-z0-9-]+[/]*$") -> {
                val bundleId = uri.lastPathSegment ?: return
                if (!fromOnNewIntent) {
                    trackOpenDeepLink("humble_bundle")
                }
                with(activity) {
                    // As with reviews, the bundle id goes straight into the arguments without
                    // anything being loaded first.
                    supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.findNavController().navigateTo(
                        R.id.humbleDetailFragment,
                        HumbleDetailFragment.createArgs(bundleId)
                    )
                }
            }
            uriStr.matchesPattern("https://stash.games/events/[a-z0-9]+(?:-+[a-z0-9]+)*[/]*$") -> {
                val slug = uri.lastPathSegment ?: return

                if (!fromOnNewIntent) {
                    trackOpenDeepLink("event")
                }
                with(activity) {
                    lifecycleScope.launch {
                        // Like the other loaded pages, a missing or failed event ends the
                        // coroutine silently, and no error is shown.
                        val event = getEvent(slug) ?: return@launch
                        activity.findNavController(R.id.nav_host_fragment).navigateTo(
                            R.id.eventDetailFragment,
                            EventDetailFragment.createArguments(event)
                        )
                    }
                }
            }
        }
    }

    /**
     * Wraps the interactor so that any exception it throws becomes null, letting the caller treat
     * a failure the same as an absent result.
     */
    private suspend fun loadGameBySlug(gameSlug: String): DetailGame? {
        return try {
            loadGameBySlugInteractor(gameSlug)
        } catch (e: Exception) {
            null
        }
    }

    private suspend fun loadUserByLogin(login: String): User? {
        return try {
            loadUserByLoginInteractor(login)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The userId argument receives the login taken from the link path, not a numeric id.
     */
    private suspend fun getCustomCollection(userId: String, slug: String): CustomCollection? {
        return try {
            loadCustomCollectionBySlugInteractor.getBySlug(userId, slug)
        } catch (e: Exception) {
            null
        }
    }

    private suspend fun getEvent(slug: String): Event? {
        return try {
            getEventBySlugInteractor.getBySlug(slug)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Each logged open is one open_deep_link event whose only parameter, deep_link_type, names the
     * branch that matched.
     */
    private fun trackOpenDeepLink(type: String) {
        analyticsManager.logEvent(
            "open_deep_link",
            mapOf(
                "deep_link_type" to type
            )
        )
    }
}
