package app.res;

/**
 * Resource ids read by the callers of this holder, taken from R.
 */
public final class DrawableIds {
    public static int ic_pie_alert_info_alert_circle = R.drawable.ic_pie_alert_info_alert_circle;
    public static int ic_pie_restaurant_review_large = R.drawable.ic_pie_restaurant_review_large;
}
