/*
 * Binds the views of one user row (avatar, name, nickname, place and points) in an item_user
 * layout. inflate creates the row and hands it to bind, which looks up the five children by ID in
 * order and builds the binding through a private constructor. bind can also be used on its own for
 * a row view inflated elsewhere. A missing child stops the lookups and raises a
 * NullPointerException naming that ID.
 */
package io.zalritec.stashapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.zalritec.games.tracker.stashapp.R;

public final class ItemUserBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageAvatar;

    @NonNull
    public final MaterialTextView textName;

    @NonNull
    public final MaterialTextView textNickname;

    @NonNull
    public final MaterialTextView textPlace;

    @NonNull
    public final MaterialTextView textPoints;

    /**
     * Private; only bind calls it, after all five lookups have returned non-null views.
     */
    private ItemUserBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imageAvatar,
            @NonNull MaterialTextView textName, @NonNull MaterialTextView textNickname,
            @NonNull MaterialTextView textPlace, @NonNull MaterialTextView textPoints) {
        this.rootView = rootView;
        this.imageAvatar = imageAvatar;
        this.textName = textName;
        this.textNickname = textNickname;
        this.textPlace = textPlace;
        this.textPoints = textPoints;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses the same first-failure scheme as the leaderboard binding: id is set before each lookup,
     * a null result breaks out of the labeled block, and the error path reports that id. The cast
     * at the end requires the row's root to be a ConstraintLayout.
     */
    @NonNull
    public static ItemUserBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.image_avatar;
            AppCompatImageView imageAvatar = ViewBindings.findChildViewById(rootView, R.id.image_avatar);
            if (imageAvatar == null) {
                break missingId;
            }

            id = R.id.text_name;
            MaterialTextView textName = ViewBindings.findChildViewById(rootView, R.id.text_name);
            if (textName == null) {
                break missingId;
            }

            id = R.id.text_nickname;
            MaterialTextView textNickname = ViewBindings.findChildViewById(rootView, R.id.text_nickname);
            if (textNickname == null) {
                break missingId;
            }

            id = R.id.text_place;
            MaterialTextView textPlace = ViewBindings.findChildViewById(rootView, R.id.text_place);
            if (textPlace == null) {
                break missingId;
            }

            id = R.id.text_points;
            MaterialTextView textPoints = ViewBindings.findChildViewById(rootView, R.id.text_points);
            if (textPoints == null) {
                break missingId;
            }

            return new ItemUserBinding((ConstraintLayout) rootView, imageAvatar, textName,
                    textNickname, textPlace, textPoints);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Always inflates with attachToRoot false, so parent only supplies the root's layout params,
     * and adds the view itself when asked. If attachToParent is true, parent must not be null,
     * because addView is called on it directly.
     */
    @NonNull
    public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so the binding refers to the same root view whether or not
        // it was attached.
        return bind(root);
    }
}
