package com.telvinor.android

/**
 * Maps a data-layer model to its domain model (null when the data holds none) and back.
 */
interface DataMapper<Data, Domain> {
    fun mapToDomain(data: Data): Domain?

    fun mapToData(domain: Domain): Data
}
