/*
 * Connects the password-change screen, built on BaseAccountFragment, to a dependency component.
 * Attaching wraps the host context and injects ChangePasswordFragment once, using a component from
 * a manager made lazily under a private lock. Later getContext calls depend on the wrapper and
 * flag cached at the first attach. Inflation and default ViewModel creation go through
 * component-aware helpers.
 */
package com.renvalio.account.changepassword;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import changepasswordinjection.ChangePasswordFragmentInjector;

import com.renvalio.account.BaseAccountFragment;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import fragmentcontextfix.ContextFixFlags;

import viewmodelfactories.FragmentViewModelFactories;

/** Hilt generated parent for injecting fragments with @AndroidEntryPoint. */
public abstract class Hilt_ChangePasswordFragment extends BaseAccountFragment
    implements GeneratedComponentManager {
  private ContextWrapper contextWrapper;

  /**
   * Set to true before injection starts, so a second onAttach call for the same instance returns
   * at once.
   */
  private boolean injected = false;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  /**
   * Only getComponentManager synchronizes on this object.
   */
  private final Object componentManagerLock = new Object();

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Stays false until the first wrapper is built, which makes getContext return null before
      // any attach.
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
      // Two casts happen here: the component to ChangePasswordFragmentInjector and this fragment
      // to ChangePasswordFragment; either mismatch throws ClassCastException.
      ChangePasswordFragmentInjector injector = (ChangePasswordFragmentInjector) generatedComponent();
      injector.injectChangePasswordFragment((ChangePasswordFragment) UnsafeCasts.unsafeCast(this));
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
    // Rejects a reattach to a different activity, because the cached wrapper would still point at
    // the first one.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // With no host, null is returned unless the flag is true; in that case the wrapper from the
    // earlier attach is returned even though the fragment is detached.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return FragmentViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
