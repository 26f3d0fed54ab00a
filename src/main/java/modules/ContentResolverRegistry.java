/*
 * Keeps a static map of registry entries, each wrapping a ContentResolver, and lets
 * Flags.initialize empty that map when it installs a new flags context.
 */
package modules;

import android.content.ContentResolver;

import java.util.Iterator;
import java.util.Map;

public final class ContentResolverRegistry {
    private static final Map instances = new collection.CacheMap<>();
    public static final String[] COLUMNS = {"key", "value"};
    private ContentResolver resolver;

    /**
     * Static and synchronized, so it locks on the class object and concurrent clears run one at a
     * time.
     */
    static synchronized void clearInstances() {
        Map map = ContentResolverRegistry.instances;
        Iterator it = map.values().iterator();

        if (it.hasNext()) {
            ContentResolver resolver = ((ContentResolverRegistry) it.next()).resolver;
            throw null;
        }

        map.clear();
    }
}
