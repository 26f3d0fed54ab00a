package app.animation

import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Closed-form damped spring toward finalPosition; constants are computed lazily on the first
 * computeState call after a parameter change.
 */
class SpringSimulation(var finalPosition: Float) {
    /**
     * Damping Ratio for the current spring. Default value is 1. A new
     * spring state is recomputed when the damping ratio is changed.
     */
    /**
     * The Damping Ratio of a spring is a unit-independent factor that describes the energy loss
     * during an oscillation. e.g. A damping ratio of 1 means that the spring will not oscillate
     * at all.
     */
    public var dampingRatio = 1f
        set(dampingRatio) {
            // Zero is allowed and takes the under-damped branch, giving an undamped oscillation.
            require(!(dampingRatio < 0)) { "Damping ratio must be non-negative" }
            field = dampingRatio
            // Forces computeConstants to redo the roots or damped frequency on the next step.
            parametersComputed = false
        }

    /**
     * Stiffness for the current spring. Default value is 50. A new spring
     * state is recomputed when the stiffness has changed.
     *
     *
     * Stiffness represents the stiffness of the spring at the spring's current length.
     * The higher the stiffness is, the harder the spring is to stretch. The larger the stiffness is,
     * the faster the spring should oscillation quickly when it is bounced.
     *
     */
    /**
     * Stiffness. e.g. a spring with a stiffness of 1500 will be approximately 2x as stiff as a
     * spring with a stiffness value of 750.
     */
    var stiffness: Float
        get() = (naturalFrequency * naturalFrequency).toFloat()
        set(value) {
            // This check reads the incoming value, so a non-positive value passed in is rejected
            // here.
            require(!(value <= 0)) { "Spring stiffness constant must be positive." }

            // Stored as its square root, so stiffness 50 becomes a natural frequency of about
            // 7.07.
            this.naturalFrequency = Math.sqrt(value.toDouble())
            parametersComputed = false
        }

    // These parameters are set during parameter computation when animation is being set up,
    // and are used during the animation phase.
    private var dampedFrequency = 0.0
    /**
     * Matches the default stiffness of 50, since the getter squares this back.
     */
    private var naturalFrequency = sqrt(50.0)
    private var rootTwo = 0.0
    private var rootOne = 0.0

    /**
     * Flag to indicate when parameters are computed. DampingRatio and stiffness value change
     * will re-trigger parameters computation.
     */
    private var parametersComputed = false

    /**
     * Cheap to call every frame: returns at once until dampingRatio or stiffness changes.
     */
    private fun computeConstants() {
        if (parametersComputed) {
            return
        }
        // Float.MAX_VALUE marks an unset target; animating toward it would overflow the
        // displacement.
        if (finalPosition == FINAL_POSITION_UNSET) {
            throw IllegalStateException("Error: Final position of the spring must be set " +
                    "before the animation starts")
        }
        // For ratio 2 and frequency 1 the roots are about -0.27 and -3.73, both negative so motion
        // decays without crossing.
        if (dampingRatio > 1) {
            // Over damping
            rootOne = naturalFrequency * (-dampingRatio + sqrt(dampingRatio.toDouble() * dampingRatio - 1))
            rootTwo = naturalFrequency * (-dampingRatio - sqrt(dampingRatio.toDouble() * dampingRatio - 1))
        } else if (dampingRatio >= 0 && dampingRatio < 1) {
            // Under damping
            dampedFrequency = naturalFrequency * sqrt(1 - dampingRatio.toDouble() * dampingRatio)
        }
        // A ratio of exactly 1 needs no stored constants; computeState uses -naturalFrequency
        // directly.
        parametersComputed = true
    }

    /**
     * Updates the state of the spring based on the given time difference and the spring's
     * physical paremeterization.
     *
     * @param lastDisplacement the displacement of the spring at the last dispatched frame time
     * @param lastVelocity the velocity at the last dispatched frame time
     * @param timeElapsed the delta time from the last frame
     *
     * @return updated spring state packed into a long, with displacement stored in first 32 bits,
     * and velocity stored in later 32 bits
     */
    fun computeState(lastDisplacement: Float, lastVelocity: Float, timeElapsed: Long): Long {
        // Must run first, since the branches below read rootOne, rootTwo and dampedFrequency.
        computeConstants()
        val dampingRatio = dampingRatio
        val deltaDisplacement = lastDisplacement - finalPosition
        // timeElapsed is in milliseconds; 16 gives deltaT 0.016 seconds.
        val deltaT = timeElapsed / 1000.0

        val newDisplacement: Double
        val newVelocity: Double
        // Branch order mirrors computeConstants so each branch reads the constants computed for
        // it.
        if (dampingRatio > 1) {
            val coeffB = (lastVelocity -
                    rootTwo * deltaDisplacement) / (rootOne - rootTwo)
            val coeffA = deltaDisplacement - coeffB
            newDisplacement = coeffA * exp(rootTwo * deltaT) + coeffB * exp(rootOne * deltaT)
            val vel1 = rootTwo * coeffA * exp(rootTwo * deltaT)
            val vel2 = rootOne * coeffB * exp(rootOne * deltaT)
            newVelocity = vel1 + vel2
        } else if (dampingRatio == 1f) {
            // Critically damped, which is the same as over-damping when r1 == r2
            val r = -naturalFrequency
            val coeffA = deltaDisplacement.toDouble()
            // Chosen so the velocity at deltaT 0 equals lastVelocity.
            val coeffB = lastVelocity - r * deltaDisplacement
            newDisplacement = (coeffA + coeffB * deltaT) * exp(r * deltaT)
            val vel1 = r * (coeffA + coeffB * deltaT) * exp(r * deltaT)
            val vel2 = coeffB * exp(r * deltaT)
            newVelocity = vel1 + vel2
        } else {
            // Under-damped
            val cosCoeff = deltaDisplacement.toDouble()
            // Dividing by dampedFrequency is finite here because this branch only runs for ratios
            // below 1.
            val sinCoeff = (1 / dampedFrequency) *
                    (dampingRatio * naturalFrequency * deltaDisplacement + lastVelocity)
            newDisplacement = exp(-dampingRatio * naturalFrequency * deltaT) *
                    (cosCoeff * cos(dampedFrequency * deltaT) + sinCoeff * sin(dampedFrequency * deltaT))

            val c1Vel = -dampedFrequency * cosCoeff * sin(dampedFrequency * deltaT)
            val c2Vel = dampedFrequency * sinCoeff * cos(dampedFrequency * deltaT)
            newVelocity = -naturalFrequency * newDisplacement * dampingRatio +
                    exp(-dampingRatio * naturalFrequency * deltaT) * (c1Vel + c2Vel)
        }

        // Displacement is relative to finalPosition, so it is shifted back before packing.
        return packFloats((newDisplacement + finalPosition).toFloat(), newVelocity.toFloat())
    }
}
