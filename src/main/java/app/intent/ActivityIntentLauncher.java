/*
 * Starts a pending intent's sender from an activity, passing the given code as the request code so
 * the result comes back to that activity.
 */
package app.intent;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

import app.crashlog.DebugLogger;

public class ActivityIntentLauncher implements IntentLauncher {

    private final Activity activity;

    public ActivityIntentLauncher(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns true only when the sender was started. A null pending intent, or a
     * SendIntentException (which is logged), gives false. No fill-in intent or flags are supplied.
     */
    @Override
    public boolean launch(PendingIntent pendingIntent, int resultCode) {
        if (pendingIntent != null) {
            try {
                activity.startIntentSenderForResult(pendingIntent.getIntentSender(),
                    resultCode,
                    null,
                    0,
                    0,
                    0);
                return true;
            } catch (IntentSender.SendIntentException e) {
                DebugLogger.logException(e);
            }
        }
        return false;
    }
}
