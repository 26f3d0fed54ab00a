/*
 * Identifies an address's origin by a system id and an external id, both required.
 */
package address.search

data class Source(val systemId: String, val externalId: String)
