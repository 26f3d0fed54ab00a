package com.telvinor.android.bff.common.annotations

import com.telvinor.android.repositories.cache.CachePolicy

/**
 * Cache policy of a Retrofit call, read at run time by CachePolicyInterceptor; [expires] is in
 * milliseconds and only counts for [CachePolicy.Type.EXPIRES].
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Cacheable(val expires: Long = 0, val type: CachePolicy.Type)
