/*
 * Interface for an analytics client: callers register listeners, read an instance id, log events
 * with a single string parameter (which may throw IOException), and fetch a token asynchronously
 * as a Task.
 */
package app.analytics.sdk;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.tasks.Task;

import java.io.IOException;

@KeepForSdk
public interface AnalyticsService {

    @KeepForSdk
    interface Listener {

    }

    @KeepForSdk
    void addListener(Listener listener);

    @KeepForSdk
    String getInstanceId();

    @KeepForSdk
    void logEvent(String eventType, String eventParameter) throws IOException;

    @KeepForSdk
    Task<String> getToken();

}
