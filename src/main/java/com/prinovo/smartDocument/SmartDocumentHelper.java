/*
 * A final class with no members: it adds no fields or methods and cannot be subclassed.
 */
package com.prinovo.smartDocument;

public final class SmartDocumentHelper {
}
