/*
 * Exposes three objects from the ViewModel component through an entry point: the image share
 * manager, the review manager and the category badge interactor.
 */
package io.zalritec.stashapp.di.compose

import com.google.android.play.core.review.ReviewManager
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import io.zalritec.stashapp.domain.interactors.tools.ShowCategoryBadgeInteractor
import io.zalritec.stashapp.ui.share.ShareImageManager

@EntryPoint
@InstallIn(ViewModelComponent::class)
interface ToolsEntryPoint {
    val shareImageManager: ShareImageManager
    val reviewManager: ReviewManager
    val showCategoryBadgeInteractor: ShowCategoryBadgeInteractor
}
