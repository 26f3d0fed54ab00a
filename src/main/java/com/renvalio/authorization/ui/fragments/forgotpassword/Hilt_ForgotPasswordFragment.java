/*
 * Wires ForgotPasswordFragment into Dagger Hilt. Attaching wraps the host context once, asks a
 * lazily made FragmentComponentManager for the component, and casts it to
 * ForgotPasswordFragmentInjector to inject this instance. The injected flag guards against double
 * injection. getContext returns the wrapper, and the inflater and ViewModel factory are swapped
 * for Hilt's versions.
 */
package com.renvalio.authorization.ui.fragments.forgotpassword;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ForgotPasswordFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean hasHiltContext;

  /**
   * Volatile is needed because getComponentManager reads this field outside the lock before
   * deciding to build it.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_ForgotPasswordFragment() {}

  Hilt_ForgotPasswordFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void injectContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock, so exactly one manager is stored even when threads race.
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

  protected void injectFragment() {
    // Guarded by the flag, so of the two onAttach overloads only the first call injects.
    if (!injected) {
      injected = true;
      ((ForgotPasswordFragmentInjector) generatedComponent()).injectForgotPasswordFragment((ForgotPasswordFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    // The host must be attached before injectContext reads super.getContext() to build the
    // wrapper, hence the super call first.
    super.onAttach(context);
    injectContext();
    injectFragment();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = this.componentContext;
    // Passes if no wrapper exists or if the wrapper still resolves to this activity. Attaching the
    // same instance to another activity trips the check instead of reusing a wrapper bound to the
    // old one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments"+ " should not be retained.");
    injectContext();
    injectFragment();
  }

  @Override
  public Context getContext() {
    // Returns null only for a missing host combined with a false flag. Other cases return the
    // wrapper.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    injectContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
    return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The factory from Fragment is handed to Hilt, which wraps it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
