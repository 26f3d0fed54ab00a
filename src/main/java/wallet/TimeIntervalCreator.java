/*
 * Parcelable creator that rebuilds a TimeInterval from a SafeParcelable-formatted parcel, reading
 * field 2 as the start timestamp and field 3 as the end.
 */
package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wallet.wobs.TimeInterval;

public final class TimeIntervalCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns where this object's data ends; the loop reads field by
        // field until there.
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        // A field absent from the parcel leaves its timestamp at 0.
        long startTimestamp = 0;
        long endTimestamp = 0;
        while (parcel.dataPosition() < objectEnd) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId == 2) {
                startTimestamp = SafeParcelReader.readLong(parcel, readHeader);
            } else if (fieldId != 3) {
                // Unknown ids are skipped by their encoded size, keeping later fields readable.
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                endTimestamp = SafeParcelReader.readLong(parcel, readHeader);
            }

        }
        // Throws if reading did not stop exactly at objectEnd.
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        return new TimeInterval(startTimestamp, endTimestamp);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TimeInterval[size];
    }
}
