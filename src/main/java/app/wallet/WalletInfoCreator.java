/*
 * Rebuilds a zzac from a Parcel in the SafeParcel field format. createFromParcel reads the
 * header's end position, consumes tagged fields until it is reached, then passes two strings and
 * two ints to the zzac constructor; newArray supplies typed arrays for Parcelable use.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wallet.zzac;

public final class WalletInfoCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Fields missing from the parcel stay null for the strings and 0 for the ints.
    String firstString = null;
    int firstInt = 0;
    int secondInt = 0;

    String secondString = null;

    while(parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      // Ids 2 and 3 are strings, 4 and 5 are ints; the constructor takes field 2, field 3, field
      // 4, then field 5.
      switch(SafeParcelReader.getFieldId(header)) {
      case 2:
        firstString = SafeParcelReader.createString(parcel, header);
        break;
      case 3:
        secondString = SafeParcelReader.createString(parcel, header);
        break;
      case 4:
        firstInt = SafeParcelReader.readInt(parcel, header);
        break;
      case 5:
        secondInt = SafeParcelReader.readInt(parcel, header);
        break;
      default:
        SafeParcelReader.skipUnknownField(parcel, header);
      }
    }

    // Fails if the read position does not land exactly on the end taken from the header.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new zzac(firstString, secondString, firstInt, secondInt);
  }

  @Override
  public final Object[] newArray(int size) {
    return new zzac[size];
  }
}
