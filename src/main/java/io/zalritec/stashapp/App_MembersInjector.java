/*
 * Implements Dagger's MembersInjector for App with an empty injectMembers body.
 */
package io.zalritec.stashapp;

import dagger.MembersInjector;

public final class App_MembersInjector implements MembersInjector<App> {
  @Override
  public void injectMembers(App instance) {
  }
}
