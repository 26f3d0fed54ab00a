/*
 * Single data access point for the inbox. It combines the count, listing and storing of takeaway
 * messages with callback-based A4S inbox retrieval, and applies read, unread and archived changes
 * to the shared InboxMessage type.
 */
package com.telvinor.android.activity.content.inbox.repository;

import com.ad4screen.sdk.A4S;
import com.ad4screen.sdk.Inbox;
import com.telvinor.android.activity.content.inbox.model.InboxMessage;
import com.telvinor.android.activity.content.inbox.model.TakeawayMessage;

import java.util.List;

public interface IInboxRepository {
    int getTakeawayUnreadMessagesCount();
    List<TakeawayMessage> getTakeawayMessages();
    long storeTakeawayMessage(TakeawayMessage message);
    void getAccengageInbox(A4S.Callback<Inbox> callback);
    void getAccengageMessages(A4S.MessageCallback callback);

    void markMessageRead(InboxMessage inboxMessage);
    void markMessageUnread(InboxMessage inboxMessage);
    void markMessageArchived(InboxMessage inboxMessage);
}
