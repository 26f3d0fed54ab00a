/*
 * Defines the inbox screen's view and presenter pair: the presenter loads messages and marks them
 * read, unread or archived. The view adds messages to its list, clears or refreshes it, switches
 * the empty and loading states, and shows message-level or inbox-level errors.
 */
package com.telvinor.android.activity.content.inbox;

import com.telvinor.android.activity.content.inbox.model.InboxMessage;

public interface InboxContract {

    interface View {

        void showInboxMessageInList(InboxMessage inboxMessage);

        void clearListAdapter();

        void refreshList();

        void showEmptyListView();

        void hideEmptyListView();

        void showLoadingMessagesView();

        void hideLoadingMessagesView();

        void showInboxMessageError();

        void showInboxError();
    }

    interface Presenter {

        void getInboxMessages();

        void setInboxMessageRead(InboxMessage inboxMessage);

        void setInboxMessageUnread(InboxMessage inboxMessage);

        void setInboxMessageArchived(InboxMessage inboxMessage);
    }

}
