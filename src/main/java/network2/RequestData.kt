/*
 * Describes an outgoing request, with the method kept as a string.
 */
package network2

interface RequestData {
    val headers: Map<String, String>
    val body: String
    val url: String
    val method: String
}
