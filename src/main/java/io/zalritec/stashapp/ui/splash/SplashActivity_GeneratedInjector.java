/*
 * Declares the single inject method that Hilt_SplashActivity calls on its component.
 */
package io.zalritec.stashapp.ui.splash;

public interface SplashActivity_GeneratedInjector {
    void inject(SplashActivity splashActivity);
}
