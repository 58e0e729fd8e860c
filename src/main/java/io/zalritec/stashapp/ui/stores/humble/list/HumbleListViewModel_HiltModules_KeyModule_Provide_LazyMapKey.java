/*
 * Holds one compile-time constant, mapKeyIndex, set to zero.
 */
package io.zalritec.stashapp.ui.stores.humble.list;

public final class HumbleListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int mapKeyIndex = 0;
}
