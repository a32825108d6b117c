/*
 * Binds the fragment_home layout: two MaterialButtons, a floating action button, empty and error
 * containers, a nested progress bar binding and a RecyclerView under a ConstraintLayout root.
 * Callers either inflate, which creates the view tree and hands it to bind, or call bind on an
 * existing tree. bind resolves every child first and only then constructs the object, so a partly
 * bound instance never exists.
 */
package com.evvator.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvator.player.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddPlaylist;

  @NonNull
  public final MaterialButton btnTryAgain;

  @NonNull
  public final LinearLayoutCompat emptyLayout;

  @NonNull
  public final LinearLayoutCompat errorLayout;

  @NonNull
  public final FloatingActionButton fabAddPlaylist;

  /**
   * Wraps the progress_bar view in its own binding, so code reaches that layout's children through
   * this field rather than through findViewById.
   */
  @NonNull
  public final LayoutProgressBarBinding progressBar;

  @NonNull
  public final RecyclerView rvPlaylists;

  /**
   * Private, so bind is the only entry point and the non-null contract on every field is met
   * before construction.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddPlaylist, @NonNull MaterialButton btnTryAgain,
      @NonNull LinearLayoutCompat emptyLayout, @NonNull LinearLayoutCompat errorLayout,
      @NonNull FloatingActionButton fabAddPlaylist,
      @NonNull LayoutProgressBarBinding progressBar, @NonNull RecyclerView rvPlaylists) {
    this.rootView = rootView;
    this.btnAddPlaylist = btnAddPlaylist;
    this.btnTryAgain = btnTryAgain;
    this.emptyLayout = emptyLayout;
    this.errorLayout = errorLayout;
    this.fabAddPlaylist = fabAddPlaylist;
    this.progressBar = progressBar;
    this.rvPlaylists = rvPlaylists;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; with true, the inflater would
    // return the parent instead.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaches only on request; a null parent with attachToParent true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // A missed lookup breaks out of this labeled block with id still set to that lookup's
    // resource, leaving the code after the block to build the error message.
    missingId: {
      id = R.id.btn_add_playlist;
      MaterialButton btnAddPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPlaylist == null) {
        break missingId;
      }

      id = R.id.btn_try_again;
      MaterialButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayoutCompat emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.error_layout;
      LinearLayoutCompat errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.fab_add_playlist;
      FloatingActionButton fabAddPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (fabAddPlaylist == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Built right after the null check, so a missing progress_bar is reported by id before any
      // nested binding is attempted.
      LayoutProgressBarBinding binding_progressBar = LayoutProgressBarBinding.bind(progressBar);

      id = R.id.rv_playlists;
      RecyclerView rvPlaylists = ViewBindings.findChildViewById(rootView, id);
      if (rvPlaylists == null) {
        break missingId;
      }

      return new FragmentHomeBinding((ConstraintLayout) rootView, btnAddPlaylist, btnTryAgain,
          emptyLayout, errorLayout, fabAddPlaylist, binding_progressBar, rvPlaylists);
    }
    // getResourceName turns the int id into package:id/name form; for example, a missing
    // rv_playlists yields a message ending in id/rv_playlists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
