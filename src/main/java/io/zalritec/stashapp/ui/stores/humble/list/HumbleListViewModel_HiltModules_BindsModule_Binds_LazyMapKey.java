/*
 * Holds one compile-time constant, mapKeyIndex, set to zero.
 */
package io.zalritec.stashapp.ui.stores.humble.list;

public final class HumbleListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int mapKeyIndex = 0;
}
