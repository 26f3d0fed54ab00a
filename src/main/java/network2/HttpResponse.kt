/*
 * Models a response: headers, body, nullable message and status code.
 */
package network2

interface HttpResponse {
    val headers: Map<String, String>
    val body: String
    val message: String?
    val statusCode: Int?
}
