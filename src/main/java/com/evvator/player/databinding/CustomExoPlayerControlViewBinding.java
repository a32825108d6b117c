/*
 * Holds direct references to the views of the custom_exo_player_control_view layout: a
 * ConstraintLayout root, two nested ConstraintLayouts, three text views, four image buttons and
 * five image views. Callers get an instance from inflate, which builds the view tree and hands it
 * to bind, or from bind on a tree that already exists. bind resolves every child by id before the
 * private constructor runs, so each public field is non-null once an instance exists.
 */
package com.evvator.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvator.player.R;

public final class CustomExoPlayerControlViewBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, which narrows the ViewBinding return type
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout barLayout;

  @NonNull
  public final TextView durationSep;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoFfwd;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final ImageButton exoRew;

  @NonNull
  public final ImageView iconCast;

  @NonNull
  public final ImageView iconRatio;

  @NonNull
  public final ImageView iconSettings;

  @NonNull
  public final ImageView iconShare;

  @NonNull
  public final ImageView iconVolume;

  @NonNull
  public final ConstraintLayout playLayout;

  /**
   * Only bind calls this, after each argument has passed its null check; the fields are final, so
   * the references cannot be repointed later.
   */
  private CustomExoPlayerControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout barLayout, @NonNull TextView durationSep,
      @NonNull TextView exoDuration, @NonNull ImageButton exoFfwd, @NonNull ImageButton exoPause,
      @NonNull ImageButton exoPlay, @NonNull TextView exoPosition, @NonNull ImageButton exoRew,
      @NonNull ImageView iconCast, @NonNull ImageView iconRatio, @NonNull ImageView iconSettings,
      @NonNull ImageView iconShare, @NonNull ImageView iconVolume,
      @NonNull ConstraintLayout playLayout) {
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.durationSep = durationSep;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoRew = exoRew;
    this.iconCast = iconCast;
    this.iconRatio = iconRatio;
    this.iconSettings = iconSettings;
    this.iconShare = iconShare;
    this.iconVolume = iconVolume;
    this.playLayout = playLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against a
    // container and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching by hand below lets the parent still supply layout params
    // during inflation. With true, LayoutInflater would return the parent instead of the layout
    // root that bind expects.
    View root = inflater.inflate(R.layout.custom_exo_player_control_view, parent, false);
    // With attachToParent true and a null parent, the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomExoPlayerControlViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id and then breaks out of this labeled block on a null result.
    // After the block, id therefore names the first view not found, in the order checked below.
    missingId: {
      id = R.id.bar_layout;
      ConstraintLayout barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.duration_sep;
      TextView durationSep = ViewBindings.findChildViewById(rootView, id);
      if (durationSep == null) {
        break missingId;
      }

      // These ids come from the ExoPlayer library's resource class rather than the app's, so the
      // layout must use the library ids for these controls to be found.
      id = com.google.android.exoplayer2.R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = com.google.android.exoplayer2.R.id.exo_ffwd;
      ImageButton exoFfwd = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = com.google.android.exoplayer2.R.id.exo_pause;
      ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = com.google.android.exoplayer2.R.id.exo_play;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = com.google.android.exoplayer2.R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = com.google.android.exoplayer2.R.id.exo_rew;
      ImageButton exoRew = ViewBindings.findChildViewById(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      id = R.id.icon_cast;
      ImageView iconCast = ViewBindings.findChildViewById(rootView, id);
      if (iconCast == null) {
        break missingId;
      }

      id = R.id.icon_ratio;
      ImageView iconRatio = ViewBindings.findChildViewById(rootView, id);
      if (iconRatio == null) {
        break missingId;
      }

      id = R.id.icon_settings;
      ImageView iconSettings = ViewBindings.findChildViewById(rootView, id);
      if (iconSettings == null) {
        break missingId;
      }

      id = R.id.icon_share;
      ImageView iconShare = ViewBindings.findChildViewById(rootView, id);
      if (iconShare == null) {
        break missingId;
      }

      id = R.id.icon_volume;
      ImageView iconVolume = ViewBindings.findChildViewById(rootView, id);
      if (iconVolume == null) {
        break missingId;
      }

      id = R.id.play_layout;
      ConstraintLayout playLayout = ViewBindings.findChildViewById(rootView, id);
      if (playLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-id error.
      return new CustomExoPlayerControlViewBinding((ConstraintLayout) rootView, barLayout,
          durationSep, exoDuration, exoFfwd, exoPause, exoPlay, exoPosition, exoRew, iconCast,
          iconRatio, iconSettings, iconShare, iconVolume, playLayout);
    }
    // Reached only through a break. If bar_layout exists but duration_sep does not, id still holds
    // R.id.duration_sep, and the message ends with that resource's full name in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
