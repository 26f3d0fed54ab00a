/*
 * Holds one locally stored inbox message: an id, the time it was received, its read state, title,
 * subtitle and body texts, and an image URL. It can be parceled field by field and sorted by date
 * together with Accengage messages, newest first.
 */
package com.telvinor.android.activity.content.inbox.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Calendar;
import java.util.TimeZone;

public class TakeawayMessage implements InboxMessage, Parcelable, Comparable {

    private int id;
    private Calendar receivedTime;
    private boolean isRead;
    private String messageText;
    private String titleText;
    private String subtitleText;
    private String imageUrl = "";
    private boolean isAccengage;

    /**
     * Full constructor; every field, including imageUrl and isAccengage, comes from the arguments.
     */
    public TakeawayMessage(int id, Calendar receivedTime, boolean isRead, String messageText, String titleText, String subtitleText, String imageUrl, boolean isAccengage) {
        this.id = id;
        this.receivedTime = receivedTime;
        this.isRead = isRead;
        this.messageText = messageText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.imageUrl = imageUrl;
        this.isAccengage = isAccengage;
    }

    /**
     * Same as the full constructor but without an image, so imageUrl keeps its field initializer.
     */
    public TakeawayMessage(int id, Calendar receivedTime, boolean isRead, String messageText, String titleText, String subtitleText, boolean isAccengage) {
        this.id = id;
        this.receivedTime = receivedTime;
        this.isRead = isRead;
        this.messageText = messageText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.isAccengage = isAccengage;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every later value.
     */
    protected TakeawayMessage(Parcel in) {
        this.id = in.readInt();
        // The boolean is stored as an int, and any non-zero value means read.
        this.isRead = in.readInt() != 0;
        this.messageText = in.readString();
        this.titleText = in.readString();
        this.subtitleText = in.readString();
        this.imageUrl = in.readString();
        // The received time is carried as epoch milliseconds plus a time zone ID, so the rebuilt
        // Calendar keeps both the same instant and the same zone.
        long timeMillis = in.readLong();
        String timeZoneId = in.readString();
        receivedTime = Calendar.getInstance();
        receivedTime.setTimeInMillis(timeMillis);
        receivedTime.setTimeZone(TimeZone.getTimeZone(timeZoneId));
    }

    public static final Creator<TakeawayMessage> CREATOR = new Creator<TakeawayMessage>() {
        @Override
        public TakeawayMessage createFromParcel(Parcel in) {
            return new TakeawayMessage(in);
        }

        @Override
        public TakeawayMessage[] newArray(int size) {
            return new TakeawayMessage[size];
        }
    };

    public int getId() {
        return id;
    }

    public Calendar getReceivedTime() {
        return receivedTime;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public String getMessageText() {
        return messageText;
    }

    public String getTitleText() {
        return titleText;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSubtitleText() {
        return subtitleText;
    }

    public boolean isAccengage() {
        return isAccengage;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.id);
        // Written as 1 or 0 to match the int read back in the Parcel constructor.
        parcel.writeInt(this.isRead ? 1 : 0);
        parcel.writeString(this.messageText);
        parcel.writeString(this.titleText);
        parcel.writeString(this.subtitleText);
        parcel.writeString(this.imageUrl);
        parcel.writeLong(this.receivedTime.getTimeInMillis());
        parcel.writeString(this.receivedTime.getTimeZone().getID());
    }

    /**
     * The other message's time is compared to this one, so lists sort newest first: this received
     * at 09:00 against o at 11:00 gives a positive result and this goes after o. An Accengage
     * message is compared by its send date turned into a Calendar. Calendar.compareTo uses
     * instants, so the zone restored from a parcel does not change the order; objects of any other
     * type compare as equal.
     */
    @Override
    public int compareTo(@NonNull Object o) {
        if(o instanceof TakeawayMessage) {
            return ((TakeawayMessage)o).getReceivedTime().compareTo(this.receivedTime);
        } else if(o instanceof AccengageMessage) {
            Calendar messageDate = Calendar.getInstance();
            messageDate.setTimeInMillis(((AccengageMessage) o).getMessage().getSendDate().getTime());
            return messageDate.compareTo(this.receivedTime);
        } else {
            return 0;
        }
    }
}
