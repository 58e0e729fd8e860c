/*
 * Declares the inject method Hilt_MainActivity$1 calls to fill a MainActivity.
 */
package io.zalritec.stashapp.ui.main;

public interface MainActivity_GeneratedInjector {
  void inject(MainActivity mainActivity);
}
