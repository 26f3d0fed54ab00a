package migration

import h6.g_2

/**
 * Covers a schema change from startVersion to endVersion.
 */
abstract class Migration(@JvmField val startVersion: Int, @JvmField val endVersion: Int) {
    abstract fun migrate(db: g_2)
}
