/*
 * Stateless Dagger factory that returns a new Toaster from each get() call.
 */
package app.util3;

import dagger.internal.Factory;

public final class ViewModelFactory implements Factory<Toaster> {

    public static ViewModelFactory getInstance() {
        return Holder.getInstance();
    }

    public static Toaster createInstance() {
        return new Toaster();
    }

    @Override
    public Toaster get() {
        return createInstance();
    }

    /**
     * The holder class creates INSTANCE on the first getInstance() call, and JVM class
     * initialisation makes that creation thread-safe.
     */
    private static final class Holder {
        private static final ViewModelFactory INSTANCE = new ViewModelFactory();

        static ViewModelFactory getInstance() {
            return INSTANCE;
        }
    }
}
