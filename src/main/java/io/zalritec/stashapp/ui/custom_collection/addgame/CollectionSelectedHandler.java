/*
 * Callback for a chosen custom collection. It passes the collection's id to the view model to add
 * the game, then triggers back navigation through the dispatcher, in that order.
 */
package io.zalritec.stashapp.ui.custom_collection.addgame;

import androidx.activity.OnBackPressedDispatcher;

import io.zalritec.stashapp.core.ui.base.viewmodel.BaseViewModel;
import io.zalritec.stashapp.domain.model.CustomCollection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CollectionSelectedHandler implements Function1<CustomCollection, Unit> {
    public final AddToCollectionViewModel viewModel;
    public final OnBackPressedDispatcher backPressedDispatcher;

    public CollectionSelectedHandler(AddToCollectionViewModel addToCollectionViewModel, OnBackPressedDispatcher onBackPressedDispatcher) {
        this.viewModel = addToCollectionViewModel;
        this.backPressedDispatcher = onBackPressedDispatcher;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(CustomCollection collection) {
        // getClass acts as a null check, so a null collection throws before anything is added or
        // any navigation happens.
        collection.getClass();
        long collectionId = collection.getId();
        AddToCollectionViewModel addToCollectionViewModel = this.viewModel;
        // Only the collection id reaches the view model's add step.
        addToCollectionViewModel.addGameToCollection(collectionId);
        // Back navigation runs only after addGameToCollection returns normally. If that call
        // throws, the screen stays.
        this.backPressedDispatcher.onBackPressed();
        return Unit.INSTANCE;
    }
}
