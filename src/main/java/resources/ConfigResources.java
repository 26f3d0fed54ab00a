package resources;

/**
 * Resource ids read by the callers of this holder, taken from R.
 */
public final class ConfigResources {
    public static int feature_management = R.raw.feature_management;
    public static int features = R.raw.features;
}
