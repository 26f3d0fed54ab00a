package app.basket

/**
 * Models in this package are intended to be used for display purposes in the UI.
 * They may or may not have a Domain-#### -> Display-#### mapping equivalent (may be used in a aggregated model).
 */
interface Displayable
