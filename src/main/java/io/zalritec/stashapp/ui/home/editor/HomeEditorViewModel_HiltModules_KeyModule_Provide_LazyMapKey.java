/*
 * Holds a single int constant, mapKey, for the KeyModule provider.
 */
package io.zalritec.stashapp.ui.home.editor;

public final class HomeEditorViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
   public static final int mapKey = 0;
}
