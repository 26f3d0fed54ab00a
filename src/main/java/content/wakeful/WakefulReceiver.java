/*
 * Starts a service while holding a partial wake lock, and releases that lock later.
 * startWakefulService tags the Intent with a new positive id, starts the service, then acquires a
 * 60-second lock stored under that id in a static map. completeWakefulIntent reads the id back
 * from the Intent and releases and removes the matching lock. Both methods synchronize on the
 * shared map, so ids and entries stay consistent across threads.
 */
package content.wakeful;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.util.SparseArray;

@Deprecated
public abstract class WakefulReceiver extends BroadcastReceiver {

    private static final String EXTRA_WAKE_LOCK_ID = "androidx.contentpager.content.wakelockid";

    private static final SparseArray<PowerManager.WakeLock> wakeLocks = new SparseArray<>();

    private static int nextWakeLockId = 1;

    public WakefulReceiver() {}

    /**
     * Release the wake lock associated with an Intent that was being delivered to a
     * {@link WakefulReceiver}.
     */
    public static boolean completeWakefulIntent(Intent intent) {
        final int id = intent.getIntExtra(EXTRA_WAKE_LOCK_ID, 0);
        // An id of 0 means the Intent never went through startWakefulService, so nothing is
        // released and false is returned.
        if (id == 0) {
            return false;
        }

        synchronized (wakeLocks) {
            PowerManager.WakeLock wl = wakeLocks.get(id);
            if (wl != null) {
                wl.release();
                wakeLocks.remove(id);
            } else {
                new StringBuilder().append("No active wake lock id #").append(id);
            }
        }

        return true;
    }

    public static ComponentName startWakefulService(Context context, Intent intent) {
        synchronized (wakeLocks) {
            final int id = nextWakeLockId;

            nextWakeLockId++;
            // Once the counter passes Integer.MAX_VALUE, the increment wraps to a negative value.
            // Resetting it to 1 keeps every id positive and never 0.
            if (nextWakeLockId <= 0) {
                nextWakeLockId = 1;
            }

            intent.putExtra(EXTRA_WAKE_LOCK_ID, id);
            ComponentName comp = context.startService(intent);
            // A null result means no service was started, so no lock is taken and the id is simply
            // skipped.
            if (comp == null) {
                return null;
            }

            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                    "androidx.core:wake:" + comp.flattenToShortString());
            wl.setReferenceCounted(false);
            // The lock expires after 60 000 ms even if completeWakefulIntent is never called.
            wl.acquire(60 * 1000);

            wakeLocks.put(id, wl);

            return comp;
        }
    }
}
