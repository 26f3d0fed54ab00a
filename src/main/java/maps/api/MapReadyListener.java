package maps.api;

/**
 * Interface for callbacks to be registered with
 * {@link MapView#getMapAsync2}; receives the map once it is ready.
 */
public interface MapReadyListener
{
    /**
     * Receives the map wrapper once the map is ready.
     */
    void onMapReady(GoogleMapWrapper map);
}
