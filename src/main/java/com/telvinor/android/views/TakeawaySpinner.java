package com.telvinor.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

/**
 * Spinner that reports open and close events; closing is detected when the window focus returns.
 */
public class TakeawaySpinner extends Spinner {

    private static final String TAG = "TakeawaySpinner";

    /**
     * A boolean flag indicating that the Spinner triggered an open event.
     *
     * @see #performClosedEvent()
     * @see #hasBeenOpened()
     */
    private boolean mOpenInitiated = false;

    private OnSpinnerEventsListener listener;

    public TakeawaySpinner(Context context) {
        super(context);
    }

    public TakeawaySpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TakeawaySpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean performClick() {
        // Set before super.performClick, so the flag is already true when the drop-down opens.
        mOpenInitiated = true;
        if (listener != null) {
            listener.onSpinnerOpened();
        }

        return super.performClick();
    }

    public void setSpinnerEventsListener(OnSpinnerEventsListener onSpinnerEventsListener) {
        listener = onSpinnerEventsListener;
    }

    public void performClosedEvent() {
        mOpenInitiated = false;
        if (listener != null) {
            listener.onSpinnerClosed();
        }
    }

    /**
     * Register if the spinner has been clicked or not
     */
    public boolean hasBeenOpened() {
        return mOpenInitiated;
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // The drop-down takes window focus while open; getting it back after an open counts as the
        // close, and only once.
        if (hasBeenOpened() && hasWindowFocus) {
            performClosedEvent();
        }
    }


    /**
     * Callback interface for open and close events on the spinner.
     */
    public interface OnSpinnerEventsListener {

        /**
         * Callback triggered when the spinner was opened.
         */
        void onSpinnerOpened();

        /**
         * Callback triggered when the spinner was closed.
         */
        void onSpinnerClosed();

    }

}
