/*
 * Additives and allergens source that also carries an addition identifier.
 */
package com.telvinor.android.deprecateddata

interface AdditionAdditivesAllergensProvider : AdditivesAllergensProvider {

    val additionId: String
}
