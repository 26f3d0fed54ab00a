/*
 * Copies three R.layout ids into public, non-final static int fields when the class initializes.
 */
package app.debug;

public final class LayoutIds {
    public static int activity_debug = R.layout.activity_debug;
    public static int debug_migration_data_generation = R.layout.debug_migration_data_generation;
    public static int debug_push_options = R.layout.debug_push_options;
}
