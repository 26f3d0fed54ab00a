/*
 * Callback that the inbox helper invokes whenever the Leanplum inbox reports a change.
 */
package com.telvinor.android.activity.content.inbox

interface LeanplumUnreadUpdate {
    fun callbackLeanplumUnreadMessages()
}
