/*
 * Spells 0 through 9 from a string-array resource; other numbers, including negatives, stay as
 * digits.
 */
package app.text

import android.content.res.Resources
import app.util3.NumberFormatIds

fun Resources.numberToText(number: Int): String {
	return if (number in 0..9) {
		getStringArray(NumberFormatIds.numbers_as_text)[number]
	} else {
		number.toString()
	}
}
