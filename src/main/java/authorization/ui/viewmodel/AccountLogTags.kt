/*
 * Holds the debug log tag, which is AccountViewModel's simple class name.
 */
package authorization.ui.viewmodel

val tag: String = AccountViewModel::class.java.simpleName
