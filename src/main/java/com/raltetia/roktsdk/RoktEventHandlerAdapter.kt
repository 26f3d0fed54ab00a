/*
 * Forwards each attribute map straight to the view model's sendAttributes.
 */
package com.raltetia.roktsdk

private class RoktEventHandlerAdapter(private val receiver: RoktViewModel) :
    (Map<String, String>) -> Unit by receiver::sendAttributes
