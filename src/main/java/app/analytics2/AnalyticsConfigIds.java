/*
 * Static, non-final integer ids for six default analytics configurations, one for each pair of
 * name prefix and debug, staging or production environment.
 */
package app.analytics2;

public final class AnalyticsConfigIds {
    public static int snowplow_ap_debug_default_config = 2131951630;

    public static int snowplow_ap_production_default_config = 2131951631;

    public static int snowplow_ap_staging_default_config = 2131951632;

    public static int snowplow_eu_debug_default_config = 2131951633;

    public static int snowplow_eu_production_default_config = 2131951634;

    public static int snowplow_eu_staging_default_config = 2131951635;
}
