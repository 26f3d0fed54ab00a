/*
 * Declares one named Feature and a one-element array of it, shaped for
 * ModuleInstaller.installOptionalModules.
 */
package modules;

import com.google.android.gms.common.Feature;

public final class GpuFeatures {
    public static final Feature GPU_FEATURE = new Feature("tflite_gpu_dynamite", 1);
    public static final Feature[] GPU_FEATURES = {GPU_FEATURE};
}
