package com.telvinor.android.repositories.cache

/**
 * Behaviour of the local cache
 *
 * @property type definition of the policy to be followed. See below for details of each cachePolicyType
 * @property expires millisecond to expire/refresh/clear the cache (only used in EXPIRES)
 */
data class CachePolicy(
    val type: Type = Type.ALWAYS,
    val expires: Long = 0
) {

    /**
     *  [NEVER]: never create cache (and ignore the cache, fetch date from server)
     *  [ALWAYS]: always create (or update) cache (and ignore the cache, fetch date from server)
     *  [REFRESH]: refresh (remove old and create new) the cache with fresh data from server
     *  [CLEAR]: clear the cache (no update)
     *  [EXPIRES]: automatically refresh or clear the cache based on an expiring date (only working if somebody access the data evertime)
     */
    enum class Type {
        /**
         * Policies other than EXPIRES ignore the expires field.
         */
        NEVER,
        ALWAYS,
        REFRESH,
        CLEAR,
        /**
         * Only this type reads the expires value; for the others it stays unused.
         */
        EXPIRES
    }
}
