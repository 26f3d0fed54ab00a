package resources;

/**
 * Resource ids read by the callers of this holder, taken from R.
 */
public final class ArrayResources {
    public static int flag_entries = R.array.flag_entries;
    public static int flag_entry_values = R.array.flag_entry_values;
}
