package com.raltetia.roktsdk

/**
 * Partner's cache settings for experiences: how long one is kept, and the attributes that key it.
 */
class CacheConfig(
    val cacheDurationInSeconds: Long,
    val cacheAttributes: Map<String, String>? = null
)
