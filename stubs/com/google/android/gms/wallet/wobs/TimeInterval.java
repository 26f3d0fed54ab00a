/* Stand-in for play-services-wallet (Google Pay), which no registry serves: only the constructor that the tree's parcel creators call. */
package com.google.android.gms.wallet.wobs;

public final class TimeInterval {
    final long startTimestamp;
    final long endTimestamp;

    public TimeInterval(long startTimestamp, long endTimestamp) {
        this.startTimestamp = startTimestamp;
        this.endTimestamp = endTimestamp;
    }
}
