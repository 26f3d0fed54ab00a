/*
 * A class with no members, so instances carry no data or behaviour.
 */
package app.compensation.display

class EmptyPlaceholder {

}
