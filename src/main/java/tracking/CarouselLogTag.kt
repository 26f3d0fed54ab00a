package tracking

/** The log tag of the carousel impression tracking (its layout manager and view extensions). */
fun carouselLogTag(): String = "CarouselTracking"
