package app.basket

// Keeps only the items that are offline (not visible).
fun DisplayItems.filterOutUnavailable() =
    copy( items = items.filter { it.isOffline } )
