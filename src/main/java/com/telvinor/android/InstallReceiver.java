/*
 * Hands each install-referrer broadcast to two SDK receivers in turn, first Adjust and then Tag
 * Manager, both getting the same context and intent.
 */
package com.telvinor.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.adjust.sdk.AdjustReferrerReceiver;
import com.google.android.gms.tagmanager.InstallReferrerReceiver;

public class InstallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        //Adjust get referrer
        AdjustReferrerReceiver adjustReceiver = new AdjustReferrerReceiver();
        adjustReceiver.onReceive(context, intent);

        // Tag Manager get referrer
        InstallReferrerReceiver cmReceiver = new InstallReferrerReceiver();
        cmReceiver.onReceive(context, intent);
    }
}
