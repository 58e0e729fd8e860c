/*
 * Zero-argument factory that returns a new RateAdapter on each invoke; RateView hands the shared
 * INSTANCE to a lazy holder, so each view builds one adapter.
 */
package io.zalritec.stashapp.ui.widgets.rate;

import adapter.RateAdapter;

import functions.Function0;

import internal.Lambda;

final class AdapterFactory extends Lambda<RateAdapter> implements Function0<RateAdapter> {
    public static final AdapterFactory INSTANCE = new AdapterFactory();

    AdapterFactory() {
        super(0);
    }

    @Override
    public RateAdapter invoke() {
        return new RateAdapter();
    }
}
