package orders

/**
 * The customer's latest order as the help flow's personalisation carries it.
 */
class LatestOrder
