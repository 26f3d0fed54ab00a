/*
 * Rebuilds an InstrumentInfo from a Parcel in the SafeParcel field format. createFromParcel reads
 * the object header to learn where the object ends, consumes tagged fields up to that position,
 * then passes the two strings and the int to the InstrumentInfo constructor; newArray supplies
 * typed arrays for Parcelable use.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wallet.InstrumentInfo;

public final class InstrumentInfoCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Fields missing from the parcel keep these defaults: 0 for the int, null for both strings.
    int intValue = 0;
    String firstString = null;

    String secondString = null;

    while(parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      // Ids 2 and 3 are strings and 4 is the int; fields may come in any order, and a repeated id
      // keeps the last value read.
      switch(SafeParcelReader.getFieldId(header)) {
      case 2:
        firstString = SafeParcelReader.createString(parcel, header);
        break;
      case 3:
        secondString = SafeParcelReader.createString(parcel, header);
        break;
      case 4:
        intValue = SafeParcelReader.readInt(parcel, header);
        break;
      default:
        // Unknown ids are skipped by their encoded length, so extra fields do not break parsing.
        SafeParcelReader.skipUnknownField(parcel, header);
      }
    }

    // Fails if the read position does not land exactly on the end taken from the header.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new InstrumentInfo(firstString, secondString, intValue);
  }

  @Override
  public final Object[] newArray(int size) {
    return new InstrumentInfo[size];
  }
}
