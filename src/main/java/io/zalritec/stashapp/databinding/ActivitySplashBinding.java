package io.zalritec.stashapp.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The root is kept as a ConstraintLayout; getRoot hands it back as a plain View.
 */
public final class ActivitySplashBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public ActivitySplashBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }
}
