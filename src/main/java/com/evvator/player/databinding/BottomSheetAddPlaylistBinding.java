/*
 * Inflates or binds the sheet holding three MaterialButtons, for adding from files, from a URL or
 * from an Xtream account, plus a nested progress bar binding. bind checks the four ids in field
 * order and lets the included layout bind its own children. It throws NullPointerException naming
 * the first missing id. Callers get either a fully populated binding rooted at a
 * LinearLayoutCompat or an exception.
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

/**
 * Binding for bottom_sheet_add_playlist: the three add buttons and an included progress bar layout.
 */
public final class BottomSheetAddPlaylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnAddFromFiles;

  @NonNull
  public final MaterialButton btnAddFromUrl;

  @NonNull
  public final MaterialButton btnAddFromXtreamAccount;

  @NonNull
  public final LayoutProgressBarBinding progressBar;

  private BottomSheetAddPlaylistBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnAddFromFiles, @NonNull MaterialButton btnAddFromUrl,
      @NonNull MaterialButton btnAddFromXtreamAccount,
      @NonNull LayoutProgressBarBinding progressBar) {
    this.rootView = rootView;
    this.btnAddFromFiles = btnAddFromFiles;
    this.btnAddFromUrl = btnAddFromUrl;
    this.btnAddFromXtreamAccount = btnAddFromXtreamAccount;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attaching is the separate addView step, so bind gets
    // the inflated root.
    View root = inflater.inflate(R.layout.bottom_sheet_add_playlist, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddPlaylistBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the first view missing, in field
    // order.
    missingId: {
      // If btn_add_from_files and a later view are both missing, only btn_add_from_files is
      // reported, because the block stops at the first failed lookup.
      id = R.id.btn_add_from_files;
      MaterialButton btnAddFromFiles = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFromFiles == null) {
        break missingId;
      }

      id = R.id.btn_add_from_url;
      MaterialButton btnAddFromUrl = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFromUrl == null) {
        break missingId;
      }

      id = R.id.btn_add_from_xtream_account;
      // Each button is cast to MaterialButton on assignment; a view of another type under its id
      // throws ClassCastException.
      MaterialButton btnAddFromXtreamAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFromXtreamAccount == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // Looked up as a plain View because it is the root of an included layout; its own children
      // are bound by the call below.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Any failure inside the nested bind surfaces before the root cast below.
      LayoutProgressBarBinding binding_progressBar = LayoutProgressBarBinding.bind(progressBar);

      // Throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new BottomSheetAddPlaylistBinding((LinearLayoutCompat) rootView, btnAddFromFiles,
          btnAddFromUrl, btnAddFromXtreamAccount, binding_progressBar);
    }
    // Reached only through a break, with id naming the view whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
