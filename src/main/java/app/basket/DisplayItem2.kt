package app.basket

/**
 * Adds no members of its own; it only marks a type as a DisplayItemBase.
 */
interface DisplayItem2 : DisplayItemBase
