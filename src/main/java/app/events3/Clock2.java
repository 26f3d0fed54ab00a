/*
 * Returns a new Date holding the current time on each call to now.
 */
package app.events3;

import java.util.Date;

public class Clock2 {
    public Date now() {
        return new Date();
    }
}
