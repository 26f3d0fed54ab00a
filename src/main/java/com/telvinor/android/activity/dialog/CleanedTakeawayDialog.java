package com.telvinor.android.activity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.telvinor.android.Dataset;
import com.telvinor.android.LegacyTools;
import com.telvinor.android.R;
import com.telvinor.android.ext.ContextKt;

/**
 * Base for app dialogs: it owns the shared header, close button and content frame, and subclasses
 * supply only getContent() and getTag(). The activity's Application is cast to Dataset, so
 * construction fails with a ClassCastException in any app whose Application is not a Dataset.
 */
public abstract class CleanedTakeawayDialog extends Dialog {

    protected TextView         dialogHeader;
    protected ImageView        dialogCloseButton;
    protected boolean          cancelable;
    protected FragmentActivity activity;
    protected boolean          fullScreen = false;
    private   LinearLayout     dialogContent;
    private   String           title;
    private   boolean          hideHeader = false;
    private   boolean          noPadding  = false;

    protected Dataset dataset;

    public CleanedTakeawayDialog(FragmentActivity activity, String title, boolean cancelable) {
        super(activity);
        this.activity = activity;
        dataset = (Dataset) activity.getApplication();
        this.title = title;
        this.cancelable = cancelable;
    }

    public CleanedTakeawayDialog(FragmentActivity activity, String title,
                                 boolean cancelable, boolean fullScreen) {
        super(activity);
        this.activity = activity;
        dataset = (Dataset) activity.getApplication();
        this.title = title;
        this.cancelable = cancelable;
        this.fullScreen = fullScreen;
    }

    public CleanedTakeawayDialog(FragmentActivity activity, String title,
                                 boolean cancelable, boolean fullScreen, boolean hideHeader,
                                 boolean noPadding) {
        super(activity);
        this.activity = activity;
        dataset = (Dataset) activity.getApplication();
        this.title = title;
        this.cancelable = cancelable;
        this.fullScreen = fullScreen;
        this.hideHeader = hideHeader;
        this.noPadding = noPadding;
    }

    /**
     * This method is called when the dialog is created, so you do not need to set the content view
     * by yourself. In addition this method takes care of setting the dialog size right and adding
     * the content which is required by calling getContent.
     *
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Requesting Window Feature
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);

        // add dialog tag to crashlytics tracking
        dataset.setCrashlyticsTracking(this.getTag());

        // add dialog xml to layout
        if (ContextKt.isTablet(activity)) {
            setContentView(R.layout.takeaway_dialog_tablet);
        } else {
            setContentView(R.layout.takeaway_dialog);
        }

        // set the size of the dialog
        getWindow().setLayout(
            fullScreen ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
            fullScreen ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT
        );

        getWindow().setBackgroundDrawableResource(R.drawable.dialog_background);

        // set the dialog header
        dialogHeader = (TextView) findViewById(R.id.dialogHeader);
        dialogHeader.setText(title);

        // add dialog content
        dialogContent = (LinearLayout) findViewById(R.id.dialogContent);
        // getContent() runs here, after the layout exists and before padding and the close button
        // are set up, so a subclass cannot reach dialogCloseButton from getContent().
        dialogContent.addView(getContent());

        if (noPadding) {
            dialogContent.setPadding(0, 0, 0, 0);
        }

        // correct the close button
        dialogCloseButton = (ImageView) findViewById(R.id.dialogCloseButton);


        if (cancelable) {
            dialogCloseButton.setOnClickListener(v -> close());
            dialogCloseButton.setContentDescription(dataset.getString(R.string.accessibility_page,
                    R.string.accessibility_general_section,
                    R.string.accessibility_general_close_button) + ". " +
                dataset.getString(R.string.accessibility_page,
                    R.string.accessibility_general_section,
                    R.string.accessibility_general_close_hint));
        } else {
            // A non-cancelable dialog drops the close button and also blocks outside taps and the
            // back key, so only code can dismiss it.
            dialogCloseButton.setVisibility(View.GONE);
            dialogCloseButton.setContentDescription(null);
            this.setCanceledOnTouchOutside(false);
            this.setCancelable(false);
        }

        // This runs on both branches and overwrites the description set above, including the null
        // for a hidden button; it joins the two strings with a comma, not a period.
        dialogCloseButton.setContentDescription(dataset.getString(R.string.accessibility_page,
                R.string.accessibility_general_section,
                R.string.accessibility_general_close_button) + ", " +
            dataset.getString(R.string.accessibility_page,
                R.string.accessibility_general_section,
                R.string.accessibility_general_close_hint));

        if (hideHeader) {
            dialogHeader.setVisibility(View.GONE);
            if (cancelable) {
                // With the header gone the button could sit under the content, so it is raised to
                // stay clickable.
                dialogCloseButton.bringToFront();
            }
        }
    }

    /**
     * Every dialog has a tag. This tag can be used for restoring a dialog after a rotation. The
     * restoreDialog(Bundle instanceState) method can be used to get back to a dialog which was
     * shown before the rotation.
     *
     * @return the dialog tag
     */
    public abstract String getTag();

    /**
     * This method must be used to set the dialog content. The method will be called during onCreate
     * after the tablet or smartphone dialog layout has been added and sized by default values.
     *
     * @return the dialog content
     */
    protected abstract View getContent();

    public void onSaveInstanceState(Bundle outState) {
        // Stores only the tag under "dialog"; no other dialog state is saved.
        outState.putString("dialog", this.getTag());
    }

    public void restoreDialog(Bundle savedState) {
    }

    /**
     * While the activity is alive, closing goes through LegacyTools so it can track the shown
     * dialog; once the activity is finishing or missing, the dialog dismisses itself, and only if
     * shown, to avoid dismissing a window that is gone.
     */
    public void close() {
        if (activity != null && !activity.isFinishing()) {
            LegacyTools.getInstance().dismissTakeawayDialog(activity);
        } else {
            if (isShowing()) {
                dismiss();
            }
        }
    }

    @Override
    public void dismiss() {
        // Hides the soft keyboard before the window goes away, while the focused view still has a
        // window token.
        if (activity != null) {
            InputMethodManager inputManager = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);

            if (inputManager != null && getCurrentFocus() != null) {
                inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                getCurrentFocus().clearFocus();
            }
        }
        super.dismiss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes only cancelable dialogs. Returning false leaves the key unconsumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && cancelable) {
            close();
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.isShowing() && event.getAction() == MotionEvent.ACTION_DOWN) {
            // Taps outside the window close a cancelable dialog. The decor view check skips
            // windows that have no view yet.
            if (isOutOfBounds(getContext(), event)
                && getWindow().peekDecorView() != null
                && cancelable) {
                close();
                return true;
            }
        }

        return false;
    }

    final boolean isOutOfBounds(Context context, MotionEvent event) {
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        final int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        final View decorView = getWindow().getDecorView();

        // Touch slop widens the inside area. For example, with slop 16 and a width of 300, x from
        // -16 to 316 still counts as inside.
        return (x < -slop) || (y < -slop) || (x > (decorView.getWidth() + slop))
            || (y > (decorView.getHeight() + slop));
    }

    protected void initFieldAccessibility() {
        dialogCloseButton.setContentDescription(dataset.getString(R.string.accessibility_page,
            R.string.accessibility_general_section,
            R.string.accessibility_general_close_button) + ". " +
            dataset.getString(R.string.accessibility_page,
                R.string.accessibility_general_section,
                R.string.accessibility_general_close_hint));
    }
}
