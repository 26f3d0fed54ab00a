package migration

import h6.g_2

interface MigrationCallback {
    /**
     * Empty default body, so implementers override only what they need.
     */
    fun onMigrate(db: g_2) {}
}
