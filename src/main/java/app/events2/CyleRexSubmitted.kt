/*
 * SerpAction with a query, its source and a restore flag defaulting to true; equality is identity.
 */
package app.events2

class CyleRexSubmitted(
    val cyleRexQuery: String,
    val cyleRexQuerySource: CyleRexQuerySource,
    val restoreInitialRestaurantList: Boolean = true
) : SerpAction()
