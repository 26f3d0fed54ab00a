/*
 * Defines a serializable analytics context entity for a product category. Both `id` and `name` are
 * required. It exposes a fixed schema URI and hand-written equality, hash and string forms over
 * these two fields.
 */
package com.privomex.analytics.model.cust

import analytics.SelfDescribingEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ContextProductCategoryV1_0_1(
  @SerialName("id")
  private val id: String,
  @SerialName("name")
  private val name: String
) : SelfDescribingEntity {
  /**
   * The version segment 1-0-1 of this Iglu URI matches the class name suffix V1_0_1.
   */
  override val schema: String get() = "iglu:jet.cust/cx_productCategory/jsonschema/1-0-1"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ContextProductCategoryV1_0_1) return false

    if (id != other.id) return false
    if (name != other.name) return false

    return true
  }

  /**
   * The result is 31 * id.hashCode() + name.hashCode(), so instances with equal ids and names get
   * equal hashes.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + name.hashCode()
    return result
  }

  override fun toString(): String {
    return "ContextProductCategoryV1_0_1(id=$id, name=$name)"
  }
}
