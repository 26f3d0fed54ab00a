package app.platform.logging

/**
 * A value together with the name of the field it belongs to.
 */
interface LabeledValue {

    /**
     * Field name that represents value
     */
    val name: String

    /**
     * String form of the value
     */
    val value: String?
}
