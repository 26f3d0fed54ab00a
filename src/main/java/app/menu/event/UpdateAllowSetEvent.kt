package app.menu.event

/**
 * Has no supertype, so it falls outside every sealed event hierarchy here.
 */
internal data object UpdateAllowSetEvent
