/*
 * Keeps a static map of entries that wrap SharedPreferences, and Flags.initialize empties it when
 * it installs a new flags context.
 */
package modules;

import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.Map;

public final class SharedPreferencesRegistry {
    private static final Map instances = new collection.CacheMap<>();
    private SharedPreferences preferences;

    /**
     * Static and synchronized, so it locks on the class object and concurrent clears run one at a
     * time.
     */
    static synchronized void clearInstances() {
        Map map = SharedPreferencesRegistry.instances;
        Iterator it = map.values().iterator();

        if (it.hasNext()) {
            SharedPreferences preferences = ((SharedPreferencesRegistry) it.next()).preferences;
            throw null;
        }

        map.clear();
    }
}
