package app.resources;

/**
 * Drawable resource IDs, grouped as their callers read them.
 */
public final class Drawables {

    public static final class Misc {

        /**
         * Drawable resource ID for resource checkmark_drawable_bold.
         */
        public static int checkmark_drawable_bold = R.drawable.checkmark_drawable_bold;
    }
}
