/*
 * Single-method abstraction for launching an IntentSender; implementations report launch failure
 * by throwing IntentSender.SendIntentException.
 */
package intentsender;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

public interface IntentSenderCaller {
    void sendIntent(IntentSender intentSender, int requestCode, Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags, Bundle options) throws IntentSender.SendIntentException;
}
