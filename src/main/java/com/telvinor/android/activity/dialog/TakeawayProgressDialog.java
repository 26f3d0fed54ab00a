/*
 * Shows a message in a dialog that is never cancelable. A cancel button appears only when a click
 * listener is supplied, and that listener decides what cancelling means. A showOnResume flag, true
 * by default, is kept for callers to read and set.
 */
package com.telvinor.android.activity.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.telvinor.android.R;
import com.telvinor.android.activity.TakeawayActivity;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayTextView;

/**
 * Progress dialog with a message and an optional cancel button
 */

public class TakeawayProgressDialog extends TakeawayDialog {

	/**
	 * Returned by getTag(), so it is the value stored under "dialog" when state is saved.
	 */
	public static final String TAG = "PROGRESS_DIALOG";

	private boolean showOnResume = true;
	private String message;
	private TakeawayTextView messageText;
	private TakeawayButton cancelButton;

	private View.OnClickListener onClick;

	public TakeawayProgressDialog(TakeawayActivity activity, String title, String message, View.OnClickListener onClick) {
		// Passing false removes the close button and ignores back and outside touches, so the only
		// user exit is the optional cancel button.
		super(activity, title, false);
		this.message = message;
		this.onClick = onClick;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected View getContent() {
		LayoutInflater inflater =(LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View view;
		if(activity.isTablet()) view = inflater.inflate(R.layout.progress_dialog_tablet, null);
		else view = inflater.inflate(R.layout.progress_dialog, null);

		messageText = (TakeawayTextView) view.findViewById(R.id.progressMessage);
		messageText.setText(message);

		cancelButton = (TakeawayButton) view.findViewById(R.id.progressCancel);
		cancelButton.setText(activity.getString(R.string.takeaway_page, R.string.dialog_section, R.string.dialog_cancel));
		// With no listener the button is hidden, and the dialog can then only be closed from code.
		if(onClick!=null) {
			cancelButton.setOnClickListener(onClick);
		} else {
			cancelButton.setVisibility(View.GONE);
		}

		return view;
	}

	public boolean showOnResume() {
		return showOnResume;
	}

	public void setShowOnResume(boolean showOnResume) {
		this.showOnResume = showOnResume;
	}

	@Override
	public String getTag() {
		return TAG;
	}
}
