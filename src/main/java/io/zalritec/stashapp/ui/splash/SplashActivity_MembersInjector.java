/*
 * Implements MembersInjector for SplashActivity; injectMembers leaves the given instance
 * untouched.
 */
package io.zalritec.stashapp.ui.splash;

import dagger.MembersInjector;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
    @Override
    public void injectMembers(SplashActivity instance) {
    }
}
