/*
 * Holds two empty Dagger modules, BindsModule and KeyModule, for CommentsViewModel.
 */
package io.zalritec.stashapp.ui.review.comments;

import dagger.Module;

public final class CommentsViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
  }

  @Module
  public static final class KeyModule {
  }
}
