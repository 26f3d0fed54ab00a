/*
 * Writes a given preference set straight into a DebugFragment's debugPreferences field, replacing
 * whatever reference it held.
 */
package app.debug;

import app.debug.preference.DebugPreference;
import com.renvalio.debug.DebugFragment;

import java.util.Set;

public final class DebugFragmentFields {
    public static void setFragmentTypes(DebugFragment debugFragment, Set<DebugPreference> set) {
        debugFragment.debugPreferences = set;
    }
}
