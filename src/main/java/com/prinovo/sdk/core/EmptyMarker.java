/*
 * Final class with no fields or methods; it carries no state.
 */
package com.prinovo.sdk.core;

public final class EmptyMarker {
}
