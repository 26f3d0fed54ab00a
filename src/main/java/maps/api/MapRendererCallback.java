package maps.api;

/**
 * Called on both the first initialization and repeat initializations.
 */
public interface MapRendererCallback
{
    /**
     * Invoked once the maps SDK has been initialized, with the renderer in use.
     */
    void onRendererReady(MapsInitializer.RendererType renderer);
}
