/*
 * Binds the views of a single top-ranked user slot: avatar, wreath image, name, nickname, place
 * and points. Unlike the row binding, its root is the parent ViewGroup passed to inflate. The
 * view_top_user layout is inflated straight into that parent, and bind then searches the parent
 * for the six children. bind raises a NullPointerException naming the first ID it cannot find.
 */
package io.zalritec.stashapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.zalritec.games.tracker.stashapp.R;

public final class ViewTopUserBinding implements ViewBinding {
    /**
     * Typed as plain View because bind accepts any root; when the binding is created through
     * inflate, this is the parent container.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatImageView imageAvatar;

    @NonNull
    public final AppCompatImageView imageWreath;

    @NonNull
    public final MaterialTextView textName;

    @NonNull
    public final MaterialTextView textNickname;

    /**
     * The place text is held as AppCompatTextView, not MaterialTextView; the lookup result is cast
     * to this type, so a view with this ID whose type does not match fails with a
     * ClassCastException.
     */
    @NonNull
    public final AppCompatTextView textPlace;

    @NonNull
    public final MaterialTextView textPoints;

    private ViewTopUserBinding(@NonNull View rootView, @NonNull AppCompatImageView imageAvatar,
            @NonNull AppCompatImageView imageWreath, @NonNull MaterialTextView textName,
            @NonNull MaterialTextView textNickname, @NonNull AppCompatTextView textPlace,
            @NonNull MaterialTextView textPoints) {
        this.rootView = rootView;
        this.imageAvatar = imageAvatar;
        this.imageWreath = imageWreath;
        this.textName = textName;
        this.textNickname = textNickname;
        this.textPlace = textPlace;
        this.textPoints = textPoints;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Unlike the other bind methods, this one does not cast rootView, so any root containing the
     * six IDs works.
     */
    @NonNull
    public static ViewTopUserBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.image_avatar;
            AppCompatImageView imageAvatar = ViewBindings.findChildViewById(rootView, R.id.image_avatar);
            if (imageAvatar == null) {
                break missingId;
            }

            id = R.id.image_wreath;
            AppCompatImageView imageWreath = ViewBindings.findChildViewById(rootView, R.id.image_wreath);
            if (imageWreath == null) {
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
            AppCompatTextView textPlace = ViewBindings.findChildViewById(rootView, R.id.text_place);
            if (textPlace == null) {
                break missingId;
            }

            id = R.id.text_points;
            MaterialTextView textPoints = ViewBindings.findChildViewById(rootView, R.id.text_points);
            if (textPoints == null) {
                break missingId;
            }

            return new ViewTopUserBinding(rootView, imageAvatar, imageWreath, textName, textNickname,
                    textPlace, textPoints);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewTopUserBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is not enforced at run time, so this check raises a clearly named
        // NullPointerException before inflation starts.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent, so the return value is
        // not needed; the children now live under parent.
        inflater.inflate(R.layout.view_top_user, parent);
        // Binding against parent rather than the inflated view makes parent the binding's root.
        return bind(parent);
    }
}
