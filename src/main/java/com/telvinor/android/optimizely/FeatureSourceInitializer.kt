package com.telvinor.android.optimizely

/**
 * Interface responsible for initializing the underlying feature sources with specific configs or the default one.
 **/
interface FeatureSourceInitializer {

    /**
     * Initializes the underlying feature source with a specific sdk key, if needed.
     *
     * @param key key which we use to load the specific config of the underlying sdk.
     */
    fun init(key: String)
}
