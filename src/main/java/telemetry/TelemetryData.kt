/*
 * Typed key-value entries for telemetry records, in a sealed hierarchy so every kind is known at
 * compile time. TelemetryField subclasses fix both the key and the String value type. OptionData
 * subclasses take any key and Serializable value from the caller and fix only the RecordingOption
 * the entry carries. Recorders accept OptionData through addData.
 */
package telemetry

import java.io.Serializable

sealed class TelemetryData<T> {

    sealed class TelemetryField<T : Serializable>(val key: String, val value: T) : TelemetryData<T>() {

        class IdField(value: String) : TelemetryField<String>(
            key = "id",
            value = value
        )

        class TypeField(value: String) : TelemetryField<String>(
            key = "t",
            value = value
        )

        class OriginField(value: String) : TelemetryField<String>(
            key = "orig",
            value = value
        )
    }

    /**
     * The option is set by the subclass, so choosing a subclass is how a caller picks NO_TRACKING,
     * METADATA, METHOD or PROPERTY.
     */
    sealed class OptionData<T : Serializable>(
        val key: String,
        val value: T,
        val option: RecordingOption
    ) : TelemetryData<T>() {

        class NoTrackingOption<T : Serializable>(key: String, value: T) : OptionData<T>(
            key = key,
            value = value,
            option = RecordingOption.NO_TRACKING
        )

        class MetadataOption<T : Serializable>(key: String, value: T) : OptionData<T>(
            key = key,
            value = value,
            option = RecordingOption.METADATA
        )

        class MethodOption<T : Serializable>(key: String, value: T) : OptionData<T>(
            key = key,
            value = value,
            option = RecordingOption.METHOD
        )

        class PropertyOption<T : Serializable>(key: String, value: T) : OptionData<T>(
            key = key,
            value = value,
            option = RecordingOption.PROPERTY
        )
    }
}
