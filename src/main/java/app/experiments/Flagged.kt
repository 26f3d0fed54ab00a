package app.experiments

import featureflags.FeatureFlag

/**
 * Marks a function with a feature flag.
 */
@Target(AnnotationTarget.FUNCTION)
annotation class Flagged(val flag: FeatureFlag)
