/*
 * Connects an account screen built on BaseAccountFragment to a dependency component. Each onAttach
 * overload runs super, wraps the host context once through ensureContextWrapper, then injects the
 * AccountInfoFragment subclass. The component comes from a manager created on first use under
 * componentManagerLock. The wrapper and the ContextFixFlags value are cached together and never
 * cleared.
 */
package com.renvalio.account.accountinfo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import accountinfoinjection.AccountInfoFragmentInjector;

import com.renvalio.account.BaseAccountFragment;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import fragmentcontextfix.ContextFixFlags;

import viewmodelfactories.FragmentViewModelFactories;

/** Hilt generated parent for injecting fragments with @AndroidEntryPoint. */
public abstract class Hilt_AccountInfoFragment extends BaseAccountFragment
    implements GeneratedComponentManager {
  private ContextWrapper contextWrapper;

  private boolean injected = false;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Both calls read the host context, so this must run after super.onAttach and not before
      // there is a host to wrap.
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
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // The inner null check covers a thread that waited on the lock while another thread
          // created the manager, so each fragment gets only one manager.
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
      // generatedComponent must implement AccountInfoFragmentInjector and this must be an
      // AccountInfoFragment, or a cast throws ClassCastException.
      AccountInfoFragmentInjector injector = (AccountInfoFragmentInjector) generatedComponent();
      injector.injectAccountInfoFragment((AccountInfoFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Passes on a first attach, when there is no wrapper yet, and on a repeat attach to the
    // activity the wrapper already points at.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Not cached: each call builds a fresh wrapper around the inflater the superclass returned.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass default factory is passed in along with this fragment, and the returned
    // factory is what this fragment's ViewModelProvider uses when no factory is given.
    return FragmentViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
