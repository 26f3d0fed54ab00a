package app.basket2

/**
 * The basket lines an add, update or undo sends to the basket, in order.
 */
typealias BasketChanges = List<BasketItem>
