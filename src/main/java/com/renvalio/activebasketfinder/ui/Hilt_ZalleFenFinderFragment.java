/*
 * Adds component injection to a bottom sheet built on SmoothBottomSheetDialogFragment. On attach
 * it wraps the host context once, then injects ZalleFenFinderFragment through the injector
 * interface of a component that the manager creates on first request. getContext and the layout
 * inflater expose the wrapped context, and the default ViewModel factory is routed through
 * FragmentViewModelFactories.
 */
package com.renvalio.activebasketfinder.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.renvalio.widgets.SmoothBottomSheetDialogFragment;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import fragmentcontextfix.ContextFixFlags;

import viewmodelfactories.FragmentViewModelFactories;

/** Hilt generated parent for injecting fragments with @AndroidEntryPoint. */
public abstract class Hilt_ZalleFenFinderFragment extends SmoothBottomSheetDialogFragment
    implements GeneratedComponentManager {
  /**
   * Stays null until the first ensureContextWrapper call after attach, and is not reset
   * afterwards.
   */
  private ContextWrapper contextWrapper;

  private boolean injected = false;

  private boolean disableGetContextFix;

  /**
   * Written once under componentManagerLock and read without it, which is why it is volatile.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = ContextFixFlags.isDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /** Lazily creates the component manager for this Fragment, using double-checked locking. */
  public final FragmentComponentManager getComponentManager() {
    // Fast path: once the manager is set, callers never take the lock.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // The casts throw ClassCastException unless the component implements
      // ZalleFenFinderFragmentInjector and this instance is a ZalleFenFinderFragment.
      ZalleFenFinderFragmentInjector injector = (ZalleFenFinderFragmentInjector) generatedComponent();
      injector.injectZalleFenFinderFragment((ZalleFenFinderFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    // The host must be attached before the wrapper is built, so super comes first and injection
    // comes last.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // A null host with the flag false gives null; the flag only becomes true after the wrapper
    // exists, so the other path returns a cached wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by the clone see a fragment-scoped wrapper that is built anew on every call.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return FragmentViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
