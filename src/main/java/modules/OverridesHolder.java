/*
 * Built once by Flags with EmptyOverrides.INSTANCE; it has no fields and keeps no state.
 */
package modules;

public final class OverridesHolder {
    public OverridesHolder(EmptyOverrides emptyOverrides) {
        int version = Flags.INITIAL_VERSION;
    }
}
