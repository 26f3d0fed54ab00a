/*
 * Gives LoginFragment its Dagger Hilt injection. The first onAttach wraps the host context. It
 * then gets the component from a FragmentComponentManager built on demand and injects the
 * LoginFragment through LoginFragmentInjector. Later attaches reuse the wrapper and skip
 * injection. The wrapper backs getContext and the layout inflater, and Hilt decorates the
 * ViewModel factory.
 */
package com.renvalio.authorization.ui.fragments.login;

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

public abstract class Hilt_LoginFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean hasHiltContext;

  /**
   * Volatile so the double-checked locking in getComponentManager safely publishes the manager it
   * creates.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_LoginFragment() {}

  Hilt_LoginFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void injectContext() {
    // Reused after the first build, so the context and the flag read below stay fixed for the
    // fragment's life.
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
    // Flag set first, so overlapping or repeated attach calls do not run the injector twice.
    if (!injected) {
      injected = true;
      ((LoginFragmentInjector) generatedComponent()).injectLoginFragment((LoginFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    // The wrapper is built from super.getContext(), so the base attach must run before
    // injectContext.
    super.onAttach(context);
    injectContext();
    injectFragment();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = this.componentContext;
    // On a first attach there is no wrapper and the check passes. Later, the wrapper's activity
    // must equal the new one, or the state check fails rather than serve the earlier host.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments"+ " should not be retained.");
    injectContext();
    injectFragment();
  }

  @Override
  public Context getContext() {
    // Null is returned only for a missing host while the stored flag is false.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    injectContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here get a context wrapped for this fragment.
    return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
