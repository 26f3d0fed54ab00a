package app.datetime;

/**
 * Wraps System.currentTimeMillis so time can be replaced in tests.
 */
public class Clock2
{
    public long currentMillis()
    {
        return System.currentTimeMillis();
    }
}
