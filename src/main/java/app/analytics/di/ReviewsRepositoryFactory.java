/*
 * Dagger factory for ScoresRequestBodyFactory, which needs no dependencies. The factory therefore
 * holds no state and is shared as one instance, yet get still builds a new object each call.
 */
package app.analytics.di;

import dagger.internal.Factory;

public final class ReviewsRepositoryFactory implements Factory<ScoresRequestBodyFactory> {
    @Override
    public ScoresRequestBodyFactory get() {
        return newInstance();
    }

    /**
     * The holder defers creating INSTANCE until create first reads it, and JVM class
     * initialization runs that creation once.
     */
    private static final class SingletonHolder {
        private static final ReviewsRepositoryFactory INSTANCE = new ReviewsRepositoryFactory();
    }

    public static ReviewsRepositoryFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static ScoresRequestBodyFactory newInstance() {
        return new ScoresRequestBodyFactory();
    }
}
