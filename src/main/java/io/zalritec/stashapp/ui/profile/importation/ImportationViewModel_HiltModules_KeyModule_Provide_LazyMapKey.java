/*
 * Holds a single public constant INDEX equal to zero and nothing else.
 */
package io.zalritec.stashapp.ui.profile.importation;

public final class ImportationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int INDEX = 0;
}
