/*
 * Empty interface that the fragment base casts its generated component to when it injects.
 */
package io.zalritec.stashapp.ui.profile.status_migration;

public interface StatusMigrationFragment_GeneratedInjector {
}
