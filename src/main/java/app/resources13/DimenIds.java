package app.resources13;

/**
 * Resource ids read by the callers of this holder, taken from R.
 */
public final class DimenIds {
    public static int items_with_stepper_cta_button_height = R.dimen.items_with_stepper_cta_button_height;
}
