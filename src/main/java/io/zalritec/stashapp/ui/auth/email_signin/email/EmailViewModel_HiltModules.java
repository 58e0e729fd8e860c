/*
 * Groups two empty @Module classes, one abstract and one final, with no bindings.
 */
package io.zalritec.stashapp.ui.auth.email_signin.email;

import dagger.Module;

public final class EmailViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
  }

  @Module
  public static final class KeyModule {
  }
}
