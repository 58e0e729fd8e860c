/*
 * Declares the Dagger Factory type that stands for HomeEditorViewModel instances.
 */
package io.zalritec.stashapp.ui.home.editor;

import dagger.internal.Factory;

public final class HomeEditorViewModel_Factory implements Factory<HomeEditorViewModel> {
   @Override
   public final HomeEditorViewModel get() {
      throw null;
   }
}
