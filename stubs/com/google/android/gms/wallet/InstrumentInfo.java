/* Stand-in for play-services-wallet (Google Pay), which no registry serves: only the constructor that the tree's parcel creators call. */
package com.google.android.gms.wallet;

public final class InstrumentInfo {
    final String instrumentType;
    final String instrumentDetails;
    final int cardClass;

    public InstrumentInfo(String instrumentType, String instrumentDetails, int cardClass) {
        this.instrumentType = instrumentType;
        this.instrumentDetails = instrumentDetails;
        this.cardClass = cardClass;
    }
}
