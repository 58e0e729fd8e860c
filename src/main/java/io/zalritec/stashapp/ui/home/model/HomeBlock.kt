/*
 * Lists the sections the home screen can show, in a fixed declaration order, each with a key
 * string and a title resource. The companion object offers two lists: every block, and every block
 * except the pro banner.
 */
package io.zalritec.stashapp.ui.home.model

import androidx.annotation.StringRes

import io.zalritec.games.tracker.stashapp.R
import io.zalritec.stashapp.core.domain.model.EnumWithKey

/**
 * The key is not derived from the constant's name: Donation's key is ukr_donation. Any lookup by
 * key string must compare against key, not name.
 */
enum class HomeBlock(
    override val key: String,
    @StringRes val titleRes: Int
) : EnumWithKey {

    Popular(
        key = "popular",
        titleRes = R.string.home_popular
    ),
    DiscoverCatalog(
        key = "discover_catalog",
        titleRes = R.string.home_discover_catalog
    ),
    Recommendation(
        key = "recommendation",
        titleRes = R.string.home_block_recommendation
    ),
    ProBanner(
        key = "pro_banner",
        titleRes = R.string.payment_become_pro
    ),
    RecentReviews(
        key = "recent_reviews",
        titleRes = R.string.home_recent_reviews
    ),
    SocialNetworks(
        key = "social_networks",
        titleRes = R.string.common_social_networks
    ),
    HumbleBundle(
        key = "humble_bundle",
        titleRes = R.string.home_humble_bundles
    ),
    Events(
        key = "events",
        titleRes = R.string.event_list_title
    ),
    Survey(
        key = "survey",
        titleRes = R.string.home_block_survey
    ),
    Donation(
        key = "ukr_donation",
        titleRes = R.string.home_block_donation
    ),

    LatestReleases(
        key = "latest_releases",
        titleRes = R.string.home_latest_releases
    ),
    Upcoming(
        key = "upcoming",
        titleRes = R.string.home_upcoming
    ),
    TopRated(
        key = "top_rated",
        titleRes = R.string.home_top_rated
    ),
    MostAnticipated(
        key = "most_anticipated",
        titleRes = R.string.home_most_anticipated
    );

    companion object {
        /**
         * Every entry in declaration order: 14 blocks, ProBanner included.
         */
        val allBlocks: List<HomeBlock>
            get() = entries

        val visibleBlocks: List<HomeBlock>
            get() = entries.toMutableList().also {
                // ProBanner occurs once, so this leaves 13 of the 14 blocks. For example,
                // RecentReviews now directly follows Recommendation.
                it.remove(ProBanner)
            }

        /**
         * The blocks of a home screen nobody has customised, in declaration order, ProBanner
         * included (the unpaid config drops it for guests).
         */
        fun defaultBlocks(): List<HomeBlock> = entries.toList()
    }
}
