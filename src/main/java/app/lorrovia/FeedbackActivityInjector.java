/*
 * Writes each dependency straight into a public field of a LorroviaFeedbackActivity, with one
 * static method per field. The methods are independent, keep no state and check nothing, so a null
 * argument is stored as is and a second call overwrites the first.
 */
package app.lorrovia;

import app.crashlog.CrashLogger;
import app.feedback2.FeedbackDirector;
import appconfig.AppComponentConfig;
import com.renvalio.feedback.LorroviaFeedbackActivity;
import config.AppConfiguration;

public final class FeedbackActivityInjector {
    public static void injectAppComponentConfig(LorroviaFeedbackActivity activity, AppComponentConfig appComponentConfig) {
        activity.appComponentConfig = appComponentConfig;
    }

    public static void injectAppConfiguration(LorroviaFeedbackActivity activity, AppConfiguration appConfiguration) {
        activity.appConfiguration = appConfiguration;
    }

    public static void injectCrashLogger(LorroviaFeedbackActivity activity, CrashLogger crashLogger) {
        activity.crashLogger = crashLogger;
    }

    /**
     * The director is stored under the name lorroviaDirector although its type is
     * FeedbackDirector.
     */
    public static void injectLorroviaDirector(LorroviaFeedbackActivity activity, FeedbackDirector lorroviaDirector) {
        activity.lorroviaDirector = lorroviaDirector;
    }
}
