package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textview.MaterialTextView;

import io.zalritec.games.tracker.stashapp.R;

public final class StoriesShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton btnFacebook;

  @NonNull
  public final MaterialButtonToggleGroup btnGroup;

  @NonNull
  public final MaterialButton btnInstagram;

  @NonNull
  public final FrameLayout containerPost;

  @NonNull
  public final AppCompatImageView imgCover;

  @NonNull
  public final MaterialButton shareButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView txtRating;

  @NonNull
  public final MaterialTextView txtReview;

  @NonNull
  public final MaterialTextView txtStatus;

  private StoriesShareBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar, @NonNull MaterialButton btnFacebook, @NonNull MaterialButtonToggleGroup btnGroup, @NonNull MaterialButton btnInstagram, @NonNull FrameLayout containerPost, @NonNull AppCompatImageView imgCover, @NonNull MaterialButton shareButton, @NonNull Toolbar toolbar, @NonNull MaterialTextView txtRating, @NonNull MaterialTextView txtReview, @NonNull MaterialTextView txtStatus) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnFacebook = btnFacebook;
    this.btnGroup = btnGroup;
    this.btnInstagram = btnInstagram;
    this.containerPost = containerPost;
    this.imgCover = imgCover;
    this.shareButton = shareButton;
    this.toolbar = toolbar;
    this.txtRating = txtRating;
    this.txtReview = txtReview;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoriesShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoriesShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stories_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoriesShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_facebook;
      MaterialButton btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btn_group;
      MaterialButtonToggleGroup btnGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnGroup == null) {
        break missingId;
      }

      id = R.id.btn_instagram;
      MaterialButton btnInstagram = ViewBindings.findChildViewById(rootView, id);
      if (btnInstagram == null) {
        break missingId;
      }

      id = R.id.container_post;
      FrameLayout containerPost = ViewBindings.findChildViewById(rootView, id);
      if (containerPost == null) {
        break missingId;
      }

      id = R.id.img_cover;
      AppCompatImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.share_button;
      MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_rating;
      MaterialTextView txtRating = ViewBindings.findChildViewById(rootView, id);
      if (txtRating == null) {
        break missingId;
      }

      id = R.id.txt_review;
      MaterialTextView txtReview = ViewBindings.findChildViewById(rootView, id);
      if (txtReview == null) {
        break missingId;
      }

      id = R.id.txt_status;
      MaterialTextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      return new StoriesShareBinding((LinearLayout) rootView, appbar, btnFacebook, btnGroup, btnInstagram, containerPost, imgCover, shareButton, toolbar, txtRating, txtReview, txtStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
