/*
 * Makes AddPlaylistBottomSheet injectable. onAttach lets the base attach first, then builds the
 * wrapped context once and injects once. Later getContext and onGetLayoutInflater calls hand out
 * wrapped objects that carry the fragment component. The component manager is built lazily with
 * double-checked locking.
 */
package com.evvator.player.presentation.ui.add;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of AddPlaylistBottomSheet. Injects it in onAttach, gives it a context and layout inflater
 * that carry its component, and hands out Hilt's view model factory.
 */
public abstract class Hilt_AddPlaylistBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Built once on first attach and never cleared, so after a later re-attach it still wraps the
   * first host context.
   */
  private ContextWrapper componentContext;

  /**
   * Read together with the wrapper and kept for the fragment's life; when true, getContext keeps
   * returning the wrapper after detach.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_AddPlaylistBottomSheet() {
    super();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // Must come first so super.getContext is non-null when the wrapper is built from it; injection
    // then runs before onCreate.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Null once detached, like a plain Fragment's, unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Before any attach the flag is still false and super.getContext is null, so the branch above
    // returns first and no wrapper is built around a null context.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is made on every call, around the inflater's own context, rather than reusing
    // componentContext.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // Set first, so repeated onAttach calls do not inject again.
    if (!injected) {
      injected = true;
      ((AddPlaylistBottomSheet_GeneratedInjector) this.generatedComponent()).injectAddPlaylistBottomSheet(UnsafeCasts.<AddPlaylistBottomSheet>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
