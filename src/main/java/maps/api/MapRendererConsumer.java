/*
 * Receives a MapViewDelegateWrapper through its single onReady method.
 */
package maps.api;

public interface MapRendererConsumer {
    void onReady(MapViewDelegateWrapper mapViewDelegateWrapper);
}
