/*
 * Wraps the main activity layout's root view, which has no bound children, either by inflating the
 * layout or by binding an existing view.
 */
package io.zalritec.stashapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import io.zalritec.games.tracker.stashapp.R;

public final class ActivityMainBinding implements ViewBinding {
    public final View rootView;

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public ActivityMainBinding(View view) {
        this.rootView = view;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the parent only lends layout params; with attachToParent true and
        // a null parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Rejects a null root up front, so a binding made by bind never returns null from getRoot.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ActivityMainBinding(rootView);
    }
}
