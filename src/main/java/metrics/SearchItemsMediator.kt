package metrics

/** Counts how often the help article screen is composed. */
object SearchItemsMediator {
    var counter = 0
}
