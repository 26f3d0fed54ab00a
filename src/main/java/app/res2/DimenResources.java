package app.res2;

import at.lieferservice.android.R;

/**
 * Holds the ids of the dimension resources of the spacing grid (res/values/dimens_grid.xml), one public
 * static field per dimension, as the app's R gives them.
 */
public final class DimenResources {
    public static int customer_details_form_restaurant_notes_height = R.dimen.customer_details_form_restaurant_notes_height;

    public static int grid_0 = R.dimen.grid_0;

    public static int grid_16 = R.dimen.grid_16;

    public static int grid_232 = R.dimen.grid_232;

    public static int grid_24 = R.dimen.grid_24;

    public static int grid_248 = R.dimen.grid_248;

    public static int grid_32 = R.dimen.grid_32;

    public static int grid_4 = R.dimen.grid_4;

    public static int grid_48 = R.dimen.grid_48;

    public static int grid_64 = R.dimen.grid_64;

    public static int grid_8 = R.dimen.grid_8;
}
