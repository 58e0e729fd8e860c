/*
 * Dagger Factory bound to DeepLinkHandler, supplied from the tools activity module to components
 * that request it.
 */
package io.zalritec.stashapp.di.provider;

import dagger.internal.Factory;

import io.zalritec.stashapp.utils.deep_link.DeepLinkHandler;

public final class ToolsActivityModule_ProvideDeepLinkHandlerFactory implements Factory<DeepLinkHandler> {
    @Override
    public DeepLinkHandler get() {
        throw null;
    }
}
