/*
 * Holds an observable set of twelve named shadow stacks, each wrapped in its own Compose
 * MutableState, so code that reads a stack during composition is recomposed when that stack is
 * replaced. Values enter through the constructor and afterwards only through copyFrom, which
 * writes all twelve via private setters. Everything outside reads through the get-prefixed
 * properties or the four named aliases. copy produces an independent holder seeded from the
 * current lists, and copyFrom pushes another holder's lists into this one, so one instance can
 * stay in place while its contents are swapped.
 */
package app.elevation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Shadow

/**
 * The twelve parameters are positional and have no defaults, so call sites such as copy must pass
 * them in exactly this order. Swapping two lists compiles silently, because all twelve share the
 * same type.
 */
class ElevationState(elevation01: List<Shadow>, elevation02: List<Shadow>, elevation03: List<Shadow>, elevation04: List<Shadow>, elevation05: List<Shadow>, elevationCard: List<Shadow>, elevationInverse01: List<Shadow>, elevationInverse02: List<Shadow>, elevationInverse03: List<Shadow>, elevationInverse04: List<Shadow>, elevationInverse05: List<Shadow>, elevationInverseCard: List<Shadow>) {
    /**
     * These are declared without initializers and assigned in the init block below. Kotlin
     * requires each one to be set there before any property reads it.
     */
    private val elevation01State: MutableState<List<Shadow>>
    private val elevation02State: MutableState<List<Shadow>>
    private val elevation03State: MutableState<List<Shadow>>
    private val elevation04State: MutableState<List<Shadow>>
    private val elevation05State: MutableState<List<Shadow>>
    private val elevationCardState: MutableState<List<Shadow>>
    private val elevationInverse01State: MutableState<List<Shadow>>
    private val elevationInverse02State: MutableState<List<Shadow>>
    private val elevationInverse03State: MutableState<List<Shadow>>
    private val elevationInverse04State: MutableState<List<Shadow>>
    private val elevationInverse05State: MutableState<List<Shadow>>
    private val elevationInverseCardState: MutableState<List<Shadow>>

    /**
     * Each mutableStateOf call uses Compose's default structural-equality policy. A later write of
     * a list equal to the current one is therefore not treated as a change.
     */
    init {
        this.elevation01State = mutableStateOf(elevation01)
        this.elevation02State = mutableStateOf(elevation02)
        this.elevation03State = mutableStateOf(elevation03)
        this.elevation04State = mutableStateOf(elevation04)
        this.elevation05State = mutableStateOf(elevation05)
        this.elevationCardState = mutableStateOf(elevationCard)
        this.elevationInverse01State = mutableStateOf(elevationInverse01)
        this.elevationInverse02State = mutableStateOf(elevationInverse02)
        this.elevationInverse03State = mutableStateOf(elevationInverse03)
        this.elevationInverse04State = mutableStateOf(elevationInverse04)
        this.elevationInverse05State = mutableStateOf(elevationInverse05)
        this.elevationInverseCardState = mutableStateOf(elevationInverseCard)
    }

    /**
     * This property has no backing field: the getter and setter pass straight through to the
     * matching MutableState, so an assignment here is a snapshot state write. The setters are
     * private, and within this class only copyFrom assigns these properties.
     */
    private var elevation01: List<Shadow>
        get() {
            return this.elevation01State.value
        }
        set(list) {
            this.elevation01State.value = list
        }
    private var elevation02: List<Shadow>
        get() {
            return this.elevation02State.value
        }
        set(list) {
            this.elevation02State.value = list
        }
    private var elevation03: List<Shadow>
        get() {
            return this.elevation03State.value
        }
        set(list) {
            this.elevation03State.value = list
        }
    private var elevation04: List<Shadow>
        get() {
            return this.elevation04State.value
        }
        set(list) {
            this.elevation04State.value = list
        }
    private var elevation05: List<Shadow>
        get() {
            return this.elevation05State.value
        }
        set(list) {
            this.elevation05State.value = list
        }
    private var elevationCard: List<Shadow>
        get() {
            return this.elevationCardState.value
        }
        set(list) {
            this.elevationCardState.value = list
        }
    private var elevationInverse01: List<Shadow>
        get() {
            return this.elevationInverse01State.value
        }
        set(list) {
            this.elevationInverse01State.value = list
        }
    private var elevationInverse02: List<Shadow>
        get() {
            return this.elevationInverse02State.value
        }
        set(list) {
            this.elevationInverse02State.value = list
        }
    private var elevationInverse03: List<Shadow>
        get() {
            return this.elevationInverse03State.value
        }
        set(list) {
            this.elevationInverse03State.value = list
        }
    private var elevationInverse04: List<Shadow>
        get() {
            return this.elevationInverse04State.value
        }
        set(list) {
            this.elevationInverse04State.value = list
        }
    private var elevationInverse05: List<Shadow>
        get() {
            return this.elevationInverse05State.value
        }
        set(list) {
            this.elevationInverse05State.value = list
        }
    private var elevationInverseCard: List<Shadow>
        get() {
            return this.elevationInverseCardState.value
        }
        set(list) {
            this.elevationInverseCardState.value = list
        }

    /**
     * This is a public read-only view of the same state. Reading it inside a composable subscribes
     * that composable to this stack, so a later copyFrom that changes the stack triggers
     * recomposition.
     */
    val getElevation01: List<Shadow>
        get() {
            return this.elevation01State.value
        }
    val getElevation02: List<Shadow>
        get() {
            return this.elevation02State.value
        }
    val getElevation03: List<Shadow>
        get() {
            return this.elevation03State.value
        }
    val getElevation04: List<Shadow>
        get() {
            return this.elevation04State.value
        }
    val getElevation05: List<Shadow>
        get() {
            return this.elevation05State.value
        }
    val getElevationCard: List<Shadow>
        get() {
            return this.elevationCardState.value
        }
    val getElevationInverse01: List<Shadow>
        get() {
            return this.elevationInverse01State.value
        }
    val getElevationInverse02: List<Shadow>
        get() {
            return this.elevationInverse02State.value
        }
    val getElevationInverse03: List<Shadow>
        get() {
            return this.elevationInverse03State.value
        }
    val getElevationInverse04: List<Shadow>
        get() {
            return this.elevationInverse04State.value
        }
    val getElevationInverse05: List<Shadow>
        get() {
            return this.elevationInverse05State.value
        }
    val getElevationInverseCard: List<Shadow>
        get() {
            return this.elevationInverseCardState.value
        }

    /** Level four, under the name the dialogs read. */
    val ElevationFour: List<Shadow> get() = getElevation04

    /** A raised surface's shadow (level three), under the name toasts read. */
    val raised: List<Shadow> get() = getElevation03

    /** A sheet header's shadow, cast downwards (level two). */
    val shadowTop: List<Shadow> get() = getElevation02

    /** A sheet footer's shadow, cast upwards (level five, level two mirrored). */
    val shadowBottom: List<Shadow> get() = getElevation05

    /**
     * Builds a new holder seeded from the current values. The new instance gets its own
     * MutableState objects, so later writes to either holder do not show up in the other, while
     * the lists themselves are shared by reference.
     */
    fun copy(): ElevationState {
        // These locals shadow the properties of the same name. The last four constructor arguments
        // below have no matching local, so they resolve to the properties directly and yield the
        // same values.
        val getElevation01: List<Shadow> = this.getElevation01
        val getElevation02: List<Shadow> = this.getElevation02
        val getElevation03: List<Shadow> = this.getElevation03
        val getElevation04: List<Shadow> = this.getElevation04
        val getElevation05: List<Shadow> = this.getElevation05
        val getElevationCard: List<Shadow> = this.getElevationCard
        val getElevationInverse01: List<Shadow> = this.getElevationInverse01
        val getElevationInverse02: List<Shadow> = this.getElevationInverse02
        return ElevationState(getElevation01, getElevation02, getElevation03, getElevation04, getElevation05, getElevationCard, getElevationInverse01, getElevationInverse02, getElevationInverse03, getElevationInverse04, getElevationInverse05, getElevationInverseCard)
    }

    /**
     * Replaces all twelve stacks of this holder with other's current lists, making one state write
     * per stack in declaration order. If other is this holder, each write stores the value already
     * held and, under structural equality, changes nothing.
     */
    fun copyFrom(other: ElevationState) {
        elevation01 = other.getElevation01
        elevation02 = other.getElevation02
        elevation03 = other.getElevation03
        elevation04 = other.getElevation04
        elevation05 = other.getElevation05
        elevationCard = other.getElevationCard
        elevationInverse01 = other.getElevationInverse01
        elevationInverse02 = other.getElevationInverse02
        elevationInverse03 = other.getElevationInverse03
        elevationInverse04 = other.getElevationInverse04
        elevationInverse05 = other.getElevationInverse05
        elevationInverseCard = other.getElevationInverseCard
    }
}
