package app.util3;

/**
 * Resource identifiers for the icon resources.
 */
public final class IconIds {

    /**
     * Resource identifier for {@code icon_16}
     */
    public static int icon_16 = 2131165556;

    /**
     * Resource identifier for {@code icon_20}
     */
    public static int icon_20 = 2131165557;

    /**
     * Resource identifier for {@code icon_24}
     */
    public static int icon_24 = 2131165558;

    /**
     * Resource identifier for {@code icon_32}
     */
    public static int icon_32 = 2131165559;
}
