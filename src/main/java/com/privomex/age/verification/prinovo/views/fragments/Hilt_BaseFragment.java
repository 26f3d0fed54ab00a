/*
 * Connects a plain Fragment to a dependency component. On attach the host context is wrapped once,
 * and the concrete BaseFragment subclass is then injected from a component manager that is built
 * lazily under a lock. getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory all
 * hand out component-aware objects instead of the host's own.
 */
package com.privomex.age.verification.prinovo.views.fragments;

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

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** Hilt generated parent for injecting fragments with @AndroidEntryPoint. */
public abstract class Hilt_BaseFragment
    extends Fragment
    implements GeneratedComponentManager {
  private ContextWrapper contextWrapper;

  /**
   * Set before the injector runs, so when both onAttach overloads fire for one attach, or the
   * fragment reattaches, injection still happens only once.
   */
  private boolean injected = false;

  private boolean disableGetContextFix;

  /**
   * Volatile so that a thread passing the unlocked null check in getComponentManager sees a fully
   * built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  Hilt_BaseFragment() {}

  /** Hilt generated constructor. Forwards arguments to the super class. */
  Hilt_BaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Built only on the first call, and later attaches keep this wrapper and the flag read
      // below; the flag stays false until then.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
      // Throws ClassCastException if the component does not implement BaseFragmentInjector or this
      // instance is not a BaseFragment.
      BaseFragmentInjector injector = (BaseFragmentInjector) generatedComponent();
      injector.injectBaseFragment((BaseFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    // super runs first so that super.getContext() already returns the host when the wrapper is
    // built.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A wrapper from an earlier attach must resolve to this same activity, so reattaching to a
    // different activity fails the state check.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // Without a host context, null is returned instead of building a wrapper from null, unless
    // FragmentGetContextFix disables that behaviour.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // A null host gets here only when the flag is true, and the wrapper already exists by then, so
    // a detached fragment gets its last wrapper back.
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
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
