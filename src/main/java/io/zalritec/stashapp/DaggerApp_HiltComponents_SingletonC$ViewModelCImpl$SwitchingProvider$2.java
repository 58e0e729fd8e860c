/*
 * Builds CommentsViewModel instances on demand from a review slug and an author nickname given by
 * the caller. Every other dependency comes from the singleton component, reached through the
 * stored switching provider. The only state is that provider reference, and every create call
 * returns a new view model.
 */
package io.zalritec.stashapp;

import io.zalritec.stashapp.domain.interactors.comment.AddCommentInteractor;
import io.zalritec.stashapp.domain.interactors.comment.DeleteCommentInteractor;
import io.zalritec.stashapp.domain.interactors.comment.GetCommentsInteractor;
import io.zalritec.stashapp.domain.interactors.review.GetReviewInteractor;
import io.zalritec.stashapp.ui.review.comments.CommentsViewModel;

/**
 * Assisted factory for CommentsViewModel. The review slug and the author nickname come from the caller; each comment interactor is new per call over the one CommentRepository.
 */
class DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$2 implements CommentsViewModel.AssistedFactory {
  public DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$2(DaggerApp_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  public final DaggerApp_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

  @Override
  public final CommentsViewModel create(String reviewSlug, String userNickname) {
    // The component is read on each call rather than cached in a field.
    DaggerApp_HiltComponents_SingletonC.SingletonCImpl singletonCImpl = switchingProvider.singletonCImpl;
    // Arguments follow the constructor's order. The two leading values are both Strings, so
    // swapping slug and nickname would still compile and go wrong only at runtime.
    return new CommentsViewModel(
    reviewSlug,
    userNickname,
    new GetReviewInteractor(singletonCImpl.gameRepositoryProvider.get(), singletonCImpl.platformRepositoryProvider.get()),
    new GetCommentsInteractor(singletonCImpl.commentRepositoryProvider.get()),
    new AddCommentInteractor(singletonCImpl.commentRepositoryProvider.get()),
    new DeleteCommentInteractor(singletonCImpl.commentRepositoryProvider.get()),
    singletonCImpl.changeReviewLikeInteractor(),
    singletonCImpl.sendReportInteractor(),
    singletonCImpl.analyticsManagerProvider.get(),
    singletonCImpl.isAuthorizedFlowInteractor(),
    singletonCImpl.getAccountFlowInteractor());
  }
}
