/*
 * Adapts a Feature array to OptionalModuleApi so it can be added to a ModuleInstallRequest.
 */
package modules;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.OptionalModuleApi;

public final class OptionalFeatures implements OptionalModuleApi {
    public final Feature[] features;

    public OptionalFeatures(Feature[] features) {
        this.features = features;
    }

    @Override
    public final Feature[] getOptionalFeatures() {
        // Returns the stored array itself, so changes made by a caller to its contents are visible
        // here too.
        return features;
    }
}
