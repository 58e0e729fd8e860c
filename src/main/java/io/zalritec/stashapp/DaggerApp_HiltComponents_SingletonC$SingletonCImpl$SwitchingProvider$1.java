/*
 * Builds the background worker that runs an account import from the Context and WorkerParameters
 * given at creation time. It adds analytics, importation and account-sync services taken from the
 * singleton component, which it reaches through the stored switchingProvider. Each create call
 * assembles a new worker with new interactor objects.
 */
package io.zalritec.stashapp;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import io.zalritec.stashapp.domain.interactors.account.SyncAccountInteractor;
import io.zalritec.stashapp.domain.interactors.importation.GetImportationProgressInteractor;
import io.zalritec.stashapp.domain.interactors.importation.StartSteamImportInteractor;
import io.zalritec.stashapp.ui.workers.ImportationProcessWorker;
import io.zalritec.stashapp.ui.workers.ImportationProcessWorker_AssistedFactory;

/**
 * This is the factory that will be used to construct instances of the @AssistedInject
 * constructors.
 */
class DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$1 implements ImportationProcessWorker_AssistedFactory {
  public final DaggerApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  public DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$1(
      DaggerApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final ImportationProcessWorker create(Context context, WorkerParameters parameters) {
    // The component is read from the switching provider on every call rather than cached, so this
    // factory keeps only the switching provider itself.
    DaggerApp_HiltComponents_SingletonC.SingletonCImpl singletonCImpl = switchingProvider.singletonCImpl;
    // importationRepositoryProvider.get() is called once for each of the start and progress
    // interactors, so they share a repository object only if that provider returns the same one
    // each time.
    return new ImportationProcessWorker(context, parameters, singletonCImpl.analyticsManagerProvider.get(), new StartSteamImportInteractor(singletonCImpl.importationRepositoryProvider.get()), new GetImportationProgressInteractor(singletonCImpl.importationRepositoryProvider.get()), new SyncAccountInteractor(singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.isAuthorizedInteractor()));
  }
}
