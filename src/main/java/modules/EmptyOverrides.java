/*
 * Stateless singleton whose only instance is INSTANCE; Flags passes it to OverridesHolder.
 */
package modules;

public final class EmptyOverrides {
    public static final EmptyOverrides INSTANCE = new EmptyOverrides();

    private EmptyOverrides() {
    }
}
