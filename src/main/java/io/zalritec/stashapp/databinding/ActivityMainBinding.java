package io.zalritec.stashapp.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ActivityMainBinding implements ViewBinding {
    public final View rootView;

    /**
     * getRoot returns exactly the view given to the constructor.
     */
    @Override
    public View getRoot() {
        return this.rootView;
    }

    public ActivityMainBinding(View view) {
        this.rootView = view;
    }
}
