/*
 * Gives ResetPasswordFragment's simple class name as a tag through getTag.
 */
package app.injectors

import com.renvalio.authorization.ui.fragments.resetpassword.ResetPasswordFragment

private val TAG = ResetPasswordFragment::class.java.simpleName

fun getTag() = TAG
