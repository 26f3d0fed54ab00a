/*
 * Turns edits in a text field into RxJava events: each onTextChanged pushes the field's current
 * text to the emitter, while the before and after callbacks emit nothing.
 */
package com.telvinor.android.activity.content;

import android.text.Editable;
import android.text.TextWatcher;

import io.reactivex.ObservableEmitter;

class ContactFormContentTextWatcher implements TextWatcher {

	final private ContactFormContent content;
	final private ObservableEmitter emitter;

	ContactFormContentTextWatcher(ContactFormContent content, ObservableEmitter emitter) {
		this.content = content;
		this.emitter = emitter;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Emits the whole text, not the changed span, so start, before and count are not used.
		emitter.onNext(s.toString());
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
	                              int after) {
		// Ignore here
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Ignore here
	}
}
