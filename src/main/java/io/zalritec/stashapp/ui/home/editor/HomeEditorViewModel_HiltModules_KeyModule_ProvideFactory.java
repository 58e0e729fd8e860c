/*
 * Dagger factory for the KeyModule entry; get always returns Boolean.TRUE, and InstanceHolder is
 * empty.
 */
package io.zalritec.stashapp.ui.home.editor;

import dagger.internal.Factory;

public final class HomeEditorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
   @Override
   public final Boolean get() {
      return Boolean.TRUE;
   }

   private static final class InstanceHolder {
   }
}
