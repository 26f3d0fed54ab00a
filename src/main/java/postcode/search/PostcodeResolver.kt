/*
 * Strategy contract that turns a postcode and an optional delivery code into one search string.
 */
package postcode.search

interface PostcodeResolver {

  fun resolve(postcode: String, deliveryCode: String?): String

}
