/*
 * Holds two versioned Feature entries, wallet and biometric auth keys, gathered into one shared
 * public array.
 */
package app.wallet;

import com.google.android.gms.common.Feature;

public final class WalletFeatures {
  private static final Feature walletFeature = new Feature("wallet", 1L);
  private static final Feature biometricAuthFeature = new Feature("wallet_biometric_auth_keys", 1L);
  public static final Feature[] features;

  static {
    features = new Feature[]{walletFeature, biometricAuthFeature};
  }
}
