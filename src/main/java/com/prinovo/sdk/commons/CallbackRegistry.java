/*
 * Holds one process-wide map from a string key to a pair of a StringTriple and a list of
 * NamedFlag. The map is static, so every use of INSTANCE shares it, and it is null until
 * setRegistry runs.
 */
package com.prinovo.sdk.commons;

import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;

public final class CallbackRegistry {

    private static HashMap<String, Pair<StringTriple, ArrayList<NamedFlag>>> registry = null;

    public static final CallbackRegistry INSTANCE = new CallbackRegistry();

    private CallbackRegistry() {}

    public final HashMap<String, Pair<StringTriple, ArrayList<NamedFlag>>> getRegistry() {
        return registry;
    }

    public final void setRegistry(HashMap<String, Pair<StringTriple, ArrayList<NamedFlag>>> newRegistry) {
        registry = newRegistry;
    }
}
