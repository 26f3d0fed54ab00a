/*
 * Gives the indicator fragment, a plain Fragment, a dependency component. Attach wraps the host
 * context and injects ZalleFenFinderIndicatorFragment at most once per instance, from a component
 * created lazily under a private lock. The context, the inflater and the default ViewModel factory
 * are all replaced by component-aware versions.
 */
package com.renvalio.activebasketfinder.ui;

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
public abstract class Hilt_ZalleFenFinderIndicatorFragment extends Fragment
    implements GeneratedComponentManager {
  private ContextWrapper contextWrapper;

  /**
   * Checked and set inside inject, so repeated attach callbacks never inject again.
   */
  private boolean injected = false;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  Hilt_ZalleFenFinderIndicatorFragment() {}

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Uses the host context, so it must run after super.onAttach; before that there is no host
      // to wrap.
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
          // A thread that waited on the lock finds the manager already set here and does not build
          // a second one.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    // Overridable hook that getComponentManager calls at most once per fragment.
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // Both casts throw ClassCastException if the component is not a
      // ZalleFenFinderIndicatorFragmentInjector or this instance is not a
      // ZalleFenFinderIndicatorFragment.
      ZalleFenFinderIndicatorFragmentInjector injector = (ZalleFenFinderIndicatorFragmentInjector) generatedComponent();
      injector.injectZalleFenFinderIndicatorFragment((ZalleFenFinderIndicatorFragment) UnsafeCasts.unsafeCast(this));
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
    // Passes when no wrapper exists yet, or when the cached wrapper resolves to the activity now
    // being attached.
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
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory goes in together with this fragment, and the returned factory serves
    // ViewModel requests that name no factory.
    return FragmentViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
