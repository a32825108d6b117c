/*
 * Inflates or binds the player screen layout and exposes the video view, the error panel with its
 * message and retry button, and a nested binding for the included progress bar. inflate always
 * routes through bind, which checks the five ids in field order and stops at the first missing
 * one. That id is reported by resource name in a NullPointerException. A successful bind yields a
 * binding whose root is the ConstraintLayout passed in.
 */
package com.evvator.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvator.player.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for activity_player. Every field is non-null once built; progressBar is a nested binding
 * of an included layout, not a plain view. The controller's icons are looked up through videoView.
 */
public final class ActivityPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final LinearLayoutCompat errorLayout;

  @NonNull
  public final LayoutProgressBarBinding progressBar;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final PlayerView videoView;

  private ActivityPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnRetry, @NonNull LinearLayoutCompat errorLayout,
      @NonNull LayoutProgressBarBinding progressBar, @NonNull TextView tvError,
      @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.errorLayout = errorLayout;
    this.progressBar = progressBar;
    this.tvError = tvError;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the first view missing, in field
    // order.
    missingId: {
      // Each lookup's result is cast to its field type on assignment, so an id on a view of the
      // wrong type throws ClassCastException rather than taking the missing-view path.
      id = R.id.btn_retry;
      MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.error_layout;
      LinearLayoutCompat errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // Looked up as a plain View because it is the root of an included layout; its own children
      // are bound by the call below.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The nested binding is built before tv_error and video_view are checked, so anything it
      // throws surfaces ahead of a missing view later in the order.
      LayoutProgressBarBinding binding_progressBar = LayoutProgressBarBinding.bind(progressBar);

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.video_view;
      // This is the last lookup; if it is missing, the message names video_view even though all
      // earlier views were found.
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityPlayerBinding((ConstraintLayout) rootView, btnRetry, errorLayout,
          binding_progressBar, tvError, videoView);
    }
    // Runs only after a break, turning the last id assigned into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
