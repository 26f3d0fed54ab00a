/*
 * Keeps developer switches such as environment, installer package and mock mode in a separate
 * private preferences file, so clearing it leaves the main app settings untouched. A single lazily
 * created instance holds the file; reads use fixed defaults. Apart from setMockModeEnabled, every
 * write goes through the nested Editor, which stores its batch only on commit() or apply().
 */
package app.preferences;

import android.content.Context;
import android.content.SharedPreferences;

public class DebugPreferences {

    /**
     * A separate file name keeps these values apart from the main app preferences.
     */
    private static final String PREFS_FILE = "DebugPreferences";
    private static final String KEY_BETA_ENABLED = "DEBUG_BETA_ENABLED";
    private static final String KEY_ENVIRONMENT = "DEBUG_ENVIRONMENT";
    private static final String KEY_INSTALLER_PACKAGE = "DEBUG_INSTALLER_PACKAGE";
    private static final String KEY_MOCK_MODE_ENABLED = "DEBUG_MOCK_MODE_ENABLED";
    private static final String KEY_OVERRIDE_SERVICE_INFO_ENABLED = "DEBUG_OVERRIDE_SERVICE_INFO_ENABLED";
    private static final String KEY_FORCE_MERCEDES = "DEBUG_FORCE_MERCEDES";
    private static final String KEY_OVERRIDE_FLAG = "DEBUG_OVERRIDE_FLAG";

    private final SharedPreferences preferences;
    private static DebugPreferences instance;

    private DebugPreferences(Context context) {
        preferences = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
    }

    /**
     * Only the first call uses its context, and only its application context, so no Activity is
     * kept alive.
     */
    public static DebugPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new DebugPreferences(context.getApplicationContext());
        }

        return instance;
    }

    public Editor edit() {
        return new Editor(preferences.edit());
    }

    public boolean isBetaEnabled() {
        return preferences.getBoolean(KEY_BETA_ENABLED, false);
    }

    public String getEnvironment() {
        return preferences.getString(KEY_ENVIRONMENT, null);
    }

    public String getInstallerPackage() {
        return preferences.getString(KEY_INSTALLER_PACKAGE, null);
    }

    public boolean isMockModeEnabled() {
        return preferences.getBoolean(KEY_MOCK_MODE_ENABLED, false);
    }

    public boolean isServiceInfoOverrideEnabled() {
        return preferences.getBoolean(KEY_OVERRIDE_SERVICE_INFO_ENABLED, false);
    }

    public boolean isForceMercedes() {
        return preferences.getBoolean(KEY_FORCE_MERCEDES, false);
    }

    /**
     * Defaults to true, unlike the other flags here, so the override reads as on until false is
     * stored.
     */
    public boolean isOverrideFlag() {
        return preferences.getBoolean(KEY_OVERRIDE_FLAG, true);
    }

    /**
     * Writes in its own edit with apply(), independent of any open Editor batch.
     */
    public void setMockModeEnabled(boolean enabled) {
        preferences.edit().putBoolean(KEY_MOCK_MODE_ENABLED, enabled).apply();
    }

    public static class Editor {

        private SharedPreferences.Editor editor;

        public Editor(SharedPreferences.Editor editor) {
            this.editor = editor;
        }

        /**
         * Under the SharedPreferences contract, the clear runs before this batch's puts when
         * saved, regardless of call order.
         */
        public Editor clear() {
            this.editor.clear();
            return this;
        }

        /**
         * Blocks until the write ends and reports whether it succeeded.
         */
        public boolean commit() {
            return editor.commit();
        }

        public void apply() {
            editor.apply();
        }

        public Editor setBetaEnabled(boolean enabled) {
            editor.putBoolean(KEY_BETA_ENABLED, enabled);
            return this;
        }

        public Editor setEnvironment(String environment) {
            editor.putString(KEY_ENVIRONMENT, environment);
            return this;
        }

        public Editor setInstallerPackage(String installerPackage) {
            editor.putString(KEY_INSTALLER_PACKAGE, installerPackage);
            return this;
        }

        public Editor setServiceInfoOverrideEnabled(boolean enabled) {
            editor.putBoolean(KEY_OVERRIDE_SERVICE_INFO_ENABLED, enabled);
            return this;
        }

        public Editor setForceMercedes(boolean enabled) {
            editor.putBoolean(KEY_FORCE_MERCEDES, enabled);
            return this;
        }

        public Editor setOverrideFlag(boolean overrideFlag) {
            editor.putBoolean(KEY_OVERRIDE_FLAG, overrideFlag);
            return this;
        }
    }
}
