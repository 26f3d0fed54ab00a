package app.featureflags.resources;

/**
 * Layout resource ids copied from R for use outside this package.
 */
public final class LayoutIds {
    public static int activity_feature_flag = flags.R.layout.activity_feature_flag;
}
