/*
 * Reads ArrayLists from a Parcel using the class loader that loaded ParcelUtils, so that
 * Parcelable elements of app classes can be resolved.
 */
package remote.binder;

import android.os.Parcel;

import java.util.ArrayList;

/**
 * Utility to provide ClassLoader-aware parcel reading.
 */
public class ParcelUtils {
  private static final ClassLoader classLoader = ParcelUtils.class.getClassLoader();

  public static ArrayList readArrayList(final Parcel parcel) {
    return parcel.readArrayList(classLoader);
  }

  /**
   * The private constructor prevents instantiation; all use is through the static method.
   */
  private ParcelUtils() {
  }
}
