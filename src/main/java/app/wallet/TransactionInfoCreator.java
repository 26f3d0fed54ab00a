/*
 * Rebuilds a TransactionInfo from a Parcel in the SafeParcel field format. createFromParcel reads
 * the object header for the end position, consumes tagged fields until it is reached, then calls
 * the TransactionInfo constructor with the int first and the two strings after; newArray supplies
 * typed arrays for Parcelable use.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wallet.TransactionInfo;

public final class TransactionInfoCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Fields missing from the parcel keep these defaults: 0 for the int, null for both strings.
    int intValue = 0;
    String firstString = null;

    String secondString = null;

    while(parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      // Id 1 is the int, 2 and 3 are strings; any other id is skipped by its encoded length.
      switch(SafeParcelReader.getFieldId(header)) {
      case 1:
        intValue = SafeParcelReader.readInt(parcel, header);
        break;
      case 2:
        firstString = SafeParcelReader.createString(parcel, header);
        break;
      case 3:
        secondString = SafeParcelReader.createString(parcel, header);
        break;
      default:
        SafeParcelReader.skipUnknownField(parcel, header);
      }
    }

    // Fails if the read position does not land exactly on the end taken from the header.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new TransactionInfo(intValue, firstString, secondString);
  }

  @Override
  public final Object[] newArray(int size) {
    return new TransactionInfo[size];
  }
}
