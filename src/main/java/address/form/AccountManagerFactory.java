package address.form;

import featureflags.FeatureFlagManager;

import lv0.a_2;

import ws0.e_2;

/**
 * Builds a PostcodeHelpFeature around a FeatureFlagManager, and makes a new instance on every
 * get().
 */
public final class AccountManagerFactory implements e_2<PostcodeHelpFeature> {
    private final a_2<FeatureFlagManager> storeProvider;

    public AccountManagerFactory(a_2<FeatureFlagManager> storeProvider) {
        this.storeProvider = storeProvider;
    }

    public static AccountManagerFactory create(a_2<FeatureFlagManager> storeProvider) {
        return new AccountManagerFactory(storeProvider);
    }

    public static PostcodeHelpFeature createInstance(FeatureFlagManager storeProvider) {
        return new PostcodeHelpFeature(storeProvider);
    }

    @Override
    public PostcodeHelpFeature get() {
        return createInstance(storeProvider.get());
    }
}
