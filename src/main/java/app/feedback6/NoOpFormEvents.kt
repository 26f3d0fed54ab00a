/*
 * Implements ClosingStateFlows using only its default dispatcher properties.
 */
package app.feedback6

class NoOpFormEvents() : ClosingStateFlows
