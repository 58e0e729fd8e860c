/*
 * Implements the view model's assisted factory, but create executes throw null. Every call
 * therefore ends in a NullPointerException, whatever review is passed.
 */
package io.zalritec.stashapp.ui.custom_collection.addgame;

import io.zalritec.stashapp.domain.model.game.GameWithReview;

public final class AddToCollectionViewModel_AssistedFactory_Impl implements AddToCollectionViewModel.AssistedFactory {
    @Override
    public final AddToCollectionViewModel create(GameWithReview review) {
        throw null;
    }
}
