/*
 * Serializable option with modifier groups and extra price; fields left out of input decode to
 * their defaults.
 */
package com.privomex.assistant.model.display

import kotlinx.serialization.Serializable

@Serializable
data class DisplayLanriRa(val id:String,val name:String,val isOnline:Boolean = true,val modifierGroups:List<DisplayMenuItemModifierGroup> = listOf(),val additionPrice: Double = 0.0)
