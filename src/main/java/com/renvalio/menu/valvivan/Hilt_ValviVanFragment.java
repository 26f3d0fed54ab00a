/*
 * Brings ValviVanFragment under Hilt. The first onAttach wraps the host context once and injects
 * the subclass through the ValviVanFragmentInjector view of the component. That component comes
 * from a FragmentComponentManager created lazily with double-checked locking. Context lookups and
 * layout inflation use Hilt-aware wrappers, and the default ViewModel factory is passed through
 * ViewModelFactories.
 */
package com.renvalio.menu.valvivan;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import contextfix.GetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import viewmodel.ViewModelFactories;

public abstract class Hilt_ValviVanFragment extends Fragment implements GeneratedComponentManager {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Makes inject() idempotent. This is needed because onAttach(Context) can run onAttach(Activity)
   * within the same attach, and each calls inject().
   */
  private boolean injected = false;

  Hilt_ValviVanFragment() {}

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Reattaching to the same activity keeps the existing wrapper. A different activity throws
    // here.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is computed only on this first-build branch. Later attaches or getContext calls
      // never recompute it.
      disableGetContextFix = GetContextFix.shouldDisableGetContextFix(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Once assigned, the manager is returned without locking. Before that, only one thread under
    // componentLock creates it.
    if (componentManager == null) {
      synchronized (componentLock) {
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

  @Override
  public Context getContext() {
    // Returns null while detached unless GetContextFix disabled the fix. In that case the wrapper
    // already built at first attach is handed back.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Builds a separate wrapper around the inflater's context, so views this fragment inflates get
    // a context linked to it.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  protected void inject() {
    if (!injected) {
      // Recorded before injecting, so the second onAttach path skips injection.
      injected = true;
      ((ValviVanFragmentInjector) generatedComponent()).inject(UnsafeCasts.<ValviVanFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps Fragment's default factory so ViewModels requested without a factory are created
    // through ViewModelFactories.
    return ViewModelFactories.createInternal(this, super.getDefaultViewModelProviderFactory());
  }
}
