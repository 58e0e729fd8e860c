/*
 * Creates a ShareImageViewModel for a chosen image type and share action. It gives the view model
 * the component's image file helper, analytics, and a new app-installed check built over the
 * Android application Context. That Context is obtained from Hilt's
 * ApplicationContextModule_ProvideContextFactory using the singleton component's
 * applicationContextModule.
 */
package io.zalritec.stashapp;

import io.zalritec.stashapp.core.utils.helpers.ImageFileHelper;
import io.zalritec.stashapp.data.analytics.AnalyticsManager;
import io.zalritec.stashapp.domain.interactors.tools.IsAppInstalledInteractor;
import io.zalritec.stashapp.ui.share.ShareImageViewModel;
import io.zalritec.stashapp.ui.share.model.ShareActionOption;
import io.zalritec.stashapp.ui.share.model.ShareImageType;

class DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$11 implements ShareImageViewModel.AssistedFactory {
  public DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$11(DaggerApp_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  /**
   * Sole state; create reads the singleton component from it on each call.
   */
  public final DaggerApp_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

  @SuppressWarnings("unchecked")
  @Override
  public final ShareImageViewModel create(ShareImageType imageType, ShareActionOption shareActionOption) {
    // imageType and shareActionOption lead the argument list to match the constructor. The
    // app-installed interactor gets the application Context rather than an activity Context,
    // because it comes from the application context module.
    return new ShareImageViewModel(
    imageType,
    shareActionOption,
    (ImageFileHelper) switchingProvider.singletonCImpl.imageFileHelper(),
    new IsAppInstalledInteractor(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(switchingProvider.singletonCImpl.applicationContextModule)),
    (AnalyticsManager) switchingProvider.singletonCImpl.analyticsManagerProvider.get());
  }
}
