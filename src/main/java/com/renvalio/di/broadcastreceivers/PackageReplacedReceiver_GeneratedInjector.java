/*
 * Implemented by the component so that Hilt_PackageReplacedReceiver can inject a receiver.
 */
package com.renvalio.di.broadcastreceivers;

public interface PackageReplacedReceiver_GeneratedInjector {
  void injectPackageReplacedReceiver(PackageReplacedReceiver packageReplacedReceiver);
}
