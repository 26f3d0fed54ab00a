package maps.api;

import android.content.Context;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.maps.GoogleMapOptions;

/**
 * A View for displaying a map. The lifecycle methods of the containing
 * Activity or Fragment must be forwarded to it.
 */
public class MapView extends FrameLayout
{
    /**
     * All lifecycle calls and map requests are forwarded to this object.
     */
    private final CrossSell delegate;

    /**
     * Constructor for layout files.
     */
    public MapView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        delegate = new CrossSell(this, context, GoogleMapOptions.createFromAttributes(context, attrs));
        // The view is made clickable so that it receives touch events.
        setClickable(true);
    }

    /**
     * Constructor for in-code creation of MapView with explicit GoogleMapOptions.
     */
    public MapView(Context context, GoogleMapOptions options)
    {
        super(context);
        delegate = new CrossSell(this, context, options);
        setClickable(true);
    }

    /**
     * Registers a callback that receives the map once it is ready.
     * Must be called on the main thread.
     */
    public void getMapAsync2(MapReadyListener callback)
    {
        // Calling from any other thread fails before the callback is checked.
        Preconditions.checkMainThread("getMapAsync() must be called on the main thread");
        Preconditions.checkNotNull(callback, "callback must not be null.");
        delegate.getMapAsync(callback);
    }

    /**
     * Creates the map. If no map delegate could be created, the Google Play
     * services unavailable message is shown instead.
     */
    public void onCreate(Bundle savedInstanceState)
    {
        // The current policy is saved so it can be restored exactly afterwards.
        StrictMode.ThreadPolicy savedPolicy = StrictMode.getThreadPolicy();
        // Relax the thread policy while the map is created.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(savedPolicy)
                .permitAll()
                .build());
        try
        {
            delegate.onCreate(savedInstanceState);
            // A null delegate after onCreate means the map could not be created.
            if (delegate.getDelegate()==null)
            {
                DeferredLifecycleHelper.showGooglePlayUnavailableMessage(this);
            }
        }
        finally
        {
            // Runs even if onCreate throws, so the relaxed policy never outlives this call.
            StrictMode.setThreadPolicy(savedPolicy);
        }
    }

    /**
     * Call this method when your activity is destroyed.
     */
    public void onDestroy()
    {
        delegate.onDestroy();
    }

    /**
     * Call this method when your activity is resumed.
     */
    public void onResume()
    {
        delegate.onResume();
    }

    /**
     * Call this method when your activity is paused.
     */
    public void onPause()
    {
        delegate.onPause();
    }

    /**
     * Call this method when your activity is started.
     */
    public void onStart()
    {
        delegate.onStart();
    }

    /**
     * Call this method when your activity is saving its instance state.
     */
    public void onSaveInstanceState(Bundle outState)
    {
        delegate.onSaveInstanceState(outState);
    }

    /**
     * Call this method when your activity is stopped.
     */
    public void onStop()
    {
        delegate.onStop();
    }

    /**
     * Call this method when the system is low on memory.
     */
    public void onLowMemory()
    {
        delegate.onLowMemory();
    }
}
