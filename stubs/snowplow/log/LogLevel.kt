// Stand-in for the Snowplow Android tracker's LogLevel, under the name the app imports.
package snowplow.log

enum class LogLevel { OFF, ERROR, DEBUG, VERBOSE }
