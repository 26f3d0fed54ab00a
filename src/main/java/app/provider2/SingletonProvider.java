/*
 * Dagger factory for Session objects that needs no inputs. The factory itself is a single instance
 * held in a nested class that the JVM initialises once, on first use, yet get() constructs a new
 * Session on every call.
 */
package app.provider2;

import dagger.internal.Factory;

public final class SingletonProvider implements Factory<Session> {

    private static final class SingletonHolder {
        private static final SingletonProvider INSTANCE = new SingletonProvider();

        static SingletonProvider getInstance() {
            return INSTANCE;
        }
    }

    public static SingletonProvider getInstance() {
        return SingletonProvider.SingletonHolder.getInstance();
    }
    public static Session newInstance() {
        return new Session();
    }

    @Override
    public Session get() {
        return newInstance();
    }
}
