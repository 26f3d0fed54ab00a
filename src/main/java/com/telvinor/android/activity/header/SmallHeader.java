package com.telvinor.android.activity.header;

/**
 * Basic header that only forwards the callback when it is enabled.
 */
public class SmallHeader extends TakeawayHeader {

    @Override
    public void callback(boolean enabled) {
        // Disable calls are dropped.
        if(enabled) {
            super.callback(enabled);
        }
    }

}
