/*
 * Abstraction for starting a pending intent and reporting whether it launched.
 */
package app.intent;

import android.app.PendingIntent;

public interface IntentLauncher {
    boolean launch(PendingIntent intent, int resultCode);
}
