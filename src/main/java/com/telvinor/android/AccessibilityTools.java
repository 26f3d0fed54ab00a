/*
 * Builds a spoken description for a checkout text field from the app's localized strings and
 * attaches it to the field, adding a mandatory-field notice when asked.
 */
package com.telvinor.android;

import android.content.Context;

import com.telvinor.android.data.Dataset;
import com.telvinor.android.views.TakeawayEditText;

public class AccessibilityTools {

	public static void setEditTextAccessibility(Context context, TakeawayEditText editText, String editTextFieldDescription, boolean isMandatory) {
		// The application context is cast to Dataset, so the app's Application class must be a
		// Dataset or this throws ClassCastException.
		Dataset dataset = (Dataset) context.getApplicationContext();

		if (editText != null) {
			// The hint template's $label placeholder is replaced with the field description, so
			// the label is spoken on its own and again inside the hint.
			String descriptionText = editTextFieldDescription
					+ ", "
					+ dataset.getString(R.string.accessibility_page,
							R.string.accessibility_checkout_section,
							R.string.accessibility_checkout_form_hint)
							.replace("$label", editTextFieldDescription);

			if (isMandatory) {
				descriptionText += ". "
						+ dataset.getString(R.string.contact_page,
								R.string.checkout_section,
								R.string.checkout_mandatory_field);
			}

			editText.setContentDescription(descriptionText, true);
		}
	}
}
