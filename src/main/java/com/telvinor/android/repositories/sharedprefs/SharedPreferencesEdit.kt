package com.telvinor.android.repositories.sharedprefs

import android.content.SharedPreferences

/**
 * Runs the writes of [block] on one editor and commits them together; true when the commit
 * succeeded.
 */
internal inline fun SharedPreferences.edit(block: SharedPreferences.Editor.() -> Unit): Boolean =
    edit().apply(block).commit()
