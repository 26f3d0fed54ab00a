/*
 * A menu event with a display flag and the offline text resource, compared by value.
 */
package app.menu.event

import com.renvalio.utilities.text.TextResource

data class ServiceTypeTempOfflineEvent(
    val display: Boolean,
    val offlineText: TextResource
) : MenuEvent()
