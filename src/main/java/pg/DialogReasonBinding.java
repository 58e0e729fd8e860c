package pg;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import io.zalritec.games.tracker.stashapp.R;

public final class DialogReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final TextInputEditText etComment;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final RadioGroup rgReasons;

  @NonNull
  public final MaterialTextView tvTitle;

  private DialogReasonBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnConfirm, @NonNull TextInputEditText etComment, @NonNull MaterialTextView tvDescription, @NonNull RadioGroup rgReasons, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etComment = etComment;
    this.tvDescription = tvDescription;
    this.rgReasons = rgReasons;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReasonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.comment;
      TextInputEditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.desc;
      MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.reasons;
      RadioGroup rgReasons = ViewBindings.findChildViewById(rootView, id);
      if (rgReasons == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogReasonBinding((LinearLayout) rootView, btnConfirm, etComment, tvDescription, rgReasons, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
