/*
 * Declares a Dagger module interface that contains no bindings.
 */
package io.zalritec.stashapp.ui.workers;

import dagger.Module;

@Module
public interface ImportationProcessWorker_HiltModule {
}
