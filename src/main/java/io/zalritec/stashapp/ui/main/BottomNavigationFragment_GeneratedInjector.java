/*
 * Declares the inject method that Hilt_BottomNavigationFragment calls on attach to fill a
 * BottomNavigationFragment.
 */
package io.zalritec.stashapp.ui.main;

public interface BottomNavigationFragment_GeneratedInjector {
  void inject(BottomNavigationFragment bottomNavigationFragment);
}
