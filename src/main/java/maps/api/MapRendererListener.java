/*
 * Receives a RendererHandle on activate and a bare deactivate call, both from MapClickAdapter.
 */
package maps.api;

public interface MapRendererListener {
    void activate(RendererHandle handle);

    void deactivate();

    /**
     * Declares no methods; MapClickAdapter passes a RendererHandleAdapter as the handle.
     */
    interface RendererHandle {
    }
}
