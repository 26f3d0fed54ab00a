/*
 * Holds the log tag, which is the tracker's simple class name.
 */
package session.migration

val TAG = LegacySessionMigrationTracker::class.java.simpleName
