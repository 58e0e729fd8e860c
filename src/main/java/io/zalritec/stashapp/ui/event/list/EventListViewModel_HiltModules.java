/*
 * Groups two Dagger modules, KeyModule and BindsModule, neither of which declares any bindings.
 */
package io.zalritec.stashapp.ui.event.list;

public final class EventListViewModel_HiltModules {
  @dagger.Module
  public static final class KeyModule {
  }

  @dagger.Module
  public abstract static class BindsModule {
  }
}
