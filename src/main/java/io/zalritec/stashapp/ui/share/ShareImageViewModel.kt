/*
 * Runs a share-image screen as an MVI view model, where UI events replace one immutable state and
 * some events log analytics. The first state uses the Dark background, the Square ratio and the
 * share option chosen by the caller, and it offers only installed apps plus the image option.
 * Sharing happens in two steps that must come in this order. ShareClick raises captureSnapshot and
 * shareInProgress, and the UI then sends SnapshotCapture with a bitmap, which is saved as a JPEG
 * and sent out as a ShareImage effect with caption text. The screen title is worked out again
 * whenever the option or the ratio changes.
 */
package io.zalritec.stashapp.ui.share

import android.os.Environment
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.MviViewModel
import io.zalritec.stashapp.core.utils.helpers.ImageFileHelper
import io.zalritec.stashapp.data.analytics.AnalyticsManager
import io.zalritec.stashapp.domain.interactors.tools.IsAppInstalledInteractor
import io.zalritec.stashapp.domain.model.review.RatingEnum
import io.zalritec.stashapp.ui.compose.model.UiText
import io.zalritec.stashapp.ui.share.model.ShareActionOption
import io.zalritec.stashapp.ui.share.model.ShareApplication
import io.zalritec.stashapp.ui.share.model.ShareImageAspectRatio
import io.zalritec.stashapp.ui.share.model.ShareImageBackground
import io.zalritec.stashapp.ui.share.model.ShareImageType
import io.zalritec.stashapp.ui.share.model.mvi.ShareImageUiEffect
import io.zalritec.stashapp.ui.share.model.mvi.ShareImageUiEvent
import io.zalritec.stashapp.ui.share.model.mvi.ShareImageUiState
import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.toPersistentSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The assisted factory supplies type and actionOption when the view model is created, and the
 * other parameters are injected. The installed-app check runs only once, while the first state is
 * built, so an app installed later shows up only in a new instance.
 */
class ShareImageViewModel @AssistedInject constructor(
    @Assisted val type: ShareImageType,
    @Assisted private val actionOption: ShareActionOption,
    private val imageFileHelper: ImageFileHelper,
    isAppInstalledInteractor: IsAppInstalledInteractor,
    private val analyticsManager: AnalyticsManager
) : MviViewModel<ShareImageUiState, ShareImageUiEvent, ShareImageUiEffect>(
    ShareImageUiState(
        screenTitle = stringResourceFor(actionOption, ShareImageAspectRatio.Square),
        type = type,
        selectedBackgroundType = ShareImageBackground.Dark,
        selectedAspectRatio = ShareImageAspectRatio.Square,
        shareActionOptions = buildShareActionOptions(isAppInstalledInteractor),
        selectedShareActionOption = actionOption,
        captureSnapshot = false,
        shareInProgress = false
    )
) {

    override fun handleEvent(event: ShareImageUiEvent) {
        when (event) {
            ShareImageUiEvent.ScreenLoad -> {
                analyticsManager.logPrefixedEvent(
                    "social_share",
                    "screen_view",
                    mapOf(
                        "type" to type.key
                    )
                )
            }

            is ShareImageUiEvent.ChangeAspectRation -> {
                // The title depends on both the option and the ratio, so the new ratio is paired
                // with the option that is selected now.
                mutableState.update {
                    it.copy(
                        selectedAspectRatio = event.aspectRatio,
                        screenTitle = stringResourceFor(
                            state.value.selectedShareActionOption,
                            event.aspectRatio
                        )
                    )
                }
            }

            is ShareImageUiEvent.ChangeColorType -> {
                mutableState.update {
                    it.copy(
                        selectedBackgroundType = event.colorType
                    )
                }
            }

            is ShareImageUiEvent.ChangeShareActionOption -> {
                // This mirrors the ratio change: the new option is paired with the ratio that is
                // selected now, so the title stays in step with both.
                mutableState.update {
                    it.copy(
                        selectedShareActionOption = event.shareOption,
                        screenTitle = stringResourceFor(
                            event.shareOption,
                            state.value.selectedAspectRatio
                        )
                    )
                }
            }

            ShareImageUiEvent.ShareClick -> {
                // The app name comes from the selected ShareApp; the Image and Link options both
                // fall back to "custom".
                val app = state.value.selectedShareActionOption.let {
                    it as? ShareActionOption.ShareApp
                }?.let {
                    it.app.analyticsName
                } ?: "custom"
                mapOf(
                    "share_app" to app,
                    "aspect_ration" to state.value.selectedAspectRatio.analyticsName
                ).let {
                    analyticsManager.logPrefixedEvent(
                        "social_share",
                        "share_click",
                        it
                    )
                }
                // captureSnapshot asks the UI to take the snapshot. shareInProgress stays true
                // until the finally block of the SnapshotCapture handler clears it.
                mutableState.update {
                    it.copy(
                        captureSnapshot = true,
                        shareInProgress = true
                    )
                }
            }

            is ShareImageUiEvent.SnapshotCapture -> {
                // captureSnapshot is cleared before the file work starts, so the UI does not
                // capture a second time while the image is being written.
                mutableState.update {
                    it.copy(
                        captureSnapshot = false
                    )
                }
                launchSafely {
                    try {
                        withContext(Dispatchers.IO) {
                            // A null bitmap leaves the block early and emits no effect; the
                            // finally block still clears shareInProgress.
                            val bitmap = event.bitmap ?: return@withContext
                            val fileDir = imageFileHelper.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                            // The path is null when the external pictures directory is unavailable
                            // or cannot be created. In that case nothing is saved and no effect is
                            // emitted. mkdirs is tried only when the directory does not already
                            // exist.
                            val dirPath = if (fileDir != null && (fileDir.exists() || fileDir.mkdirs())) {
                                // The file name has the form STASH_<current millis>.jpg, so each
                                // share writes a new file.
                                val filePath = fileDir.absolutePath + File.separator +
                                        "STASH_" + System.currentTimeMillis() + ".jpg"
                                filePath
                            } else {
                                null
                            }
                            val file = dirPath?.let {
                                // The bitmap is saved at JPEG quality 90. A null result from
                                // saveBitmap skips the effect through file?.let.
                                ImageFileHelper.saveBitmap(bitmap, it, quality = 90)
                            }
                            file?.let {
                                // The option and ratio are read when the file is saved, not when
                                // Share was clicked, so a change made in between is used.
                                val option = state.value.selectedShareActionOption
                                val ratio = state.value.selectedAspectRatio
                                val application = option.let { it as? ShareActionOption.ShareApp }?.app
                                // Builds the caption for each share type. The when has to cover
                                // every ShareImageType because it is used as a value.
                                val additionalText = when (val share = type) {
                                    is ShareImageType.GameReview -> buildString {
                                        append(share.game.name)
                                        share.game.firstReleaseDate?.year?.let { append(" ($it) ")}
                                        append("\n")
                                        // The rating line is left out when the level is NOTHING.
                                        // With a level value of 7, the line shows 7 filled stars
                                        // and then 3 hollow ones, 10 in all.
                                        if (share.review.rating.level != RatingEnum.NOTHING) {
                                            append(share.review.rating.toString() +
                                                "/10 ")
                                            repeat(share.review.rating.level.value) {
                                                append("★")
                                            }
                                            repeat(10 - share.review.rating.level.value) {
                                                append("☆")
                                            }
                                            append("\n")
                                        }
                                        append("\nCheck out review on Stash!\n")
                                        append(share.deeplink)
                                        append("\n")

                                        // The X handle is added only when the target app is X;
                                        // Image and Link leave application null.
                                        if (application == ShareApplication.X) {
                                            append("\n@StashTrackGames")
                                        }
                                    }

                                    is ShareImageType.NextGame -> buildString {
                                        // This caption starts with the share title, then gives the
                                        // game name and its release year if there is one, then the
                                        // share URL.
                                        append(share.title)
                                        append(".")
                                        append("\n")
                                        append(
                                            share.game.name
                                        )
                                        share.game.firstReleaseDate?.year?.let { append(" ($it) ")}
                                        append("\n\n")
                                        append("Check out game on Stash!\n")
                                        append(share.url)
                                        append("\n")

                                        if (application == ShareApplication.X) {
                                            append("\n@StashTrackGames")
                                        }
                                    }
                                }
                                // The ShareImage effect carries the file, the target app (null for
                                // non-app options), the ratio and the caption.
                                emitEffect(
                                    ShareImageUiEffect.ShareImage(
                                        file, application, ratio, additionalText
                                    )
                                )
                            }
                        }
                    } finally {
                        // finally runs on every exit from the try, whether it ends normally,
                        // returns early or throws, so the share button is released each time.
                        mutableState.update {
                            resetState(it)
                        }
                    }
                }
            }

            is ShareImageUiEvent.ShareCompleted -> {
                // Logs the package name that the completed share reports, together with the ratio
                // that is selected at that moment.
                mapOf(
                    "package_name" to event.packageName,
                    "aspect_ration" to state.value.selectedAspectRatio.analyticsName
                ).let {
                    analyticsManager.logPrefixedEvent(
                        "social_share",
                        "share_compete",
                        it
                    )
                }
            }
        }
    }

    /**
     * Only shareInProgress is reset here, because captureSnapshot was already cleared when the
     * snapshot arrived.
     */
    private fun resetState(state: ShareImageUiState): ShareImageUiState {
        return state.copy(shareInProgress = false)
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(
            type: ShareImageType,
            option: ShareActionOption
        ): ShareImageViewModel
    }

    companion object {
        /**
         * Instagram and Facebook choose one string for Square and another for any other ratio. X,
         * Image and Link ignore the ratio.
         */
        private fun stringResourceFor(
            option: ShareActionOption, ratio: ShareImageAspectRatio
        ): UiText.StringResourceId {
            val res = when (option) {
                is ShareActionOption.Image -> 2132018057
                is ShareActionOption.ShareApp -> {
                    when (option.app) {
                        ShareApplication.INSTAGRAM -> if (ratio == ShareImageAspectRatio.Square)
                            2132018059
                            else 2132018060

                        ShareApplication.FACEBOOK -> if (ratio == ShareImageAspectRatio.Square)
                            2132018061
                            else 2132018062

                        ShareApplication.X -> 2132018064
                    }
                }

                is ShareActionOption.Link -> 2132018058
            }
            return UiText.StringResourceId(res)
        }

        /**
         * buildSet keeps insertion order, so installed apps come in ShareApplication declaration
         * order, followed by Image. If no app is installed, the set holds only Image.
         */
        private fun buildShareActionOptions(
            isAppInstalledInteractor: IsAppInstalledInteractor
        ): PersistentSet<ShareActionOption> {
            return buildSet {
                ShareApplication.entries.forEach {
                    val isInstalled = isAppInstalledInteractor.isInstalled(it.packageName)
                    if (isInstalled) {
                        add(ShareActionOption.ShareApp(it))
                    }
                }
                add(ShareActionOption.Image)
            }.toPersistentSet()
        }
    }
}
