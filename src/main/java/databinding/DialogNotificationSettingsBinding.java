package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import io.zalritec.games.tracker.stashapp.R;

public final class DialogNotificationSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final SwitchMaterial swCommentAnswered;

  @NonNull
  public final SwitchMaterial swCommentUpvoted;

  @NonNull
  public final SwitchMaterial swPostAuthorPosted;

  @NonNull
  public final SwitchMaterial swPostCommented;

  @NonNull
  public final SwitchMaterial swPostFavorite;

  @NonNull
  public final SwitchMaterial swPostUpvoted;

  private DialogNotificationSettingsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnSave, @NonNull SwitchMaterial swCommentAnswered, @NonNull SwitchMaterial swCommentUpvoted, @NonNull SwitchMaterial swPostAuthorPosted, @NonNull SwitchMaterial swPostCommented, @NonNull SwitchMaterial swPostFavorite, @NonNull SwitchMaterial swPostUpvoted) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.swCommentAnswered = swCommentAnswered;
    this.swCommentUpvoted = swCommentUpvoted;
    this.swPostAuthorPosted = swPostAuthorPosted;
    this.swPostCommented = swPostCommented;
    this.swPostFavorite = swPostFavorite;
    this.swPostUpvoted = swPostUpvoted;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.sw_comment_answered;
      SwitchMaterial swCommentAnswered = ViewBindings.findChildViewById(rootView, id);
      if (swCommentAnswered == null) {
        break missingId;
      }

      id = R.id.sw_comment_upvoted;
      SwitchMaterial swCommentUpvoted = ViewBindings.findChildViewById(rootView, id);
      if (swCommentUpvoted == null) {
        break missingId;
      }

      id = R.id.sw_post_author_posted;
      SwitchMaterial swPostAuthorPosted = ViewBindings.findChildViewById(rootView, id);
      if (swPostAuthorPosted == null) {
        break missingId;
      }

      id = R.id.sw_post_commented;
      SwitchMaterial swPostCommented = ViewBindings.findChildViewById(rootView, id);
      if (swPostCommented == null) {
        break missingId;
      }

      id = R.id.sw_post_favorite;
      SwitchMaterial swPostFavorite = ViewBindings.findChildViewById(rootView, id);
      if (swPostFavorite == null) {
        break missingId;
      }

      id = R.id.sw_post_upvoted;
      SwitchMaterial swPostUpvoted = ViewBindings.findChildViewById(rootView, id);
      if (swPostUpvoted == null) {
        break missingId;
      }

      return new DialogNotificationSettingsBinding((LinearLayout) rootView, btnSave, swCommentAnswered, swCommentUpvoted, swPostAuthorPosted, swPostCommented, swPostFavorite, swPostUpvoted);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
