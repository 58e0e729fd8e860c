/*
 * Holds one compile-time constant, KEY, fixed at 0, and nothing else.
 */
package io.zalritec.stashapp.ui.search;

public final class SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int KEY = 0;
}
