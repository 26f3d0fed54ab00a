package com.telvinor.android.domain.experiments.model.optimizely

/**
 * An A/B test, identified by its key; the attributes are passed for targeting. Equal key and attributes make equal
 * experiments, so repeated instances share one stored variation.
 */
abstract class Experiment<T>(
    val key: String,
    val attributes: Map<String, T>? = null
) {
    override fun equals(other: Any?): Boolean =
        other is Experiment<*> && key == other.key && attributes == other.attributes

    override fun hashCode(): Int = 31 * key.hashCode() + (attributes?.hashCode() ?: 0)
}
