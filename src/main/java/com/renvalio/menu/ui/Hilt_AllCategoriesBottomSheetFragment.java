/*
 * Adds Hilt injection to the all-categories bottom sheet fragment. On attach it wraps the host
 * context, lazily builds one component manager and injects the concrete subclass once. After that,
 * getContext, the layout inflater and the view-model factory hand out Hilt-aware versions tied to
 * that same component.
 */
package com.renvalio.menu.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.renvalio.widgets.SmoothBottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_AllCategoriesBottomSheetFragment extends SmoothBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
   private ContextWrapper componentContext;
   /**
    * Volatile so the double-checked lock below publishes a fully built manager to other threads.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   private boolean hasHiltContext;
   /**
    * Keeps injection to one run when both onAttach overloads fire.
    */
   private boolean injected = false;

   private void initComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public final FragmentComponentManager componentManager() {
      // The unlocked check skips locking once the manager is built; the check inside the lock
      // stops two threads from each creating a manager.
      if (this.componentManager == null) {
         Object lock = this.componentManagerLock;
          synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   protected void injectIfNeeded() {
      if (!this.injected) {
         // The flag is raised before injecting, so a reentrant call during injection returns at
         // once.
         this.injected = true;
         ((AllCategoriesBottomSheetFragmentInjector)this.generatedComponent()).injectAllCategoriesBottomSheetFragment((AllCategoriesBottomSheetFragment) UnsafeCasts.unsafeCast(this));
      }

   }

   // Before attachment the wrapped context is only handed out when the fix is disabled.
   @Override
   public Context getContext() {
      // Example: before attach with the flag false, null comes back; with the flag true, the
      // cached wrapper is returned, because initComponentContext then does nothing.
      if (super.getContext() == null && !this.hasHiltContext) {
         return null;
      } else {
         this.initComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The framework's default factory is passed in as the fallback.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initComponentContext();
      this.injectIfNeeded();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
      // Views inflated through the clone get a context tied to this fragment, so they can reach
      // its component.
      return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      // A first attach passes because componentContext is null; a later attach must come from the
      // same activity instance, or checkState fails.
      boolean result = this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity;
      Preconditions.checkState(
              result,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
      this.initComponentContext();
      this.injectIfNeeded();
   }
}
