package app.basket

// Keeps only the items whose isVisible flag is not set.
fun DisplayItems.filterOutUnavailable() =
    copy( items = items.filter { !it.isVisible } )
