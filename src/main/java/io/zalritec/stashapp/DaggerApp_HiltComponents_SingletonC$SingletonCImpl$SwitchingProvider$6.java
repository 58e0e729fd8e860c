/*
 * Produces a CreateCCViewModel for an existing or new custom collection plus a title. It supplies
 * interactors that create, update and upload an image for a collection, together with analytics
 * and the account flow. Creation, update and upload are new objects on each call; analytics and
 * the account flow come from the singleton component reached through the SwitchingProvider.
 */
package io.zalritec.stashapp;

import io.zalritec.stashapp.core.utils.helpers.ImageFileHelper;
import io.zalritec.stashapp.data.analytics.AnalyticsManager;
import io.zalritec.stashapp.data.local.preferences.DataStorePrefsManager;
import io.zalritec.stashapp.data.repository.CustomCollectionRepository;
import io.zalritec.stashapp.data.repository.ToolsRepository;
import io.zalritec.stashapp.domain.interactors.account.GetAccountFlowInteractor;
import io.zalritec.stashapp.domain.interactors.custom_collection.CreateCustomCollectionInteractor;
import io.zalritec.stashapp.domain.interactors.custom_collection.UpdateCustomCollectionInteractor;
import io.zalritec.stashapp.domain.interactors.tools.UploadImageInteractor;
import io.zalritec.stashapp.domain.model.CustomCollection;
import io.zalritec.stashapp.ui.custom_collection.creation.CreateCCViewModel;

class DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$6 implements CreateCCViewModel.AssistedFactory {
  public DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$6(DaggerApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  /**
   * The factory keeps only this reference, and create reads dependencies from it on each call.
   */
  public final DaggerApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  @SuppressWarnings("unchecked")
  @Override
  public final CreateCCViewModel create(CustomCollection customCollection, String title) {
    // customCollection and title go first to match the constructor. Creation needs both the
    // collection repository and the preferences manager, while update needs only the repository.
    // Image upload combines the tools repository with the component's image file helper. The
    // collection repository provider is queried once for create and once for update.
    return new CreateCCViewModel(
    customCollection,
    title,
    new CreateCustomCollectionInteractor((CustomCollectionRepository) switchingProvider.singletonCImpl.customCollectionRepositoryProvider.get(), (DataStorePrefsManager) switchingProvider.singletonCImpl.prefsManagerProvider.get()),
    new UpdateCustomCollectionInteractor((CustomCollectionRepository) switchingProvider.singletonCImpl.customCollectionRepositoryProvider.get()),
    new UploadImageInteractor((ToolsRepository) switchingProvider.singletonCImpl.toolsRepositoryProvider.get(), (ImageFileHelper) switchingProvider.singletonCImpl.imageFileHelper()),
    (AnalyticsManager) switchingProvider.singletonCImpl.analyticsManagerProvider.get(),
    (GetAccountFlowInteractor) switchingProvider.singletonCImpl.getAccountFlowInteractor());
  }
}
