/*
 * Holds the two static creators; each call returns a fresh implementation object.
 */
package module.provider;

public abstract class ProviderModule {

    static Dependency createPrimary() {
        return new PrimaryDependencyImpl();
    }

    static Dependency createSecondary() {
        return new SecondaryDependencyImpl();
    }
}
