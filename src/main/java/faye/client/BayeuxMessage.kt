/*
 * Empty supertype that the message and response classes below extend, so they share one type.
 */
package faye.client

abstract class BayeuxMessage
