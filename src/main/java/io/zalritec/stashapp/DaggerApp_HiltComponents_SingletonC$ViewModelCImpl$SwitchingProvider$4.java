/*
 * Creates an EventDetailViewModel for an event given by the caller, taking analytics,
 * gameReviewSyncronizer, the game list interactor and the grid size interactor from the singleton
 * component reached through the stored switching provider.
 */
package io.zalritec.stashapp;

import io.zalritec.stashapp.domain.model.Event;
import io.zalritec.stashapp.ui.event.detail.EventDetailViewModel;

/**
 * Assisted factory for EventDetailViewModel. The event comes from the caller.
 */
class DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$4 implements EventDetailViewModel.AssistedFactory {
  public DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$4(DaggerApp_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  public final DaggerApp_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

  @Override
  public final EventDetailViewModel create(Event event) {
    DaggerApp_HiltComponents_SingletonC.SingletonCImpl singletonCImpl = switchingProvider.singletonCImpl;
    // Unlike the other factories in this document, nothing here is built with new: every
    // dependency comes from a component accessor or provider.
    return new EventDetailViewModel(
    event,
    singletonCImpl.analyticsManagerProvider.get(),
    singletonCImpl.gameReviewSyncronizer(),
    singletonCImpl.getGameListInteractor(),
    singletonCImpl.gridSizeInteractor());
  }
}
