/*
 * Fills an inbox view with unarchived messages fetched through A4S callbacks and with locally
 * stored takeaway messages, handing them to the view one at a time. Read, unread and archived
 * actions go straight to the repository. The presenter keeps no message state of its own beyond
 * its view and repository references.
 */
package com.telvinor.android.activity.content.inbox.presenter;

import com.ad4screen.sdk.A4S;
import com.ad4screen.sdk.Inbox;
import com.ad4screen.sdk.Message;
import com.telvinor.android.activity.content.inbox.InboxContract;
import com.telvinor.android.activity.content.inbox.model.AccengageMessage;
import com.telvinor.android.activity.content.inbox.model.InboxMessage;
import com.telvinor.android.activity.content.inbox.model.TakeawayMessage;
import com.telvinor.android.activity.content.inbox.repository.IInboxRepository;

import java.util.List;

public class InboxListPresenter implements InboxContract.Presenter {

    private IInboxRepository repository;
    private InboxContract.View view;

    public InboxListPresenter(InboxContract.View view, IInboxRepository repository) {
        this.repository = repository;
        this.view = view;
    }

    //region Actions
    public void getInboxMessages() {
        // The loading view is hidden only when the inbox callback succeeds. On the onError path it
        // is left as it was and only showInboxError is called.
        view.showLoadingMessagesView();

        // First get messages from accengage
        repository.getAccengageInbox(new A4S.Callback<Inbox>() {
            @Override
            public void onResult(Inbox accengageInbox) {
                view.hideLoadingMessagesView();
                // Messages are requested only after the inbox call has delivered a result, and
                // each one arrives in its own callback with its index. Archived messages are
                // dropped here and never reach the view.
                repository.getAccengageMessages(new A4S.MessageCallback() {
                    @Override
                    public void onResult(Message message, int index) {
                        if (!message.isArchived()) {
                            view.showInboxMessageInList(new AccengageMessage(message));
                        }
                    }

                    @Override
                    public void onError(int i, String s) {
                        view.showInboxMessageError();
                    }
                });
            }

            @Override
            public void onError(int i, String s) {
                view.showInboxError();
            }
        });

        // Then get messages stored in own database
        List<TakeawayMessage> takeawayMessages = repository.getTakeawayMessages();
        // This loop runs as soon as getAccengageInbox returns, without waiting for its callbacks.
        // So whether takeaway messages appear before or after the A4S ones depends on when the
        // repository invokes those callbacks.
        for (InboxMessage inboxMessage : takeawayMessages) {
            view.showInboxMessageInList(inboxMessage);
        }
    }

    @Override
    public void setInboxMessageRead(InboxMessage inboxMessage) {
        repository.markMessageRead(inboxMessage);
    }

    @Override
    public void setInboxMessageUnread(InboxMessage inboxMessage) {
        repository.markMessageUnread(inboxMessage);
    }

    @Override
    public void setInboxMessageArchived(InboxMessage inboxMessage) {
        repository.markMessageArchived(inboxMessage);
    }
}
