/*
 * Single-method callback that receives one input per action.
 */
package app.events3;

public interface Listener<T> {
    void onAction(T input);
}
