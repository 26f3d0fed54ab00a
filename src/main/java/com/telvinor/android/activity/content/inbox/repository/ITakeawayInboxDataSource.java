/*
 * Storage operations for takeaway messages: store returning a long, delete returning a boolean,
 * lookup by long id, listing all, and marking read or unread.
 */
package com.telvinor.android.activity.content.inbox.repository;

import com.telvinor.android.activity.content.inbox.model.TakeawayMessage;

import java.util.List;

public interface ITakeawayInboxDataSource {

    long storeMessage(TakeawayMessage message);
    boolean deleteMessage(TakeawayMessage message);
    TakeawayMessage getMessageById(long messageId);
    List<TakeawayMessage> getMessages();
    void markRead(TakeawayMessage message);
    void markUnread(TakeawayMessage message);
}
