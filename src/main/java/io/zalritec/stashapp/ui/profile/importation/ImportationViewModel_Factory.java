/*
 * Implements Dagger's Factory for ImportationViewModel, with get declared to return one.
 */
package io.zalritec.stashapp.ui.profile.importation;

import dagger.internal.Factory;

public final class ImportationViewModel_Factory implements Factory<ImportationViewModel> {

    @Override
    public final ImportationViewModel get() {
        throw null;
    }
}
