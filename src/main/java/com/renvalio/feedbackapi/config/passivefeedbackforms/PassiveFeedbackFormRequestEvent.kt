/*
 * Defines the request events that choose which passive feedback form to open, each carrying a form
 * id and optional template variables. Each event is made Parcelable so it can travel as an intent
 * extra. Every subtype writes and reads its own fields by hand through its CREATOR, and the read
 * order must match the write order exactly. Four of the six subtypes fix the form id and carry a
 * variables map, CommonSettingsFeedbackRequestEvent takes its id from the caller, and
 * TestFeedbackRequestEvent is a single instance with no variables.
 */
package com.renvalio.feedbackapi.config.passivefeedbackforms

import android.os.Parcel
import android.os.Parcelable

/**
 * The base class has no CREATOR of its own. When an event is written as an intent extra, Android
 * stores the concrete class name with it, so reading it back as this type resolves to the
 * subclass's CREATOR.
 */
sealed class PassiveFeedbackFormRequestEvent(
    open val passiveFeedbackFormId: String,
    open val variables: HashMap<String, String>?
) : Parcelable {

    /**
     * As an object it has no state to save; its parcel form is a single int marker.
     */
    data object TestFeedbackRequestEvent :
        PassiveFeedbackFormRequestEvent(
            passiveFeedbackFormId = "639055bf3a7d5c45856ebab2",
            variables = null
        ) {

        /**
         * Returns 0 because no file descriptors are written.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<TestFeedbackRequestEvent> =
            object : Parcelable.Creator<TestFeedbackRequestEvent> {
                // Reads the int written by writeToParcel so the parcel position stays aligned,
                // then returns the one shared instance instead of building a new one.
                override fun createFromParcel(parcel: Parcel): TestFeedbackRequestEvent {
                    parcel.readInt()
                    return TestFeedbackRequestEvent
                }

                override fun newArray(size: Int): Array<TestFeedbackRequestEvent?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * The only subtype whose form id comes from the caller; variables is always null here, so only
     * the id is parcelled.
     */
    data class CommonSettingsFeedbackRequestEvent(override val passiveFeedbackFormId: String) :
        PassiveFeedbackFormRequestEvent(
            passiveFeedbackFormId = passiveFeedbackFormId,
            variables = null
        ) {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(passiveFeedbackFormId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CommonSettingsFeedbackRequestEvent> =
                object : Parcelable.Creator<CommonSettingsFeedbackRequestEvent> {
                    // The !! turns a null string in the parcel into a NullPointerException; the
                    // non-null property ensures the writing side never stores null.
                    override fun createFromParcel(parcel: Parcel): CommonSettingsFeedbackRequestEvent {
                        return CommonSettingsFeedbackRequestEvent(parcel.readString()!!)
                    }

                    override fun newArray(size: Int): Array<CommonSettingsFeedbackRequestEvent?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    /**
     * The form id is fixed, so only the variables map is parcelled; the event holds the caller's
     * map itself, so later changes to that map show in this event and in its equals and hashCode.
     */
    data class HelpCentreUkFeedbackRequestEvent(override val variables: HashMap<String, String>) :
        PassiveFeedbackFormRequestEvent(
            passiveFeedbackFormId = "6303490a4cf22f23f2711177",
            variables = variables
        ) {

        override fun describeContents(): Int = 0

        /**
         * Writes the entry count, then each key followed by its value: {"a"->"1","b"->"2"} becomes
         * 2, a, 1, b, 2 in HashMap iteration order, which need not match insertion order and does
         * not matter on reading.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(variables.size)
            for ((key, value) in variables) {
                dest.writeString(key)
                dest.writeString(value)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<HelpCentreUkFeedbackRequestEvent> =
                object : Parcelable.Creator<HelpCentreUkFeedbackRequestEvent> {
                    @Suppress("UNCHECKED_CAST")
                    override fun createFromParcel(parcel: Parcel): HelpCentreUkFeedbackRequestEvent {
                        // The count read first sizes the map and sets how many key/value pairs
                        // follow; with 0 the loop never runs and an empty map comes back.
                        val size = parcel.readInt()
                        val map = HashMap<String?, String?>(size)
                        repeat(size) {
                            val key = parcel.readString()
                            val value = parcel.readString()
                            map[key] = value
                        }
                        // The map is built with nullable types because readString is typed as
                        // nullable, then cast; the cast is unchecked and inspects no entries at
                        // runtime.
                        return HelpCentreUkFeedbackRequestEvent(map as HashMap<String, String>)
                    }

                    override fun newArray(size: Int): Array<HelpCentreUkFeedbackRequestEvent?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    /**
     * Same parcel layout as HelpCentreUkFeedbackRequestEvent with a different fixed form id; a
     * change to one reader or writer has to be mirrored in its counterpart.
     */
    data class OrdersTrackingMapUkFeedbackRequestEvent(override val variables: HashMap<String, String>) :
        PassiveFeedbackFormRequestEvent(
            passiveFeedbackFormId = "5d767a2cc2624e70bb53aded",
            variables = variables
        ) {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(variables.size)
            for ((key, value) in variables) {
                dest.writeString(key)
                dest.writeString(value)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OrdersTrackingMapUkFeedbackRequestEvent> =
                object : Parcelable.Creator<OrdersTrackingMapUkFeedbackRequestEvent> {
                    @Suppress("UNCHECKED_CAST")
                    override fun createFromParcel(parcel: Parcel): OrdersTrackingMapUkFeedbackRequestEvent {
                        val size = parcel.readInt()
                        val map = HashMap<String?, String?>(size)
                        repeat(size) {
                            val key = parcel.readString()
                            val value = parcel.readString()
                            // A repeated key on reading overwrites the earlier value and leaves
                            // fewer entries than the count; writing from a HashMap never produces
                            // repeated keys.
                            map[key] = value
                        }
                        return OrdersTrackingMapUkFeedbackRequestEvent(map as HashMap<String, String>)
                    }

                    override fun newArray(size: Int): Array<OrdersTrackingMapUkFeedbackRequestEvent?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    data class AssistantChatOutFeedbackRequestEvent(override val variables: HashMap<String, String>) :
        PassiveFeedbackFormRequestEvent(
            passiveFeedbackFormId = "651a9944800e4805134ea2b5",
            variables = variables
        ) {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(variables.size)
            for ((key, value) in variables) {
                dest.writeString(key)
                dest.writeString(value)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AssistantChatOutFeedbackRequestEvent> =
                object : Parcelable.Creator<AssistantChatOutFeedbackRequestEvent> {
                    @Suppress("UNCHECKED_CAST")
                    override fun createFromParcel(parcel: Parcel): AssistantChatOutFeedbackRequestEvent {
                        val size = parcel.readInt()
                        val map = HashMap<String?, String?>(size)
                        repeat(size) {
                            val key = parcel.readString()
                            val value = parcel.readString()
                            map[key] = value
                        }
                        return AssistantChatOutFeedbackRequestEvent(map as HashMap<String, String>)
                    }

                    override fun newArray(size: Int): Array<AssistantChatOutFeedbackRequestEvent?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    /**
     * Fixed form id with the same count-then-pairs layout; as a data class, an event compares
     * equal to its copy after a round trip through a parcel, since the maps hold the same entries.
     */
    data class AssistantChatInFeedbackRequestEvent(override val variables: HashMap<String, String>) :
        PassiveFeedbackFormRequestEvent(
            passiveFeedbackFormId = "651971edece4a8613f75f5be",
            variables = variables
        ) {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(variables.size)
            for ((key, value) in variables) {
                dest.writeString(key)
                dest.writeString(value)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AssistantChatInFeedbackRequestEvent> =
                object : Parcelable.Creator<AssistantChatInFeedbackRequestEvent> {
                    @Suppress("UNCHECKED_CAST")
                    override fun createFromParcel(parcel: Parcel): AssistantChatInFeedbackRequestEvent {
                        val size = parcel.readInt()
                        val map = HashMap<String?, String?>(size)
                        repeat(size) {
                            val key = parcel.readString()
                            val value = parcel.readString()
                            map[key] = value
                        }
                        return AssistantChatInFeedbackRequestEvent(map as HashMap<String, String>)
                    }

                    override fun newArray(size: Int): Array<AssistantChatInFeedbackRequestEvent?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }
}
