/*
 * Holds one integer constant, MARKER, whose value is zero.
 */
package io.zalritec.stashapp.ui.profile.status_migration;

public final class StatusMigrationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int MARKER = 0;
}
