/*
 * Implements CreateReviewViewModel.AssistedFactory, whose create method receives a
 * GameReviewAction and a Review, the two values a CreateReviewViewModel is requested with.
 */
package io.zalritec.stashapp.ui.game.review;

import io.zalritec.stashapp.domain.model.review.Review;
import io.zalritec.stashapp.ui.game.review.models.GameReviewAction;

public final class CreateReviewViewModel_AssistedFactory_Impl implements CreateReviewViewModel.AssistedFactory {

    @Override // io.zalritec.stashapp.ui.game.review.CreateReviewViewModel.AssistedFactory
    public final CreateReviewViewModel create(GameReviewAction gameReviewAction, Review review) {
        throw null;
    }
}
