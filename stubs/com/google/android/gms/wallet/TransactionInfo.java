/* Stand-in for play-services-wallet (Google Pay), which no registry serves: only the constructor that the tree's parcel creators call. */
package com.google.android.gms.wallet;

public final class TransactionInfo {
    final int totalPriceStatus;
    final String totalPrice;
    final String currencyCode;

    public TransactionInfo(int totalPriceStatus, String totalPrice, String currencyCode) {
        this.totalPriceStatus = totalPriceStatus;
        this.totalPrice = totalPrice;
        this.currencyCode = currencyCode;
    }
}
