/*
 * Lists each paid feature once, pairing a stable key with string and drawable resource IDs for its
 * title, description, icon and preview image. The key fills the EnumWithKey contract, while the
 * resource IDs serve only for display. Declaration order sets the order of entries, so anything
 * that iterates them sees the features in this order.
 */
package io.zalritec.stashapp.ui.monetization.model

import io.zalritec.games.tracker.stashapp.R
import io.zalritec.stashapp.core.domain.model.EnumWithKey

/**
 * Each key is a stable string identifier, separate from the resource IDs, so a title, icon or
 * image can change without changing the key. Some keys match PaymentSourcePath keys, but Statistic
 * uses "statistic" while the source uses "account_statistic".
 */
enum class ProFeature(
    override val key: String,
    val titleRes: Int,
    val descriptionRes: Int,
    val iconRes: Int,
    val imageRes: Int
) : EnumWithKey {
    /**
     * No PaymentSourcePath key equals pro_badge, so this feature has no matching payment source.
     */
    ProBadge(
        key = "pro_badge",
        titleRes = R.string.pro_feature_pro_badge_title,
        descriptionRes = R.string.pro_feature_pro_badge_desc,
        iconRes = R.drawable.ic_crown,
        imageRes = R.drawable.img_feature_pro_badge
    ),
    ExtraInfo(
        key = "extra_info",
        titleRes = R.string.pro_feature_extra_info_title,
        descriptionRes = R.string.pro_feature_extra_info_desc,
        iconRes = R.drawable.ic_info,
        imageRes = R.drawable.img_feature_extra_info
    ),
    /**
     * Besides the pairs already named, home_editor, statuses_migration and profile_background also
     * equal PaymentSourcePath keys.
     */
    HomeEditor(
        key = "home_editor",
        titleRes = R.string.pro_feature_home_editor_title,
        descriptionRes = R.string.pro_feature_home_editor_desc,
        iconRes = R.drawable.ic_home_editor,
        imageRes = R.drawable.img_feature_home_editor
    ),
    /**
     * No PaymentSourcePath key equals list_customization, and its icon ic_edit_image does not
     * follow the key's name.
     */
    ListCustomization(
        key = "list_customization",
        titleRes = R.string.pro_feature_list_customization_title,
        descriptionRes = R.string.pro_feature_list_customization_desc,
        iconRes = R.drawable.ic_edit_image,
        imageRes = R.drawable.img_feature_list_customization
    ),
    StatusesMigration(
        key = "statuses_migration",
        titleRes = R.string.pro_feature_statuses_migration_title,
        descriptionRes = R.string.pro_feature_statuses_migration_desc,
        iconRes = R.drawable.ic_statuses_migration,
        imageRes = R.drawable.img_feature_statuses_migration
    ),
    /**
     * The string resources are spelled with "statistics" while the key and image use "statistic",
     * so a search on one spelling misses the other.
     */
    Statistic(
        key = "statistic",
        titleRes = R.string.pro_feature_statistics_title,
        descriptionRes = R.string.pro_feature_statistics_desc,
        iconRes = R.drawable.ic_chartline,
        imageRes = R.drawable.img_feature_statistic
    ),
    /**
     * The string resource names shorten the key to profile_bg, so a search on the full key misses
     * them.
     */
    ProfileBackground(
        key = "profile_background",
        titleRes = R.string.pro_feature_profile_bg_title,
        descriptionRes = R.string.pro_feature_profile_bg_desc,
        iconRes = R.drawable.ic_gallery,
        imageRes = R.drawable.img_feature_profile_background
    ),
    /**
     * Like pro_badge, list_customization and remove_pro_banners, discord has no PaymentSourcePath
     * counterpart.
     */
    Discord(
        key = "discord",
        titleRes = R.string.pro_feature_discord_title,
        descriptionRes = R.string.pro_feature_discord_desc,
        iconRes = R.drawable.ic_discord_logo,
        imageRes = R.drawable.img_feature_discord
    ),
    /**
     * This entry and RemoveAds share ic_eye_off. Only their key, text and image tell them apart.
     */
    RemoveProBanners(
        key = "remove_pro_banners",
        titleRes = R.string.pro_feature_remove_pro_banners_title,
        descriptionRes = R.string.pro_feature_remove_pro_banners_desc,
        iconRes = R.drawable.ic_eye_off,
        imageRes = R.drawable.img_feature_remove_pro_banners
    ),
    /**
     * Declared last, so it is the final element of entries.
     */
    RemoveAds(
        key = "remove_ads",
        titleRes = R.string.pro_feature_remove_ads_title,
        descriptionRes = R.string.pro_feature_remove_ads_desc,
        iconRes = R.drawable.ic_eye_off,
        imageRes = R.drawable.img_feature_remove_ads
    ),
}
