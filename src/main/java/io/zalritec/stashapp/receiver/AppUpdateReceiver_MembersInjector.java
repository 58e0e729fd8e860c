/*
 * Implements Dagger's MembersInjector for AppUpdateReceiver; injectMembers sets nothing on the
 * instance.
 */
package io.zalritec.stashapp.receiver;

import dagger.MembersInjector;

public final class AppUpdateReceiver_MembersInjector implements MembersInjector<AppUpdateReceiver> {
  @Override
  public void injectMembers(AppUpdateReceiver instance) {
  }
}
