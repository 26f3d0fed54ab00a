package maps.api;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import map.remote.c1_2;
import map.remote.z0_2;

/**
 * Initializes the Maps SDK objects and loads the preferred renderer.
 */
public final class MapsInitializer {
    /**
     * Access is guarded by the synchronized static methods. Once set, a later call skips loading
     * and reuses renderer.
     */
    private static boolean initialized = false;
    /**
     * Stays LEGACY unless the delegate reports 2.
     */
    private static RendererType renderer = RendererType.LEGACY;

    /**
     * Initializes the Maps SDK without a preferred renderer.
     */
    public static synchronized int initialize(Context context) {
        // A null renderer maps to preference 0, and a null callback means nothing is notified.
        return initializeWithRenderer(context, null, null);
    }

    /**
     * Initializes the Maps SDK with a preferred renderer and reports the loaded renderer
     * to the callback. Returns 0 on success or the Google Play services error code.
     */
    public static synchronized int initializeWithRenderer(
            Context context, RendererType preferredRenderer, MapRendererCallback callback) {
        Preconditions.checkNotNull(context, "Context is null");
        "preferredRenderer: ".concat(String.valueOf(preferredRenderer));

        // A repeat call returns SUCCESS without asking for a new renderer, even if a different
        // renderer is now preferred.
        if (initialized) {
            // Already initialized: report the renderer loaded before.
            if (callback != null) {
                callback.onRendererReady(renderer);
            }
            return ConnectionResult.SUCCESS;
        }

        c1_2 delegate;
        try {
            delegate = z0_2.a(context, preferredRenderer);
        } catch (GooglePlayServicesNotAvailableException e) {
            // If the delegate cannot be obtained, initialized stays false, so a later call tries
            // again.
            return e.errorCode;
        }

        try {
            CaloriesInfo.setDelegate(delegate.v());
            id.c_2.a(delegate.e());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

        // This is set before the renderer loads, so a failure in X1 still leaves the SDK marked
        // initialized.
        initialized = true;

        int preferred;
        // Preference codes: null or unmatched gives 0, LEGACY gives 1, LATEST gives 2.
        if (preferredRenderer == null) {
            preferred = 0;
        } else {
            switch (preferredRenderer) {
                case LEGACY:
                    preferred = 1;
                    break;
                case LATEST:
                    preferred = 2;
                    break;
                default:
                    preferred = 0;
                    break;
            }
        }

        try {
            // A delegate reporting 2 runs the latest renderer.
            if (delegate.zzd() == 2) {
                renderer = RendererType.LATEST;
            }
            delegate.X1(
                    ObjectWrapper.wrap(context), preferred);
        } catch (RemoteException e) {
            // Failures while loading the renderer are ignored.
        }

        "loadedRenderer: ".concat(String.valueOf(renderer));
        // Once loaded, notify the caller about the renderer.
        if (callback != null) {
            callback.onRendererReady(renderer);
        }

        return ConnectionResult.SUCCESS;
    }

    private MapsInitializer() {
    }

    /**
     * Defines the types of renderers available for displaying the map.
     */
    public enum RendererType {
        LEGACY,
        LATEST
    }
}
