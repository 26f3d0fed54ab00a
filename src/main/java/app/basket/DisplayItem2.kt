package app.basket

/**
 * Adds no members of its own; it only marks a type as Displayable.
 */
interface DisplayItem2 : Displayable
