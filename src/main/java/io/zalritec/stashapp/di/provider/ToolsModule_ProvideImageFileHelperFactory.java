/*
 * Dagger Factory bound to ImageFileHelper, supplied from the tools module to components that
 * request it.
 */
package io.zalritec.stashapp.di.provider;

import dagger.internal.Factory;

import io.zalritec.stashapp.core.utils.helpers.ImageFileHelper;

public final class ToolsModule_ProvideImageFileHelperFactory implements Factory<ImageFileHelper> {
    @Override
    public ImageFileHelper get() {
        throw null;
    }
}
