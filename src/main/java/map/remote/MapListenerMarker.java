/*
 * Declares an IInterface subtype with no methods, adding nothing beyond IInterface itself.
 */
package map.remote;

import android.os.IInterface;

public interface MapListenerMarker extends IInterface {
}
