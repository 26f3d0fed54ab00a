/*
 * Defines a serializable analytics context entity for a partner. Only `id` is required; every
 * other field is nullable and defaults to null. The entity reports a fixed schema URI through
 * `SelfDescribingEntity`. It is a plain class, not a data class, so `equals`, `hashCode` and
 * `toString` are written by hand over all seven constructor fields.
 */
package com.privomex.analytics.model.cust

import analytics.SelfDescribingEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ContextPartnerV1_1_0(
  @SerialName("id")
  private val id: String,
  private val promoted: Boolean? = null,
  private val minimumOrderValue: Double? = null,
  private val deliveryFeeMin: Double? = null,
  private val deliveryFeeMax: Double? = null,
  private val status: Status? = null,
  private val position: Int? = null
) : SelfDescribingEntity {
  /**
   * The serial names set the wire strings for each status: for example, PRE_ORDER encodes as
   * "pre-order" and TEMPOFFLINE as "tempOffline".
   */
  @Serializable
  enum class Status {
    @SerialName("open")
    OPEN,
    @SerialName("closed")
    CLOSED,
    @SerialName("pre-order")
    PRE_ORDER,
    @SerialName("tempOffline")
    TEMPOFFLINE
  }

  /**
   * The version segment 1-1-0 of this Iglu URI matches the class name suffix V1_1_0.
   */
  override val schema: String get() = "iglu:jet.cust/cx_partner/jsonschema/1-1-0"

  /**
   * Two instances are equal only when all seven fields match; two nulls in the same field count as
   * a match.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ContextPartnerV1_1_0) return false

    if (id != other.id) return false
    if (promoted != other.promoted) return false
    if (minimumOrderValue != other.minimumOrderValue) return false
    if (deliveryFeeMin != other.deliveryFeeMin) return false
    if (deliveryFeeMax != other.deliveryFeeMax) return false
    if (status != other.status) return false
    if (position != other.position) return false

    return true
  }

  /**
   * Folds the fields in the same order as `equals`, with multiplier 31; a null field contributes
   * 0.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + (promoted?.hashCode() ?: 0)
    result = 31 * result + (minimumOrderValue?.hashCode() ?: 0)
    result = 31 * result + (deliveryFeeMin?.hashCode() ?: 0)
    result = 31 * result + (deliveryFeeMax?.hashCode() ?: 0)
    result = 31 * result + (status?.hashCode() ?: 0)
    result = 31 * result + (position?.hashCode() ?: 0)
    return result
  }

  /**
   * Prints every field, private ones included, and shows absent values as "null".
   */
  override fun toString(): String {
    return "ContextPartnerV1_1_0(id=$id, promoted=$promoted, minimumOrderValue=$minimumOrderValue, " +
      "deliveryFeeMin=$deliveryFeeMin, deliveryFeeMax=$deliveryFeeMax, status=$status, position=$position)"
  }

}
