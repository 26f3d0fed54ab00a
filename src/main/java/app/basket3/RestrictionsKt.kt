/*
 * Tells whether any restriction in the list is ALCOHOL; an empty list or entries with a null type
 * give false.
 */
package app.basket3

fun List<Restriction>.hasAlcohol() = any { it.type == RestrictionType.ALCOHOL }
