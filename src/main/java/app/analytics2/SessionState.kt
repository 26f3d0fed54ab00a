package app.analytics2

// Current screen name and the id issued when that screen was entered
object SessionState {
    /**
     * Empty until the first route read; that first read always issues an id.
     */
    var token: String = ""
    /**
     * Empty until the first route read.
     */
    var name: String = ""
}
