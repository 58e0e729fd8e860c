/*
 * Zero-argument factory that captures a Context and, on each invoke, builds a horizontal,
 * non-reversed LinearLayoutManager; RateView wraps it in a lazy holder so the manager is created
 * once, on first use.
 */
package io.zalritec.stashapp.ui.widgets.rate;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import functions.Function0;

import internal.Lambda;

final class LayoutManagerFactory extends Lambda<LinearLayoutManager> implements Function0<LinearLayoutManager> {
    final Context context;

    LayoutManagerFactory(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public LinearLayoutManager invoke() {
        return new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    }
}
