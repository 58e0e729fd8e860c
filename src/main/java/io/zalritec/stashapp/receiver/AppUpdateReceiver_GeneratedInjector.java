/*
 * Declares the one inject method that a component uses to fill an AppUpdateReceiver.
 */
package io.zalritec.stashapp.receiver;

public interface AppUpdateReceiver_GeneratedInjector {
  void inject(AppUpdateReceiver appUpdateReceiver);
}
