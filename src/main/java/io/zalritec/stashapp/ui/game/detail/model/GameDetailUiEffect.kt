/*
 * Declares the closed set of one-off UI effects for the game detail screen. Each case is either a
 * data class holding only the values its handler needs to navigate, share, open a sheet or dialog,
 * or follow a link, or a data object when no payload is needed. Because the interface is sealed, a
 * `when` over it can be exhaustive, so a new case must be handled wherever such a `when` exists.
 */
package io.zalritec.stashapp.ui.game.detail.model

import android.os.Bundle
import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiEffect
import io.zalritec.stashapp.domain.model.CustomCollectionListType
import io.zalritec.stashapp.domain.model.Image
import io.zalritec.stashapp.domain.model.game.Game
import io.zalritec.stashapp.domain.model.game.GameListType
import io.zalritec.stashapp.domain.model.game.GameWithReview
import io.zalritec.stashapp.domain.model.game.ImageSizeType
import io.zalritec.stashapp.domain.model.game.TimeToBeat
import io.zalritec.stashapp.domain.model.game.Video
import io.zalritec.stashapp.domain.model.review.Review
import io.zalritec.stashapp.domain.model.review.ReviewListType
import io.zalritec.stashapp.ui.game.review.models.GameReviewAction
import io.zalritec.stashapp.ui.monetization.model.PaymentSourcePath
import io.zalritec.stashapp.ui.monetization.model.ProFeature
import io.zalritec.stashapp.ui.share.model.ShareActionOption
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList

/**
 * Data objects below are singletons, so every emission of one of them is the same instance and
 * always equal to the last.
 */
sealed interface GameDetailUiEffect : UiEffect {
    /**
     * The hideBottomSheet flag travels with the game, so one effect tells the handler both what to
     * add and whether to close the current sheet.
     */
    data class AddToCollection(
        val game: GameWithReview,
        val hideBottomSheet: Boolean,
    ) : GameDetailUiEffect

    /**
     * Quality defaults to ORIGINAL, but lowQuality has no default, so every caller must pass it,
     * by name if quality is left out. Images is star-projected, so its element type is not checked
     * here.
     */
    data class OpenImageViewer(
        val images: ImmutableList<*>,
        val initialImage: Image,
        val quality: ImageSizeType = ImageSizeType.ORIGINAL,
        val lowQuality: ImageSizeType
    ) : GameDetailUiEffect

    data class OpenGameList(
        val listType: GameListType,
    ) : GameDetailUiEffect

    data class OpenSimpleImageViewer(val imageUrl: String) : GameDetailUiEffect
    data class OpenVideo(val video: Video) : GameDetailUiEffect
    data class OpenCustomCollectionList(val type: CustomCollectionListType) : GameDetailUiEffect
    data object OpenStoryline : GameDetailUiEffect
    data object OpenReleaseDates : GameDetailUiEffect
    data object OpenSupportedLanguages : GameDetailUiEffect
    /**
     * Star projection leaves the store link element type unchecked by this effect.
     */
    data class OpenStores(val storeLinks: PersistentList<*>) : GameDetailUiEffect
    data object OpenScores : GameDetailUiEffect
    data class OpenGame(val game: Game) : GameDetailUiEffect
    data object OpenEditStatusActions : GameDetailUiEffect
    /**
     * ownTtb may be null, and null is passed through unchanged to the handler.
     */
    data class OpenTimeToBeat(val ownTtb: TimeToBeat?) : GameDetailUiEffect
    data class OpenReviews(
        val listType: ReviewListType,
        val gameId: Long,
        val gameName: String,
    ) : GameDetailUiEffect

    data class OpenLink(val url: String) : GameDetailUiEffect
    data class OpenReview(
        val gameSlug: String,
        val userLogin: String,
    ) : GameDetailUiEffect

    data class OpenOriginalGame(val gameId: Long) : GameDetailUiEffect
    data class OpenReviewShare(
        val shareActionOption: ShareActionOption,
        val game: Game,
        val review: Review,
        val userLogin: String,
    ) : GameDetailUiEffect

    data class OpenCreateReview(
        val action: GameReviewAction
    ) : GameDetailUiEffect

    /**
     * Bundle does not override equals, so two ShareLink values are equal only when they share the
     * same extras instance.
     */
    data class ShareLink(
        val link: String,
        val extras: Bundle,
    ) : GameDetailUiEffect

    data object OpenSaveUnsavedReviewSheet : GameDetailUiEffect
    data object HideModalSheet : GameDetailUiEffect
    data object OpenContribution : GameDetailUiEffect
    data object OpenAuthFlow : GameDetailUiEffect
    /**
     * Both parameters default to RemoveAds, so OpenProFeatureDialog() with no arguments opens the
     * dialog for that feature.
     */
    data class OpenProFeatureDialog(
        val path: PaymentSourcePath = PaymentSourcePath.RemoveAds,
        val feature: ProFeature = ProFeature.RemoveAds,
    ) : GameDetailUiEffect
}
