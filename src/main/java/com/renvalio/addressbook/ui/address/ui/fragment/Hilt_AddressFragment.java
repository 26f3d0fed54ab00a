/*
 * Puts the address fragment on a dependency component, with an optional layout id passed straight
 * to Fragment. Each attach wraps the host context once and then injects AddressFragment at most
 * once, taking the component from a lazily built manager. getContext, the layout inflater and the
 * default ViewModel factory then work through the component rather than the bare host.
 */
package com.renvalio.addressbook.ui.address.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import fragmentcontextfix.ContextFixFlags;

import viewmodelfactories.FragmentViewModelFactories;

/** Hilt generated parent for injecting fragments with @AndroidEntryPoint. */
public abstract class Hilt_AddressFragment extends Fragment implements
    GeneratedComponentManager {
  private ContextWrapper contextWrapper;

  /**
   * Flipped before the injector call, so even the second onAttach of a single attach sees it and
   * skips injection.
   */
  private boolean injected = false;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  Hilt_AddressFragment() {}

  /** Hilt generated constructor. Forwards arguments to the super class. */
  Hilt_AddressFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Runs once per instance; a later attach keeps this wrapper, and the activity check in
      // onAttach(Activity) guards that case.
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
          // The inner check under the lock keeps two racing threads from creating two managers.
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
      // A ClassCastException follows if the component is not an AddressFragmentInjector or this
      // instance is not an AddressFragment.
      AddressFragmentInjector injector = (AddressFragmentInjector) generatedComponent();
      injector.injectAddressFragment((AddressFragment) UnsafeCasts.unsafeCast(this));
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
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // Without a host and with the flag false this returns null; a true flag means the wrapper
    // already exists, so a detached fragment gets the old one back.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Unlike getContext, this builds a new wrapper on every call, around the inflater rather than
    // the host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return FragmentViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
