package app.basket

// Keeps only the items that are online (visible).
fun DisplayItems.filterOutUnavailable() =
    copy( items = items.filter { !it.isOffline } )
