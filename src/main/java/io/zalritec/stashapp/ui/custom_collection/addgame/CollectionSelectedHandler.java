package io.zalritec.stashapp.ui.custom_collection.addgame;

import androidx.activity.OnBackPressedDispatcher;

import io.zalritec.stashapp.core.ui.base.viewmodel.BaseViewModel;
import io.zalritec.stashapp.domain.model.CustomCollection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Handles the chosen collection by passing its id to the view model's add step, then calling the
 * back-press dispatcher.
 */
public final class CollectionSelectedHandler implements Function1 {
    public final AddToCollectionViewModel viewModel;
    public final OnBackPressedDispatcher backPressedDispatcher;

    public CollectionSelectedHandler(AddToCollectionViewModel addToCollectionViewModel, OnBackPressedDispatcher onBackPressedDispatcher) {
        this.viewModel = addToCollectionViewModel;
        this.backPressedDispatcher = onBackPressedDispatcher;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        CustomCollection collection = (CustomCollection) obj;
        // A null collection throws NullPointerException here, before any work starts.
        collection.getClass();
        long collectionId = collection.id;
        AddToCollectionViewModel addToCollectionViewModel = this.viewModel;
        // Only the collection id reaches the view model. The add runs under BaseViewModel.launch,
        // and 7 is the default-argument mask.
        BaseViewModel.launch$default(addToCollectionViewModel, false, new AddToCollectionViewModel$addGameToCollection$1(addToCollectionViewModel, collectionId, null), 7);
        this.backPressedDispatcher.d();
        return Unit.INSTANCE;
    }
}
