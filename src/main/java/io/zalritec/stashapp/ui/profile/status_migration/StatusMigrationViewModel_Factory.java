/*
 * Implements Dagger's Factory contract for StatusMigrationViewModel through a single get method.
 */
package io.zalritec.stashapp.ui.profile.status_migration;

import dagger.internal.Factory;

public final class StatusMigrationViewModel_Factory implements Factory<StatusMigrationViewModel> {
  @Override
  public final StatusMigrationViewModel get() {
    throw null;
  }
}
