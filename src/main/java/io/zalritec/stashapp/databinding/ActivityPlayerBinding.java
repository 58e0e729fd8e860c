/*
 * Binds the player layout to typed view references. inflate loads R.layout.activity_player and
 * passes its root to bind, which finds the fullscreen container and the YouTube player view by ID.
 * Both are wrapped, with the FrameLayout root, in an immutable holder. If either child is absent,
 * bind throws a NullPointerException naming the first ID that was not found.
 */
package io.zalritec.stashapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import io.zalritec.games.tracker.stashapp.R;

public final class ActivityPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout playerFullscreenContainer;

  @NonNull
  public final YouTubePlayerView playerView;

  private ActivityPlayerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout playerFullscreenContainer, @NonNull YouTubePlayerView playerView) {
    this.rootView = rootView;
    this.playerFullscreenContainer = playerFullscreenContainer;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView rather than by the inflater; a true attachToParent with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, so when both views are missing only
    // player_fullscreen_container is reported.
    missingId: {
      id = R.id.player_fullscreen_container;
      FrameLayout playerFullscreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerFullscreenContainer == null) {
        break missingId;
      }

      id = R.id.player_view;
      YouTubePlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new ActivityPlayerBinding((FrameLayout) rootView, playerFullscreenContainer, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
