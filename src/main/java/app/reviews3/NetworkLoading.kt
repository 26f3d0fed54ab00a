/*
 * Posted by ReviewsDataSource as the first step of each initial and next-page load.
 */
package app.reviews3

object NetworkLoading : NetworkState()
