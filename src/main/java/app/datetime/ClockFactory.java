/*
 * Gives Dagger a Factory for Clock2. create() returns one shared factory from a lazily initialized
 * holder, while get() builds a new Clock2 on every call.
 */
package app.datetime;

import dagger.internal.Factory;

public final class ClockFactory implements Factory<Clock2>
{
    public static ClockFactory create()
    {
        return ClockHolder.getInstance();
    }

    public static Clock2 provide()
    {
        return new Clock2();
    }

    @Override
    public Clock2 get()
    {
        return provide();
    }

    private static final class ClockHolder
    {
        private static final ClockFactory instance = new ClockFactory();

        static ClockFactory getInstance()
        {
            return instance;
        }
    }
}
