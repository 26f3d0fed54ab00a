/*
 * Holds a single named int, 2130903048, in a public static, non-final field.
 */
package app.res3;

public final class ArrayResources {
    public static int orders_late_order_options_array = 2130903048;
}
