/*
 * Abstraction that runs an Executable through a dispatch strategy and returns its typed result.
 */
package tasks;

public interface Dispatcher {
    <T> T dispatch(Executable<T> task);
    interface Executable<T> { T execute(); }
}
