/*
 * Collects clickable label items for an error dialog, shows it through DefaultErrorDialog, then
 * logs an event built from the dialog's config. The event tracker is one static field shared by
 * all builders. While it is null, showing a dialog logs nothing.
 */
package errordialog;

import androidx.fragment.app.FragmentManager;

import app.label.LabelSpec;
import app.label.LabelState;
import com.renvalio.error.dialog.DefaultErrorDialog;
import errorconfig.ErrorDialogConfig;
import errorevents.ErrorEventFactory;
import tracking.EventTracker;

import java.util.ArrayList;
import java.util.List;

public class ErrorDialogSupport {

    private static EventTracker eventTracker;

    static EventTracker getEventTracker() {
        return eventTracker;
    }


    public static class ErrorDialogBuilder {

        /**
         * The dialog's config; trackShown also uses it to build the logged event.
         */
        private final ErrorDialogConfig tracker;
        private List<LabelState> items = new ArrayList<>();
        private boolean trackEvents = true;

        ErrorDialogBuilder(ErrorDialogConfig config) {
            this.tracker = config;
        }


        // Reports the shown dialog when tracking is enabled and a tracker is available.
        private void trackShown() {
            if (this.trackEvents && getEventTracker() != null) {
                getEventTracker().log(ErrorEventFactory.create(tracker));
            }
        }

        /**
         * Returns this, so addItem calls can be chained before show.
         */
        public ErrorDialogBuilder addItem(LabelSpec label, LabelSpec.Callback2 click) {
            this.items.add(new LabelState(label, click));
            return this;
        }

        /**
         * Applies the config on every call. ErrorDialogFactory.create already calls build, so
         * calling it again applies the config a second time.
         */
        public ErrorDialogBuilder build() {
            this.tracker.apply();
            return this;
        }

        @Deprecated
        public void show(FragmentManager manager) {
            DefaultErrorDialog dialog = DefaultErrorDialog.newInstance();
            dialog.setErrorData(this.tracker, this.items);
            dialog.showIfNotShown(manager);
            // Runs after every show call, whatever showIfNotShown did, and reads the shared
            // tracker at that moment.
            trackShown();
        }
    }

}
