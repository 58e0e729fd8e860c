/*
 * Groups two empty Dagger modules for AuthViewModel, BindsModule and KeyModule.
 */
package io.zalritec.stashapp.ui.base.auth;

import dagger.Module;

public final class AuthViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {}

  @Module
  public static final class KeyModule {}
}
