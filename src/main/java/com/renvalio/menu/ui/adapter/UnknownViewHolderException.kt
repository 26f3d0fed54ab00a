/*
 * Defines a single shared exception instance for an unrecognised view holder type.
 */
package com.renvalio.menu.ui.adapter

object UnknownViewHolderException : Exception("Unknown view holder type")
