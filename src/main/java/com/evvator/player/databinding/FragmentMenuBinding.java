/*
 * Binds the fragment_menu layout: six ConstraintLayout rows, six ImageViews and two
 * LinearLayoutCompat containers, all under a ConstraintLayout root. inflate creates the view tree
 * and passes it to bind. bind checks all fourteen ids in field order and returns an instance only
 * when every one is found; otherwise it throws, naming the first absent id.
 */
package com.evvator.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvator.player.R;

public final class FragmentMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout; bind assigns its lookup result to this type, so the element with
   * this id must be a ConstraintLayout or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout actionAboutUs;

  @NonNull
  public final ConstraintLayout actionCheckForUpdates;

  @NonNull
  public final ConstraintLayout actionLanguage;

  @NonNull
  public final ConstraintLayout actionPrivacyPolicy;

  @NonNull
  public final ConstraintLayout actionRateApp;

  @NonNull
  public final ConstraintLayout actionShareApp;

  @NonNull
  public final ImageView ivAbout;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final ImageView ivPrivacy;

  @NonNull
  public final ImageView ivRate;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivUpdate;

  @NonNull
  public final LinearLayoutCompat settingsArea;

  @NonNull
  public final LinearLayoutCompat settingsLayout;

  /**
   * Only bind calls this, with every argument already null-checked, so callers may use each field
   * without null checks.
   */
  private FragmentMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionAboutUs, @NonNull ConstraintLayout actionCheckForUpdates,
      @NonNull ConstraintLayout actionLanguage, @NonNull ConstraintLayout actionPrivacyPolicy,
      @NonNull ConstraintLayout actionRateApp, @NonNull ConstraintLayout actionShareApp,
      @NonNull ImageView ivAbout, @NonNull ImageView ivLanguage, @NonNull ImageView ivPrivacy,
      @NonNull ImageView ivRate, @NonNull ImageView ivShare, @NonNull ImageView ivUpdate,
      @NonNull LinearLayoutCompat settingsArea, @NonNull LinearLayoutCompat settingsLayout) {
    this.rootView = rootView;
    this.actionAboutUs = actionAboutUs;
    this.actionCheckForUpdates = actionCheckForUpdates;
    this.actionLanguage = actionLanguage;
    this.actionPrivacyPolicy = actionPrivacyPolicy;
    this.actionRateApp = actionRateApp;
    this.actionShareApp = actionShareApp;
    this.ivAbout = ivAbout;
    this.ivLanguage = ivLanguage;
    this.ivPrivacy = ivPrivacy;
    this.ivRate = ivRate;
    this.ivShare = ivShare;
    this.ivUpdate = ivUpdate;
    this.settingsArea = settingsArea;
    this.settingsLayout = settingsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so layout attributes on the root are not resolved against a container and the
    // view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so bind gets the layout root; attaching is a separate, optional
    // step below.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id at the failing view. Lookups stop
    // at the first miss, so only one missing id is ever reported even when several are absent.
    missingId: {
      id = R.id.action_about_us;
      ConstraintLayout actionAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (actionAboutUs == null) {
        break missingId;
      }

      id = R.id.action_check_for_updates;
      ConstraintLayout actionCheckForUpdates = ViewBindings.findChildViewById(rootView, id);
      if (actionCheckForUpdates == null) {
        break missingId;
      }

      id = R.id.action_language;
      ConstraintLayout actionLanguage = ViewBindings.findChildViewById(rootView, id);
      if (actionLanguage == null) {
        break missingId;
      }

      id = R.id.action_privacy_policy;
      ConstraintLayout actionPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (actionPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.action_rate_app;
      ConstraintLayout actionRateApp = ViewBindings.findChildViewById(rootView, id);
      if (actionRateApp == null) {
        break missingId;
      }

      id = R.id.action_share_app;
      ConstraintLayout actionShareApp = ViewBindings.findChildViewById(rootView, id);
      if (actionShareApp == null) {
        break missingId;
      }

      id = R.id.iv_about;
      ImageView ivAbout = ViewBindings.findChildViewById(rootView, id);
      if (ivAbout == null) {
        break missingId;
      }

      id = R.id.iv_language;
      ImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.iv_privacy;
      ImageView ivPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacy == null) {
        break missingId;
      }

      id = R.id.iv_rate;
      ImageView ivRate = ViewBindings.findChildViewById(rootView, id);
      if (ivRate == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_update;
      ImageView ivUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdate == null) {
        break missingId;
      }

      id = R.id.settings_area;
      // The two LinearLayoutCompat containers are checked last, so they are reported missing only
      // when all twelve rows and icons above were found.
      LinearLayoutCompat settingsArea = ViewBindings.findChildViewById(rootView, id);
      if (settingsArea == null) {
        break missingId;
      }

      id = R.id.settings_layout;
      LinearLayoutCompat settingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsLayout == null) {
        break missingId;
      }

      // Arguments pass in the same order as the constructor parameters; the cast requires the root
      // to be a ConstraintLayout.
      return new FragmentMenuBinding((ConstraintLayout) rootView, actionAboutUs,
          actionCheckForUpdates, actionLanguage, actionPrivacyPolicy, actionRateApp, actionShareApp,
          ivAbout, ivLanguage, ivPrivacy, ivRate, ivShare, ivUpdate, settingsArea, settingsLayout);
    }
    // If iv_rate is absent, the six rows and the three icons before it resolve, id holds
    // R.id.iv_rate, and the exception message ends with that resource's name in package:id/iv_rate
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
