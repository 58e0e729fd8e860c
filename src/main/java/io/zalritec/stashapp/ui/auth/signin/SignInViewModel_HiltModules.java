/*
 * Groups two empty Dagger modules for SignInViewModel, BindsModule and KeyModule.
 */
package io.zalritec.stashapp.ui.auth.signin;

import dagger.Module;

public final class SignInViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {}

  @Module
  public static final class KeyModule {}
}
