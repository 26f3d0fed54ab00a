/*
 * Names the three deployment environments as strings and lists the categories a log entry can be
 * filed under.
 */
package com.prinovo.sdk.logging;

public class Environment {
    public static final String DEVELOPMENT = "Development";
    public static final String TEST = "Test";
    public static final String PRODUCTION = "Production";

    public enum LogCategory {
        SESSION,INIT, PERMISSION, NETWORKING, BACKEND, LICENSING, REQUEST_GENERATOR, CUSTOM_PARAMETERS, IMAGE_PROCESSING, PASSPORT, DOCUMENT, FACE, POA, SECURE_ME, GESTURE,EMV;

        public static LogCategory fromName(String name) {
            // Throws IllegalArgumentException for any name that is not an exact constant name; for
            // example "session" fails where "SESSION" works.
            return Enum.valueOf(LogCategory.class, name);
        }

        public static LogCategory[] getAllValues(){
            return values().clone();
        }
    }
}
