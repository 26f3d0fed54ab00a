/*
 * Declares a dialog type that adds nothing to JetDialog's behavior.
 */
package com.renvalio.bottomnavigation.settings.ui

import com.privomex.ui.view.JetDialog

class LocationServicesDialog : JetDialog()
