/*
 * Reports the current wall-clock time in epoch milliseconds through System.currentTimeMillis.
 */
package app.datetime;

import javax.inject.Inject;

public class Clock2
{
    @Inject
    public Clock2()
    {
    }

    public long currentMillis()
    {
        return System.currentTimeMillis();
    }
}
