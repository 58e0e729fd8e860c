/*
 * Builds the background worker that updates device data, using the Context and WorkerParameters
 * supplied at creation time plus an auth client and analytics from the singleton component.
 */
package io.zalritec.stashapp;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import io.zalritec.stashapp.ui.workers.UpdateDeviceDataWorker;
import io.zalritec.stashapp.ui.workers.UpdateDeviceDataWorker_AssistedFactory;

/**
 * This is the factory that will be used to construct instances of the @AssistedInject
 * constructors.
 */
class DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$2 implements UpdateDeviceDataWorker_AssistedFactory {
  public final DaggerApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  public DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$2(
      DaggerApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final UpdateDeviceDataWorker create(Context context, WorkerParameters parameters) {
    DaggerApp_HiltComponents_SingletonC.SingletonCImpl singletonCImpl = switchingProvider.singletonCImpl;
    // The auth client is read through authClientDelegate instead of a field ending in Provider,
    // but it is still fetched with get() on every create call, so this factory holds no client
    // instance itself.
    return new UpdateDeviceDataWorker(context, parameters, singletonCImpl.authClientDelegate.get(), singletonCImpl.analyticsManagerProvider.get());
  }
}
