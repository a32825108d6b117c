/*
 * Inflates or binds the add-from-URL sheet and holds its title and URL input layouts, its add
 * button and a nested progress bar binding. bind looks up the four ids in field order and binds
 * the included progress layout through its own binding class. It throws NullPointerException
 * naming the first missing id. Only when every view is found does it cast the root to
 * LinearLayoutCompat and build the binding.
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
 * Binding for bottom_sheet_add_from_url: title and URL fields, the add button and an included
 * progress bar layout.
 */
public final class BottomSheetAddFromUrlBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final TextInputLayout inputTitle;

  @NonNull
  public final TextInputLayout inputUrl;

  @NonNull
  public final LayoutProgressBarBinding progressBar;

  private BottomSheetAddFromUrlBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnAdd, @NonNull TextInputLayout inputTitle,
      @NonNull TextInputLayout inputUrl, @NonNull LayoutProgressBarBinding progressBar) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.inputTitle = inputTitle;
    this.inputUrl = inputUrl;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddFromUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddFromUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params; the addView below attaches it, so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.bottom_sheet_add_from_url, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddFromUrlBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the first view missing, in field
    // order.
    missingId: {
      // If btn_add and input_title are both missing, the message names btn_add, because the block
      // breaks before id is reassigned to input_title.
      id = R.id.btn_add;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.input_title;
      TextInputLayout inputTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputTitle == null) {
        break missingId;
      }

      id = R.id.input_url;
      // The found view is cast to TextInputLayout on assignment, so a different view type under
      // input_url throws ClassCastException instead of the missing-view error.
      TextInputLayout inputUrl = ViewBindings.findChildViewById(rootView, id);
      if (inputUrl == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // Looked up as a plain View because it is the root of an included layout; its own children
      // are bound by the call below.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The included layout's own lookups run inside this call, before the root cast below.
      LayoutProgressBarBinding binding_progressBar = LayoutProgressBarBinding.bind(progressBar);

      // Throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new BottomSheetAddFromUrlBinding((LinearLayoutCompat) rootView, btnAdd, inputTitle,
          inputUrl, binding_progressBar);
    }
    // Only a break reaches here; getResourceName turns the int id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
