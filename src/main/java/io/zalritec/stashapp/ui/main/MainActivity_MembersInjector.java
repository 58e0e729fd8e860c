/*
 * Dagger MembersInjector for MainActivity whose injectMembers sets nothing on the given instance.
 */
package io.zalritec.stashapp.ui.main;

import dagger.MembersInjector;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  @Override
  public void injectMembers(MainActivity instance) {
  }
}
