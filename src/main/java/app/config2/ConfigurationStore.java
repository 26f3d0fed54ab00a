/*
 * Keeps configuration entries in lists and carries one entry through an Intent or a saved Bundle
 * under the shared extraKey. addIfAbsent and findInList match entries by class with isInstance, so
 * addIfAbsent skips any entry whose class already has an instance in the list. putInIntent stores
 * an entry under the key, and findInBundle reads it back, giving null when the entry is absent or
 * of another class.
 */
package app.config2;

import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConfigurationStore {

    static String extraKey = "ZENDESK_CONFIGURATION";

    private static ConfigurationStore instance = new ConfigurationStore();

    public static ConfigurationStore getInstance() {
        return instance;
    }

    /**
     * Returns a new list and leaves the argument untouched. For example, adding a second entry of
     * a class already present gives a copy of the same size.
     */
    public List<ConfigurationExtra> addIfAbsent(List<ConfigurationExtra> extras, ConfigurationExtra extraToAdd) {
        List<ConfigurationExtra> result = new ArrayList<>(extras);

        if (findInList(extras, extraToAdd.getClass()) == null) {
            result.add(extraToAdd);
        }
        return result;
    }

    public void putInIntent(Intent zendeskIntent, ConfigurationExtra item) {
        zendeskIntent.putExtra(extraKey, item);
    }

    /**
     * The first match wins, and subclasses count as matches. The isInstance test guards the
     * unchecked cast, and null comes back when nothing matches.
     */
    public <E extends ConfigurationExtra> E findInList(List<ConfigurationExtra> list, Class<E> aClass) {
        for (ConfigurationExtra configurationExtra : list) {
            if (aClass.isInstance(configurationExtra)) {
                return (E) configurationExtra;
            }
        }
        return null;
    }

    public <E extends ConfigurationExtra> E findInBundle(Bundle savedInstanceState, Class<E> aClass) {
        Serializable retrieved;
        // A null bundle, a missing key and a stored value of another class all lead to the null
        // result.
        if (savedInstanceState != null && savedInstanceState.containsKey(extraKey)) {
            retrieved = savedInstanceState.getSerializable(extraKey);
            if (aClass.isInstance(retrieved)) {
                return (E) retrieved;
            }
        }
        return null;
    }
}
