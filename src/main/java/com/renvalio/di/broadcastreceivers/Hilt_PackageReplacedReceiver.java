/*
 * Injects the receiver's fields on its first broadcast: onReceive calls inject, which gets the
 * generated component from the context and passes this instance to it.
 */
package com.renvalio.di.broadcastreceivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import casting.UncheckedCasts;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

public abstract class Hilt_PackageReplacedReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        // Checked again under the lock so racing threads inject once; the flag is set only after
        // injection returns, so a throw leaves it false and the next broadcast retries.
        if (!injected) {
          ((PackageReplacedReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context))
              .injectPackageReplacedReceiver(UncheckedCasts.cast(this));
          injected = true;
        }
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }
}
