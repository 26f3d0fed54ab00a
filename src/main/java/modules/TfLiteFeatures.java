/*
 * Declares one named Feature and a one-element array of it, ready to pass as the Feature array to
 * ModuleInstaller.installOptionalModules.
 */
package modules;

import com.google.android.gms.common.Feature;

public final class TfLiteFeatures {
    public static final Feature TFLITE_FEATURE = new Feature("tflite_dynamite", 3);
    public static final Feature[] TFLITE_FEATURES = {TFLITE_FEATURE};
}
