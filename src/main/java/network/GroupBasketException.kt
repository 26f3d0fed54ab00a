package network

/**
 * Thrown when a basket call clashes with a group basket already in progress.
 */
class GroupBasketException(message: String? = null) : Exception(message)
