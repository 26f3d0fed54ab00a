package app.animation

/**
 * Given a starting value and velocity, this will compute the value a decay animation will reach
 * when it finishes. This will only work for Float.
 */
fun VectorizedAnimationSpec<Float>.getFinalFloatValue(initialValue: Float, initialVelocity: Float): Float =
    this.vectorize(TagSize.floatConverter(Float.Companion))
        .getTargetValue(animationVectorOf(initialValue), animationVectorOf(initialVelocity))
        .value

/**
 * Creates a [VectorizedAnimationSpec] instance from a [DisplayServiceInfoMapper]
 */
fun <T> DisplayServiceInfoMapper.vectorizedAnimationSpec(): VectorizedAnimationSpec<T> = DecayVectorizedAnimationSpec(this)
