/*
 * Names seven int values through public static, non-final fields, so any code may read or reassign
 * them.
 */
package app.res3;

public final class DrawableResources {
    public static int background_brand_greggs_lightning                  = 2131231075;
    public static int background_brand_kfc                               = 2131231076;
    public static int ic_order_status_upcoming_step                      = 2131231301;
    public static int order_bg_illustration_status_background            = 2131232969;
    public static int order_bg_illustration_status_background_stars      = 2131232970;
    public static int order_pin_background                               = 2131232971;
    /**
     * Listed last, yet 2131231234 is below the 2131231301 declared above it.
     */
    public static int ic_content_pull_tab                                = 2131231234;
}
