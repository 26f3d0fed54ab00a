/*
 * Lets a ChallengeFragment receive Dagger Hilt injection during the AndroidX Fragment lifecycle.
 * On attach it wraps the host context once, then gets the component from a lazily built
 * FragmentComponentManager and injects the ChallengeFragment through ChallengeFragmentInjector, at
 * most once per instance. The wrapper is what getContext and the layout inflater hand out.
 */
package com.renvalio.authorization.ui.fragments.challenge;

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

public abstract class Hilt_ChallengeFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean hasHiltContext;

  /**
   * Volatile so that the double-checked build in getComponentManager gives other threads a fully
   * built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so a second onAttach skips injection.
   */
  private boolean injected = false;

  Hilt_ChallengeFragment() {}

  Hilt_ChallengeFragment(int contentLayoutId) {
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
    if (!injected) {
      injected = true;
      ((ChallengeFragmentInjector) generatedComponent()).injectChallengeFragment((ChallengeFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    // The super call comes first so that super.getContext() already returns the host when
    // injectContext wraps it.
    super.onAttach(context);
    injectContext();
    injectFragment();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = this.componentContext;
    // With no wrapper yet the check passes. Otherwise the activity behind the existing wrapper
    // must be this same activity, because the kept wrapper would still point at the earlier host.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments"+ " should not be retained.");
    injectContext();
    injectFragment();
  }

  @Override
  public Context getContext() {
    // Null comes back only when there is no host and the flag read in injectContext was false.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    injectContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this clone get the fragment's wrapped context instead of the bare
    // host.
    return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
