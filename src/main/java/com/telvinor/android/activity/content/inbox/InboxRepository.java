/*
 * Gives one access point to two inbox sources: messages from the Accengage SDK, reached through
 * the A4S object, and Takeaway messages from a local data source. getAccengageInbox fetches the
 * SDK inbox and caches it. getAccengageMessages and the Accengage branches of the mark methods
 * then work on that cached inbox, so that fetch must succeed first. Each mark method dispatches on
 * the message's runtime type, sending Takeaway messages to the data source and Accengage messages
 * to the SDK.
 */
package com.telvinor.android.activity.content.inbox;

import com.ad4screen.sdk.A4S;
import com.ad4screen.sdk.Inbox;
import com.telvinor.android.activity.content.inbox.model.AccengageMessage;
import com.telvinor.android.activity.content.inbox.model.InboxMessage;
import com.telvinor.android.activity.content.inbox.model.TakeawayMessage;
import com.telvinor.android.activity.content.inbox.repository.IInboxRepository;
import com.telvinor.android.activity.content.inbox.repository.ITakeawayInboxDataSource;

import java.util.List;

public class InboxRepository implements IInboxRepository {

    /**
     * Created by the first getInstance call and then kept for the life of the process.
     */
    private static InboxRepository instance;

    private A4S accengageHelper;
    /**
     * Last inbox delivered by getAccengageInbox; null until that call's success callback runs.
     */
    private Inbox cachedInbox;
    private ITakeawayInboxDataSource takeawayInboxDataSource;

    private InboxRepository(A4S accengageHelper, ITakeawayInboxDataSource takeawayInboxDataSource) {
        this.accengageHelper = accengageHelper;
        this.takeawayInboxDataSource = takeawayInboxDataSource;
    }

    /**
     * Only the first call's arguments are used; later calls return the existing instance and
     * ignore what they pass.
     */
    public static InboxRepository getInstance(A4S accengageHelper, ITakeawayInboxDataSource takeawayInboxDataSource) {
        if(instance == null) {
            instance = new InboxRepository(accengageHelper, takeawayInboxDataSource);
        }

        return instance;
    }

    @Override
    public void getAccengageInbox(final A4S.Callback<Inbox> callback) {
        accengageHelper.getInbox(new A4S.Callback<Inbox>() {
            @Override
            public void onResult(Inbox inbox) {
                // The inbox is cached before the caller is told, so a caller that calls
                // getAccengageMessages from inside onResult already sees this inbox.
                cachedInbox = inbox;
                callback.onResult(inbox);
            }

            @Override
            public void onError(int i, String s) {
                callback.onError(i, s);
            }
        });
    }

    @Override
    public void getAccengageMessages(A4S.MessageCallback listener) {
        // Requests each message by index from the cached inbox and hands the same listener to
        // every request; this requires an earlier successful getAccengageInbox.
        for(int i = 0; i < cachedInbox.countMessages(); i++) {
            cachedInbox.getMessage(i, listener);
        }
    }

    @Override
    public List<TakeawayMessage> getTakeawayMessages() {
        return takeawayInboxDataSource.getMessages();
    }

    @Override
    public int getTakeawayUnreadMessagesCount() {
        int unreadMessages = 0;

        // Counts over a fresh list from the data source on every call; for example, five messages
        // with two read gives 3.
        for(TakeawayMessage message: getTakeawayMessages()) {
            if(!message.isRead()) {
                unreadMessages++;
            }
        }

        return unreadMessages;
    }

    @Override
    public long storeTakeawayMessage(TakeawayMessage message) {
        return takeawayInboxDataSource.storeMessage(message);
    }

    @Override
    public void markMessageRead(InboxMessage message) {
        if (message instanceof TakeawayMessage) {
            takeawayInboxDataSource.markRead((TakeawayMessage) message);
        } else if (message instanceof AccengageMessage) {
            ((AccengageMessage) message).getMessage().setRead(true);
            // The wrapped SDK message was just flagged read, so the whole cached inbox is pushed
            // back to the SDK; InboxMessage types other than the two handled fall through both
            // branches and are ignored.
            accengageHelper.updateMessages(cachedInbox);
        }
    }

    @Override
    public void markMessageUnread(InboxMessage message) {
        if (message instanceof TakeawayMessage) {
            takeawayInboxDataSource.markUnread((TakeawayMessage) message);
        } else if (message instanceof AccengageMessage) {
            ((AccengageMessage) message).getMessage().setRead(false);
            accengageHelper.updateMessages(cachedInbox);
        }
    }

    @Override
    public void markMessageArchived(InboxMessage message) {
        if(message instanceof TakeawayMessage) {
            // For Takeaway messages, archiving deletes the message from the local data source,
            // while Accengage messages are only flagged archived and then synced.
            takeawayInboxDataSource.deleteMessage((TakeawayMessage)message);
        } else if(message instanceof AccengageMessage) {
            ((AccengageMessage) message).getMessage().setArchived(true);
            accengageHelper.updateMessages(cachedInbox);
        }
    }
}
