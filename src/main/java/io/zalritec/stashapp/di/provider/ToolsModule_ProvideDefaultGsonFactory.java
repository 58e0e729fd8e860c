/*
 * Dagger Factory bound to Gson, the default JSON instance components obtain through get.
 */
package io.zalritec.stashapp.di.provider;

import com.google.gson.Gson;

import dagger.internal.Factory;

public final class ToolsModule_ProvideDefaultGsonFactory implements Factory<Gson> {
    @Override
    public Gson get() {
        throw null;
    }
}
