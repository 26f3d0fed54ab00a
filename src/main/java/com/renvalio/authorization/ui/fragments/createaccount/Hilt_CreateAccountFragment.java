/*
 * Hooks CreateAccountFragment into Dagger Hilt. Each onAttach wraps the host context on the first
 * pass and then injects through CreateAccountFragmentInjector, whose component comes from a
 * FragmentComponentManager built on first use. A flag keeps injection to one run per instance.
 * getContext, the inflater and the ViewModel factory all route through Hilt's wrappers.
 */
package com.renvalio.authorization.ui.fragments.createaccount;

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

public abstract class Hilt_CreateAccountFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean hasHiltContext;

  /**
   * Read without the lock on the fast path, so it must be volatile for the double-checked locking
   * in getComponentManager to be sound.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_CreateAccountFragment() {}

  Hilt_CreateAccountFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void injectContext() {
    // Only the first call builds the wrapper and reads the flag; later attaches reuse both.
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
    // The flag is raised before injecting, so onAttach(Context) and onAttach(Activity) together
    // still inject once.
    if (!injected) {
      injected = true;
      ((CreateAccountFragmentInjector) generatedComponent()).injectCreateAccountFragment((CreateAccountFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectContext();
    injectFragment();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = this.componentContext;
    // Passes when nothing is wrapped yet, or when the wrapper's activity is the one now attaching.
    // A different activity means the old wrapper would serve a stale host, so the state check
    // fails.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments"+ " should not be retained.");
    injectContext();
    injectFragment();
  }

  @Override
  public Context getContext() {
    // With a host present, the wrapper is returned, built on demand. Without one, the result
    // depends on the flag stored by injectContext.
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
    // Hilt wraps the default factory from Fragment, so ViewModels are created through it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
