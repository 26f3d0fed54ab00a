package helpcentre.res

import help.intent.LoginResultListener

/** A help centre screen's model that can reload its content (also after a login) and be told when its screen is shown. */
interface Refreshable : LoginResultListener {
    fun onScreenShown()
}
