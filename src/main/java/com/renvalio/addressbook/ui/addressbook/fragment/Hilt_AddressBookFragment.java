/*
 * Builds a Hilt component context around the fragment's host context and injects the
 * AddressBookFragment subclass when the fragment attaches. Both onAttach overloads first create
 * the wrapper in initContext, then call injectFragment. injectFragment casts the lazily built
 * component to AddressBookFragment_GeneratedInjector and runs its injection once. getContext,
 * layout inflation and the default ViewModel factory all go through the same component manager.
 */
package com.renvalio.addressbook.ui.addressbook.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_AddressBookFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Created once by initContext and kept across later attaches; getContext returns it instead of
   * the host context.
   */
  private ContextWrapper componentContext;

  /**
   * Set once with the wrapper; when true, getContext keeps returning the wrapper even after
   * super.getContext() has become null.
   */
  private boolean hasSuperContext;

  /**
   * Volatile so the unsynchronized first null check in componentManager() sees a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Both onAttach overloads call injectFragment, so this flag makes injection happen only on the
   * first of them.
   */
  private boolean injected = false;

  Hilt_AddressBookFragment() {
  }

  Hilt_AddressBookFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // On a re-attach the existing wrapper must belong to the same activity; a different activity
    // fails the check and throws with the message below.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectFragment();
  }

  private void initContext() {
    // Only the first call builds the wrapper; later attaches reuse it, so the fragment keeps one
    // component context for its lifetime.
    if (componentContext == null) {
      componentContext =  FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasSuperContext =  FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the manager is still null, and the
    // second check stops two threads each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to change the behavior of the generated component.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // Before attach (or after detach, unless hasSuperContext is set) this returns null rather than
    // building a wrapper around a null context.
    if (super.getContext() == null && !hasSuperContext) {
      return null;
    }
    initContext();
    return componentContext;
  }

  protected void injectFragment() {
    if (!injected) {
      injected = true;
      ((AddressBookFragment_GeneratedInjector) generatedComponent()).injectAddressBookFragment((com.renvalio.addressbook.ui.addressbook.fragment.AddressBookFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();

    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a component-aware wrapper, so views inflated through it receive
    // that wrapper as their context.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the fragment's own default factory rather than replacing it, so it stays available as
    // the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
