/*
 * Holds references to the views of a calendar game item: a container ConstraintLayout, a
 * GameCardView, a Flow helper and text views for name, time, date, status and a fire label, with
 * getRoot returning the root ConstraintLayout. The fields are public and not final, so any code
 * holding the binding can reassign them.
 */
package io.zalritec.stashapp.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import io.zalritec.stashapp.ui.widgets.game.GameCardView;

public final class ItemGameCalendarBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    public ConstraintLayout container;

    @NonNull
    public GameCardView gameCard;

    @NonNull
    public Flow flow;

    @NonNull
    public MaterialTextView textName;

    @NonNull
    public AppCompatTextView textTime;

    @NonNull
    public AppCompatTextView textDate;

    @NonNull
    public AppCompatTextView textStatus;

    @NonNull
    public AppCompatTextView textFire;

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return rootView;
    }
}
