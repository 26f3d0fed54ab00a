package app.resources;

/**
 * Layout resource IDs.
 */
public final class LayoutResources {

    /**
     * Layout resource for R.layout.activity_legal_item
     */
    public static int activity_legal_item = R.layout.activity_legal_item;

}
