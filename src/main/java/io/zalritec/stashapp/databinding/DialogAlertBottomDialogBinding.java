/*
 * Binds the alert bottom dialog layout: inflate loads it, then bind looks up six required child
 * views by ID and stores them in final fields. If any view is missing, bind fails at once and
 * names that view's resource.
 */
package io.zalritec.stashapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.zalritec.games.tracker.stashapp.R;

public final class DialogAlertBottomDialogBinding implements ViewBinding {
    /**
     * Root of the layout; bind casts the view it is given to ConstraintLayout, so any other root
     * type throws ClassCastException.
     */
    public final ConstraintLayout rootView;
    public final MaterialButton btnNegative;
    public final MaterialButton btnNeutral;
    public final MaterialButton btnPositive;
    public final View divider;
    public final MaterialTextView tvMessage;
    public final MaterialTextView tvTitle;

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * getRoot returns the ConstraintLayout passed here as the dialog's root.
     */
    public DialogAlertBottomDialogBinding(ConstraintLayout rootView, MaterialButton buttonSignIn, MaterialButton buttonSignIn2, MaterialButton buttonSignIn3, View divider, MaterialTextView etEmail, MaterialTextView tvTitle2) {
        // Parameters map by position: buttonSignIn, buttonSignIn2 and buttonSignIn3 become
        // btnNegative, btnNeutral and btnPositive, and etEmail becomes tvMessage.
        this.rootView = rootView;
        this.btnNegative = buttonSignIn;
        this.btnNeutral = buttonSignIn2;
        this.btnPositive = buttonSignIn3;
        this.divider = divider;
        this.tvMessage = etEmail;
        this.tvTitle = tvTitle2;
    }

    @NonNull
    public static DialogAlertBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAlertBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent still supplies layout params; attaching happens
        // through addView below, and a null parent with attachToParent true throws
        // NullPointerException there.
        View root = inflater.inflate(R.layout.dialog_alert_bottom_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAlertBottomDialogBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up, so after a break it names the view that was not
        // found.
        int id;
        // Any lookup that returns null breaks out of this labeled block, skipping the constructor
        // and falling through to the exception.
        missingId: {
            id = R.id.btn_negative;
            MaterialButton btnNegative = ViewBindings.findChildViewById(rootView, id);
            if (btnNegative == null) {
                break missingId;
            }

            id = R.id.btn_neutral;
            MaterialButton btnNeutral = ViewBindings.findChildViewById(rootView, id);
            if (btnNeutral == null) {
                break missingId;
            }

            id = R.id.btn_positive;
            MaterialButton btnPositive = ViewBindings.findChildViewById(rootView, id);
            if (btnPositive == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.tv_message;
            MaterialTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_title;
            MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogAlertBottomDialogBinding((ConstraintLayout) rootView, btnNegative,
                    btnNeutral, btnPositive, divider, tvMessage, tvTitle);
        }
        // For example, if btn_neutral is absent, id still equals R.id.btn_neutral, so the message
        // ends with that view's full resource name; lookups after it are never tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
