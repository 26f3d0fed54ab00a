package resources;

/**
 * Resource ids read by the callers of this holder, taken from R.
 */
public final class LayoutIds {
    public static int activity_main_settings = R.layout.activity_main_settings;
    public static int rokt_v_embedded_container = R.layout.rokt_v_embedded_container;
    public static int rokt_v_embedded_end_message = R.layout.rokt_v_embedded_end_message;
    public static int rokt_v_embedded_offer = R.layout.rokt_v_embedded_offer;
}
