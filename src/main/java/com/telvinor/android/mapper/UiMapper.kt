/*
 * Declares a one-way conversion from a domain model to a UI model.
 */
package com.telvinor.android.mapper

interface UiMapper<in DomainModel, out UiModel> {
    fun mapFromDomain(domainModel: DomainModel): UiModel
}
