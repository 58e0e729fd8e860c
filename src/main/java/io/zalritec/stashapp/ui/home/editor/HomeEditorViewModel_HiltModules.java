/*
 * Groups the two empty Dagger modules tied to HomeEditorViewModel, BindsModule and KeyModule.
 */
package io.zalritec.stashapp.ui.home.editor;

import dagger.Module;

public final class HomeEditorViewModel_HiltModules {
   @Module
   public abstract static class BindsModule {
   }

   @Module
   public static final class KeyModule {
   }
}
