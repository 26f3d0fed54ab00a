/*
 * Builds a PostcodeHelpFeature for Dagger from a FeatureFlagManager. create wraps a provider of
 * the manager, and get() resolves that provider and delegates to createInstance. createInstance
 * can also be called with a manager already in hand.
 */
package address.form;

import featureflags.FeatureFlagManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AccountManagerFactory implements Factory<PostcodeHelpFeature> {
    private final Provider<FeatureFlagManager> storeProvider;

    public AccountManagerFactory(Provider<FeatureFlagManager> storeProvider) {
        this.storeProvider = storeProvider;
    }

    public static AccountManagerFactory create(Provider<FeatureFlagManager> storeProvider) {
        return new AccountManagerFactory(storeProvider);
    }

    public static PostcodeHelpFeature createInstance(FeatureFlagManager storeProvider) {
        return new PostcodeHelpFeature(storeProvider);
    }

    @Override
    public PostcodeHelpFeature get() {
        // Nothing is cached here, so each get() asks storeProvider again and returns a new feature
        // object.
        return createInstance(storeProvider.get());
    }
}
