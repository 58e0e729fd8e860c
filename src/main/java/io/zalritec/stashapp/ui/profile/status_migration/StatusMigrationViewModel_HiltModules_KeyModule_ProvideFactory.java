/*
 * Dagger factory whose get method always returns Boolean.TRUE. Its nested InstanceHolder class has
 * no members.
 */
package io.zalritec.stashapp.ui.profile.status_migration;

import dagger.internal.Factory;

public final class StatusMigrationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  private static final class InstanceHolder {
  }
}
