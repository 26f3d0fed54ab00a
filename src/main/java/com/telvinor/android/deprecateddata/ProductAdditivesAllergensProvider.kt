/*
 * Adds a required productId string to everything AdditivesAllergensProvider already declares.
 */
package com.telvinor.android.deprecateddata

interface ProductAdditivesAllergensProvider : AdditivesAllergensProvider {

    val productId: String
}
