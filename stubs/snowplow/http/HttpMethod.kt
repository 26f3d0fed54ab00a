// Stand-in for the Snowplow Android tracker's HttpMethod (network package), under the name the app imports.
package snowplow.http

enum class HttpMethod { GET, POST }
