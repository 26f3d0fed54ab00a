/*
 * Adapts a float decay spec into a VectorizedAnimationSpec, and each vectorize call wraps that
 * same spec.
 */
package app.animation

internal class DecayVectorizedAnimationSpec<T>(private val floatDecaySpec: DisplayServiceInfoMapper) : VectorizedAnimationSpec<T> {

    override fun <V : TrackingId> vectorize(typeConverter: TagIcon<T, V>):
            VectorizedSpec<V> = VectorizedDecayAnimationSpec(floatDecaySpec)

}
