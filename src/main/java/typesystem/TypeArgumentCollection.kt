/*
 * A memberless interface read through argumentCount and getArgumentAt; TypeArgumentList implements
 * it.
 */
package typesystem

interface TypeArgumentCollection
