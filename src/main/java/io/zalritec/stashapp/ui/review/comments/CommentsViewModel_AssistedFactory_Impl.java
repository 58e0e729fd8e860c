/*
 * Implements CommentsViewModel.AssistedFactory; create takes the review slug and game slug as its
 * arguments.
 */
package io.zalritec.stashapp.ui.review.comments;

public final class CommentsViewModel_AssistedFactory_Impl implements CommentsViewModel.AssistedFactory {
  @Override
  public CommentsViewModel create(String reviewSlug, String gameSlug) {
    throw new NullPointerException();
  }
}
