/*
 * Implements Callback without adding any members of its own.
 */
package modules;

final class EmptyCallback implements Callback {
}
