/*
 * Turns face-liveness status codes into on-screen feedback on a fragment. handleUpdate picks a
 * message and, for most codes, an indicator state. Code 9 instead starts the record prompt, which
 * either enables the capture button or first runs a countdown whose length comes from the
 * fragment's "delayPfl" argument. getMessageResId maps a wider set of codes to message strings
 * only, and mirrorBitmap flips an update's image horizontally.
 */
package com.prinovo.faceliveness.ui;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.prinovo.faceliveness.FaceLivenessUpdate;
import com.prinovo.sdk.logging.ErrorLogger;
import com.prinovo.sdk.protocol.Au10Update;
import com.prinovo.sdk.ui.Au10Fragment;
import com.prinovo.sdk.ui.StatusIconView;
import com.prinovo.sdk.ui.StatusIndicatorView;

import kotlin.Unit;

public class PflStatusMapper {

    /**
     * Countdown tick callback. Ticks are ignored, and null is returned in place of Kotlin's Unit.
     */
    private static Unit ignoreDelay(Long ignore) {
        return null;
    }

    /**
     * Runs when the countdown ends and re-enables the status view as a capture button, which
     * showRecordPrompt had disabled.
     */
    private static Unit enableCapture(Au10Fragment f) {
        f.statusView.setEnabled(true);
        f.statusView.setState(StatusIconView.IconState.CAPTURE);
        return null;
    }

    public static void handleUpdate(FaceLivenessUpdate faceLivenessUpdate, Au10Fragment au10Fragment, StatusIndicatorView statusIndicatorView) {
        // Updates that arrive while the fragment is not added are dropped, so getString and the
        // view calls below only run while it is attached.
        if (!au10Fragment.isAdded()) {
            return;
        }
        try {
            // Each message is shown with a duration of 0. Code 200 sets GOOD, orientation (301)
            // and device movement (306) set PENDING, and face problems set ERROR. Code 9 and any
            // unmatched code leave the indicator as it is, and unmatched codes only show the
            // fill-the-frame prompt.
            switch (faceLivenessUpdate.getStatusCode()) {
                case 9:
                    showRecordPrompt(au10Fragment);
                    break;
                case 200:
                    au10Fragment.showMessage(au10Fragment.getString(R.string.au10_pfl_hold_steady), 0L);
                    statusIndicatorView.setState(StatusIndicatorView.IndicatorState.GOOD);
                    break;
                case 301:
                    au10Fragment.showMessage(au10Fragment.getString(R.string.au10_pfl_mobile_is_horizontal_should_be_vertical), 0L);
                    statusIndicatorView.setState(StatusIndicatorView.IndicatorState.PENDING);
                    break;
                case 302:
                    au10Fragment.showMessage(au10Fragment.getString(R.string.au10_pfl_face_not_detected), 0L);
                    statusIndicatorView.setState(StatusIndicatorView.IndicatorState.ERROR);
                    break;
                case 303:
                    au10Fragment.showMessage(au10Fragment.getString(R.string.au10_pfl_too_many_faces), 0L);
                    statusIndicatorView.setState(StatusIndicatorView.IndicatorState.ERROR);
                    break;
                case 304:
                    au10Fragment.showMessage(au10Fragment.getString(R.string.au10_pfl_face_too_far), 0L);
                    statusIndicatorView.setState(StatusIndicatorView.IndicatorState.ERROR);
                    break;
                case 305:
                    au10Fragment.showMessage(au10Fragment.getString(R.string.au10_pfl_face_too_close), 0L);
                    statusIndicatorView.setState(StatusIndicatorView.IndicatorState.ERROR);
                    break;
                case 306:
                    au10Fragment.showMessage(au10Fragment.getString(R.string.au10_pfl_device_unstable_hold_steady), 0L);
                    statusIndicatorView.setState(StatusIndicatorView.IndicatorState.PENDING);
                    break;
                case 310:
                case 311:
                case 312:
                case 313:
                    // Codes 310 to 313 show the update's own description instead of a local
                    // string.
                    au10Fragment.showMessage(faceLivenessUpdate.getStatusDescription(), 0L);
                    statusIndicatorView.setState(StatusIndicatorView.IndicatorState.ERROR);
                    break;
                default:
                    au10Fragment.showMessage(au10Fragment.getString(R.string.au10_pfl_fill_frame_with_face), 0L);
                    break;
            }

        } catch (Throwable th) {
            // Any Throwable from the calls above is reported and swallowed, so a failing update
            // does not propagate to the caller.
            ErrorLogger.report(th);
        }
    }

    private static void showPanels(Au10Fragment au10Fragment) {
        au10Fragment.getTimeClock().setVisibility(View.VISIBLE);
        au10Fragment.getDateClock().setVisibility(View.VISIBLE);
    }

    /**
     * Separate from handleUpdate: codes 309/315 and 302/314 share messages, 330 has its own
     * "unknown" string, and every other code, including 200 and 301, falls back to the generic
     * unknown-error string.
     */
    public static int getMessageResId(int statusCode) {
        switch (statusCode) {
            case 309:
            case 315:
                return R.string.au10_pfl_position_face_in_center;
            case 316:
                return R.string.au10_pfl_face_is_occluded;
            case 302:
            case 314:
                return R.string.au10_pfl_face_not_detected;
            case 303:
                return R.string.au10_pfl_too_many_faces;
            case 304:
                return R.string.au10_pfl_face_too_far;
            case 305:
                return R.string.au10_pfl_face_too_close;
            case 317:
                return R.string.au10_pfl_failed_to_read_image;
            case 318:
                return R.string.au10_pfl_failed_to_write_image;
            case 319:
                return R.string.au10_pfl_failed_to_read_model;
            case 320:
                return R.string.au10_pfl_failed_to_allocate;
            case 321:
                return R.string.au10_pfl_invalid_config;
            case 322:
                return R.string.au10_pfl_no_such_object_in_build;
            case 323:
                return R.string.au10_pfl_failed_to_preprocess_image_while_predict;
            case 324:
                return R.string.au10_pfl_failed_to_preprocess_image_while_detect;
            case 325:
                return R.string.au10_pfl_failed_to_predict_landmarks;
            case 326:
                return R.string.au10_pfl_invalid_fuse_mode;
            case 327:
                return R.string.au10_pfl_nullptr;
            case 328:
                return R.string.au10_pfl_license_error;
            case 329:
                return R.string.au10_pfl_invalid_meta;
            case 330:
                return R.string.au10_pfl_unknown;
            default:
                return R.string.au10_pfl_unknown_error;
        }
    }
    public static Bitmap mirrorBitmap(Au10Update au10Update) {
        Matrix matrix = new Matrix();
        // Scaling x by −1 reverses the columns. createBitmap with this matrix and filtering on
        // returns a bitmap of the same size.
        matrix.preScale(-1.0f, 1.0f);
        Bitmap bitmap = au10Update.getBitmap();
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private static void showRecordPrompt(Au10Fragment au10Fragment) {
        au10Fragment.getRecordImage().setImageResource(R.drawable.au10_ic_record);
        au10Fragment.getRecordImage().setVisibility(View.VISIBLE);
        // delayPfl defaults to 0 when absent, and then the countdown is skipped.
        int delayPfl = au10Fragment.getArguments().getInt("delayPfl", 0);
        if (delayPfl > 0) {
            // While the countdown runs, the capture button is disabled and the video text is
            // shown. enableCapture turns the button back on when the countdown ends.
            au10Fragment.startCountdown(delayPfl, true, l -> ignoreDelay(l), () -> enableCapture(au10Fragment));
            au10Fragment.getStatusView().setState(StatusIconView.IconState.DISABLED);
            au10Fragment.getStatusView().setEnabled(false);
            au10Fragment.showMessage(au10Fragment.getString(R.string.au10_pfl_video_text), 0L);
        } else {
            enableButton(au10Fragment.getStatusView());
        }
        // The clock panels are shown in both branches, whether or not a countdown runs.
        showPanels(au10Fragment);
    }

    /**
     * Does the same as enableCapture, but on a given view and without a return value.
     */
    private static void enableButton(StatusIconView statusIconView) {
        statusIconView.setEnabled(true);
        statusIconView.setState(StatusIconView.IconState.CAPTURE);
    }
}
