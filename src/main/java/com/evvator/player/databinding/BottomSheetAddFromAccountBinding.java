/*
 * Inflates or binds the add-from-account sheet, exposing its title, domain, port, username and
 * password input layouts, its add button and a nested progress bar binding. bind checks the seven
 * ids in field order and binds the included progress layout through its own binding class. It
 * throws NullPointerException naming the first id it cannot find. The root is a
 * LinearLayoutCompat, so this layout cannot be bound from a view of another container type.
 */
package com.evvator.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvator.player.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for bottom_sheet_add_from_account: the five account fields, the add button and an
 * included progress bar layout.
 */
public final class BottomSheetAddFromAccountBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, unlike the activity bindings' ConstraintLayout roots, so bind
   * casts to that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final TextInputLayout inputDomain;

  @NonNull
  public final TextInputLayout inputPassword;

  @NonNull
  public final TextInputLayout inputPort;

  @NonNull
  public final TextInputLayout inputTitle;

  @NonNull
  public final TextInputLayout inputUsername;

  @NonNull
  public final LayoutProgressBarBinding progressBar;

  private BottomSheetAddFromAccountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnAdd, @NonNull TextInputLayout inputDomain,
      @NonNull TextInputLayout inputPassword, @NonNull TextInputLayout inputPort,
      @NonNull TextInputLayout inputTitle, @NonNull TextInputLayout inputUsername,
      @NonNull LayoutProgressBarBinding progressBar) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.inputDomain = inputDomain;
    this.inputPassword = inputPassword;
    this.inputPort = inputPort;
    this.inputTitle = inputTitle;
    this.inputUsername = inputUsername;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddFromAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the sheet's root detached and without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddFromAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params without attaching it;
    // the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.bottom_sheet_add_from_account, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddFromAccountBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the first view missing, in field
    // order.
    missingId: {
      // The lookup order follows field order, not layout order, so with several views missing the
      // error always names the earliest in this sequence, btn_add first.
      id = R.id.btn_add;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      // All five inputs are bound as TextInputLayout containers; the edit text inside each is not
      // a field here and has to be reached through its layout.
      id = R.id.input_domain;
      TextInputLayout inputDomain = ViewBindings.findChildViewById(rootView, id);
      if (inputDomain == null) {
        break missingId;
      }

      id = R.id.input_password;
      TextInputLayout inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.input_port;
      TextInputLayout inputPort = ViewBindings.findChildViewById(rootView, id);
      if (inputPort == null) {
        break missingId;
      }

      id = R.id.input_title;
      TextInputLayout inputTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputTitle == null) {
        break missingId;
      }

      id = R.id.input_username;
      TextInputLayout inputUsername = ViewBindings.findChildViewById(rootView, id);
      if (inputUsername == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // Looked up as a plain View because it is the root of an included layout; its own children
      // are bound by the call below.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Built before the cast of rootView below, so a failure inside the nested bind is thrown
      // ahead of a wrong root type.
      LayoutProgressBarBinding binding_progressBar = LayoutProgressBarBinding.bind(progressBar);

      // Throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new BottomSheetAddFromAccountBinding((LinearLayoutCompat) rootView, btnAdd,
          inputDomain, inputPassword, inputPort, inputTitle, inputUsername, binding_progressBar);
    }
    // Reached only by a break; id then holds the first missing view's id, rendered as
    // package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
