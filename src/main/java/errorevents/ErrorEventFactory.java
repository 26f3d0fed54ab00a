package errorevents;

import app.tracking.TrackingEvent;
import errorconfig.ErrorDialogConfig;

/**
 * Builds the event logged when an error dialog is shown.
 */
public final class ErrorEventFactory {

    private ErrorEventFactory() {
    }

    public static TrackingEvent create(ErrorDialogConfig config) {
        return TrackingEvent.newBuilder("error")
                .putInt("error_code", config.getId())
                .putString("error_message", String.valueOf(config.getDescription()))
                .build();
    }
}
