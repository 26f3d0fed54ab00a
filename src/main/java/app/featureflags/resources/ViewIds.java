package app.featureflags.resources;

/**
 * View ids copied from R for use outside this package.
 */
public final class ViewIds {
    public static int fragment_layout = flags.R.id.fragment_layout;
    public static int spinner_feature_flag_filter = flags.R.id.spinner_feature_flag_filter;
}
