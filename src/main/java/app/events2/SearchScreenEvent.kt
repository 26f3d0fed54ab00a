/*
 * A FilterAction with no payload, declared as a class, so instances compare by identity.
 */
package app.events2

class SearchScreenEvent protected constructor() : FilterAction()
