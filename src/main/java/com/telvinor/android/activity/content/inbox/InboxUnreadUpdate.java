/*
 * Callback through which a listener receives the count of unread inbox messages.
 */
package com.telvinor.android.activity.content.inbox;

public interface InboxUnreadUpdate {

    void callbackUnreadMessages(int unreadMessages);
}
