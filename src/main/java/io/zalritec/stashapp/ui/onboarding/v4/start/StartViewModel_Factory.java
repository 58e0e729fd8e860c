/*
 * Dagger Factory for StartViewModel. Its get() throws null, raising NullPointerException, and
 * returns nothing.
 */
package io.zalritec.stashapp.ui.onboarding.v4.start;

import dagger.internal.Factory;

public final class StartViewModel_Factory implements Factory<StartViewModel> {
    @Override
    public final StartViewModel get() {
        throw null;
    }
}
