/*
 * Wraps an Accengage SDK Message so it can share one inbox list with Takeaway messages, pass
 * between Android components as a Parcelable, and be sorted by date. Parceling writes and reads
 * only the wrapped message, using its own Parcelable support.
 */
package com.telvinor.android.activity.content.inbox.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.ad4screen.sdk.Message;

import java.util.Calendar;

public class AccengageMessage implements InboxMessage, Parcelable, Comparable {

    private Message message;

    public AccengageMessage(Message message) {
        this.message = message;
    }

    protected AccengageMessage(Parcel in) {
        message = in.readParcelable(Message.class.getClassLoader());
    }

    public static final Creator<AccengageMessage> CREATOR = new Creator<AccengageMessage>() {
        @Override
        public AccengageMessage createFromParcel(Parcel in) {
            return new AccengageMessage(in);
        }

        @Override
        public AccengageMessage[] newArray(int size) {
            return new AccengageMessage[size];
        }
    };

    public Message getMessage() {
        return message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(message, i);
    }

    /**
     * Compares the other message's date to this one, so sorting puts newer messages first: if this
     * was sent at 10:00 and o at 12:00, the result is positive and this sorts after o.
     * Calendar.compareTo compares instants, so time zones don't matter; objects of any other type
     * compare as equal.
     */
    @Override
    public int compareTo(@NonNull Object o) {
        Calendar messageDate = Calendar.getInstance();
        messageDate.setTimeInMillis(this.message.getSendDate().getTime());
        if(o instanceof TakeawayMessage) {
            return ((TakeawayMessage)o).getReceivedTime().compareTo(messageDate);
        } else if(o instanceof AccengageMessage) {
            Calendar referenceMessageDate = Calendar.getInstance();
            referenceMessageDate.setTimeInMillis(((AccengageMessage) o).getMessage().getSendDate().getTime());
            return referenceMessageDate.compareTo(messageDate);
        } else {
            return 0;
        }
    }
}
