/*
 * Holds a single compile-time int constant named KEY, with no other members.
 */
package io.zalritec.stashapp.ui.home;

public final class HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int KEY = 0;
}
