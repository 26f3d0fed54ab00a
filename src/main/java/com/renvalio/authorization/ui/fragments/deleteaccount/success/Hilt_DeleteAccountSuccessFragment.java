/*
 * Adds Dagger Hilt injection to DeleteAccountSuccessFragment. When attached, it wraps the host
 * context and then injects the DeleteAccountSuccessFragment through
 * DeleteAccountSuccessFragmentInjector. The component comes from a FragmentComponentManager
 * created on first request. Repeat attaches reuse the wrapper and skip injection. getContext, the
 * layout inflater and the default ViewModel factory each go through Hilt's wrappers.
 */
package com.renvalio.authorization.ui.fragments.deleteaccount.success;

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

public abstract class Hilt_DeleteAccountSuccessFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean hasHiltContext;

  /**
   * Volatile so the unlocked first read in getComponentManager never sees a partly built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_DeleteAccountSuccessFragment() {}

  Hilt_DeleteAccountSuccessFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void injectContext() {
    // The null check builds the wrapper once. The flag beside it is read from the same host at
    // that moment.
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
    // Setting the flag first means a repeat attach, through either overload, does not run the
    // injector a second time.
    if (!injected) {
      injected = true;
      ((DeleteAccountSuccessFragmentInjector) generatedComponent()).injectDeleteAccountSuccessFragment((DeleteAccountSuccessFragment) UnsafeCasts.unsafeCast(this));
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
    // Read before injectContext so the check sees the wrapper from an earlier attach, if any.
    ContextWrapper wrapper = this.componentContext;
    // Fails when an earlier wrapper belongs to a different activity than the one attaching now. It
    // passes on a first attach or a reattach to the same activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments"+ " should not be retained.");
    injectContext();
    injectFragment();
  }

  @Override
  public Context getContext() {
    // Without a host, null is returned unless injectContext stored true in the flag. Otherwise the
    // wrapper is returned, created first if needed.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    injectContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper tied to this fragment, so inflated views see its
    // component context.
    return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
