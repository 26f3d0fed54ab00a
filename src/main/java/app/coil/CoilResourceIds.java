/*
 * Exposes the coil_request_manager view id through a mutable static field.
 */
package app.coil;

public final class CoilResourceIds {
    public static int coil_request_manager = R.id.coil_request_manager;
}
