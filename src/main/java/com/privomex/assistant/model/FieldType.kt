package com.privomex.assistant.model

import kotlinx.serialization.Serializable

/**
 * Different types of Field Requests to be shown in a Text Field.
 * [NAME] - Name text field
 * [LOCATION] - Location text field
 * [FIRST_ADDRESS_LINE] - First Address Line text field
 * [POSTCODE] - Postcode text field
 * [CITY] - City text field
 * [COUNTRY_CODE] - Country Code text field
 * [ORDER_ID] - Order Id text field
 */
@Serializable
enum class FieldType {
    /**
     * Serialized by name, so renaming or removing a constant changes what encoded values can be
     * decoded.
     */
    NAME,
    LOCATION,
    FIRST_ADDRESS_LINE,
    POSTCODE,
    CITY,
    COUNTRY_CODE,
    ORDER_ID
}
