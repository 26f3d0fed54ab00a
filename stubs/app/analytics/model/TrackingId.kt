// Stand-in for the Snowplow Android tracker's RemoteConfiguration: where the tracker's configuration is
// published, and with which HTTP method it is read.
package app.analytics.model

import snowplow.http.HttpMethod

class TrackingId(val endpoint: String, val method: HttpMethod)
