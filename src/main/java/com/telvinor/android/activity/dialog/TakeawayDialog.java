/*
 * Wraps a view supplied by a subclass through getContent() in a shared frame. The frame has a
 * title header, a content container and a close button, and the window is sized to match the
 * parent in fullscreen or to wrap its content otherwise. The close button, the back key and a
 * touch outside the window all lead to close(), and only when the dialog is cancelable. close()
 * goes through the activity's dismissTakeawayDialog() while the activity is alive and falls back
 * to dismiss(), which hides the soft keyboard first. State saving stores only the dialog tag, and
 * subclasses add their own keys after it.
 */
package com.telvinor.android.activity.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvinor.android.R;
import com.telvinor.android.activity.TakeawayActivity;
import com.telvinor.android.data.Dataset;

/**
 * Base Takeaway Dialog
 */
@Deprecated
public abstract class TakeawayDialog extends CleanedTakeawayDialog {

	protected TakeawayActivity activity;

	protected TextView dialogHeader;
	private LinearLayout dialogContent;
	protected ImageView dialogCloseButton;

	protected Dataset dataset;

	private String title;
	protected boolean cancelable;
	protected boolean fullScreen = false;
	private boolean hideHeader = false;
	private boolean noPadding = false;

	public TakeawayDialog(TakeawayActivity activity, String title, boolean cancelable) {
		super(activity,title,cancelable);
		this.activity = activity;
		this.dataset = activity.getDataset();
		this.title = title;
		this.cancelable = cancelable;
	}

	public TakeawayDialog(TakeawayActivity activity, String title, boolean cancelable, boolean fullScreen) {
		super(activity,title,cancelable,fullScreen);
		this.activity = activity;
		this.dataset = activity.getDataset();
		this.title = title;
		this.cancelable = cancelable;
		this.fullScreen = fullScreen;
	}

	public TakeawayDialog(TakeawayActivity activity, String title, boolean cancelable, boolean fullScreen, boolean hideHeader, boolean noPadding) {
		super(activity,title,cancelable,fullScreen,hideHeader,noPadding);
		this.activity = activity;
		this.dataset = activity.getDataset();
		this.title = title;
		this.cancelable = cancelable;
		this.fullScreen = fullScreen;
		this.hideHeader = hideHeader;
		this.noPadding = noPadding;
	}

	@Override
	@SuppressLint("InlinedApi")
	public void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before any content is set, so this comes ahead of
		// super.onCreate and setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);

		// Except progress dialogs!
		if (!(this instanceof TakeawayProgressDialog)) {
			// Progress dialogs are excluded by type rather than by tag, so any subclass of
			// TakeawayProgressDialog is skipped as well.
			dataset.setCrashlyticsTracking(getTag());
		}

		if (activity.isTablet()) {
			setContentView(R.layout.takeaway_dialog_tablet);
		} else {
			setContentView(R.layout.takeaway_dialog);
		}

		// Size the window: match parent in fullscreen, wrap content otherwise
		int width;
		int height;
		if (fullScreen) {
			width = LayoutParams.MATCH_PARENT;
			if(Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
				height = LayoutParams.MATCH_PARENT;
			} else {
				height = LayoutParams.MATCH_PARENT;
			}
		} else {
			width = LayoutParams.WRAP_CONTENT;
			height = LayoutParams.WRAP_CONTENT;
		}
		// The window layout is applied after setContentView so that it acts on the installed
		// content.
		getWindow().setLayout(width, height);
		getWindow().setBackgroundDrawableResource(R.drawable.dialog_background);

		dialogHeader = (TextView) findViewById(R.id.dialogHeader);
		dialogHeader.setText(title);

		dialogContent = (LinearLayout) findViewById(R.id.dialogContent);
		// getContent() runs here, so fields a subclass assigns inside it stay null until onCreate
		// has run.
		dialogContent.addView(getContent());

		if (noPadding) {
			dialogContent.setPadding(0, 0, 0, 0);
		}

		// Cancel button
		dialogCloseButton = (ImageView) findViewById(R.id.dialogCloseButton);

		// A cancelable dialog gets a working close button. Otherwise the button is removed, and
		// platform cancel on back or outside touch is switched off too.
		if (cancelable) {
			dialogCloseButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					close();
				}
			});
		} else {
			dialogCloseButton.setVisibility(View.GONE);
			dialogCloseButton.setContentDescription(null);
			setCanceledOnTouchOutside(false);
			setCancelable(false);
		}

		if (hideHeader) {
			dialogHeader.setVisibility(View.GONE);
			// With the header gone, the close button is raised so that the content view does not
			// cover it.
			if (cancelable) dialogCloseButton.bringToFront();
		}

		initFieldAccessibility();
	}

	@Override
	protected abstract View getContent();

	@Override
	public void restoreDialog(Bundle savedInstanceState) {}

	/**
	 * The superclass is not called here, and subclasses call this first and then append their own
	 * keys to the same bundle.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Save the dialog tag so the dialog can be restored
		outState.putString("dialog", getTag());
	}

	@Override
	public abstract String getTag();

	@Override
	public void close() {
		// If there is an activity, dismiss dialog in a safe way to keep the backstack
		if (activity != null && !activity.isFinishing()) {
			activity.dismissTakeawayDialog();
		} else if (isShowing()) {
			dismiss();
		}
	}

	/**
	 * Hides the keyboard if one was active.
	 */
	@Override
	public void dismiss() {
		// The keyboard is hidden and focus is cleared before the window goes away, so the keyboard
		// does not stay open over the activity.
		if(activity != null) {
			InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			if(imm != null && getCurrentFocus() != null) {
				imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
				getCurrentFocus().clearFocus();
			}
		}
		super.dismiss();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The method returns false in every case, so the key is never reported as consumed, even
		// after close() runs.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && cancelable) {
			close();
		}
		return false;
	}

	/**
	 * Handle touch events outside the dialog window
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// A touch closes the dialog only on ACTION_DOWN, only with a decor view present and only
		// when the dialog is cancelable. The event is consumed only in that case.
		if (isShowing() && event.getAction() == MotionEvent.ACTION_DOWN && isOutOfBounds(getContext(), event) && getWindow().peekDecorView() != null && cancelable) {
			close();
			return true;
		}
		return false;
	}

	/**
	 * Helper method for onTouchEvent
	 * @param context Context
	 * @param event MotionEvent
	 * @return true if out of bounds
	 */
	private boolean isOutOfBounds(Context context, MotionEvent event) {
		final int x = (int) event.getX();
		final int y = (int) event.getY();
		final int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
		final View decorView = getWindow().getDecorView();
		// The bounds are widened by the touch slop on each side. For example, with a slop of 16
		// and a decor width of 600, x = 610 counts as inside and x = -20 counts as outside.
		return (x < -slop) || (y < -slop) || (x > (decorView.getWidth()+slop)) || (y > (decorView.getHeight()+slop));
	}
}
