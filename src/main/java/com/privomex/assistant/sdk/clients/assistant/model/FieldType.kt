/*
 * Serializable enum of seven field kinds, encoded by default as each constant's name.
 */
package com.privomex.assistant.sdk.clients.assistant.model

import kotlinx.serialization.Serializable

@Serializable
enum class FieldType {
  NAME,
  LOCATION,
  FIRST_ADDRESS_LINE,
  POSTCODE,
  CITY,
  COUNTRY_CODE,
  ORDER_ID
}
