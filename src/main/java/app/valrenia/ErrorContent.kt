/*
 * Singleton FeedbackContent case that carries no data and acts as a marker value.
 */
package app.valrenia

object ErrorContent : FeedbackContent()
