package io.zalritec.stashapp.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class DialogAlertBottomDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View divider;

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Only rootView and divider are stored. getRoot returns the ConstraintLayout passed here as
     * the dialog's root.
     */
    public DialogAlertBottomDialogBinding(ConstraintLayout rootView, MaterialButton buttonSignIn, MaterialButton buttonSignIn2, MaterialButton buttonSignIn3, View divider, MaterialTextView etEmail, MaterialTextView tvTitle2) {
        this.rootView = rootView;
        this.divider = divider;
    }
}
