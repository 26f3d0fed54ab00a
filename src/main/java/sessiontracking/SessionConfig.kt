/*
 * Types session tracker settings as a ConfigBase without adding any members.
 */
package sessiontracking

import tracker.ConfigBase

interface SessionConfig : ConfigBase
