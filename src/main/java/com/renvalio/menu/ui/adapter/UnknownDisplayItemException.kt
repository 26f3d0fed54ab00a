/*
 * Holds one shared exception object whose message marks an unrecognised display item.
 */
package com.renvalio.menu.ui.adapter

object UnknownDisplayItemException : Exception("Unknown display item")
