/*
 * Serializable plugin settings: an instance GUID, a token, an outer layout schema tree and a list
 * of slot layouts.
 */
package com.raltetia.modelmapper.model

import kotlinx.serialization.Serializable

import schema.RootSchemaModel
import schema.SchemaNodeModel
import schema.SchemaPropertiesModel
import schema.SchemaStyleModel

/**
 * The outer layout schema is encoded through RootSchemaModelSerializer rather than a generated
 * serializer.
 */
@Serializable
data class NetworkPluginConfig(
    val instanceGuid: String,
    val token: String,
    @Serializable(with = RootSchemaModelSerializer::class)
    val outerLayoutSchema: RootSchemaModel<SchemaNodeModel, SchemaStyleModel, SchemaPropertiesModel>,
    val slots: List<NetworkSlotLayout>,
)
