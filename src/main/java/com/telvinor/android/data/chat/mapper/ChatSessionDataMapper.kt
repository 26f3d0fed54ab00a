/*
 * Converts chat sessions between data and domain models in both directions, copying the order
 * number and tags; a null input gives a null result.
 */
package com.telvinor.android.data.chat.mapper

import com.telvinor.android.data.chat.model.ChatSessionDataModel
import com.telvinor.android.domain.support.chat.model.ChatSessionDomainModel

import javax.inject.Inject

class ChatSessionDataMapper @Inject constructor() {

    fun mapToDomain(data: ChatSessionDataModel?): ChatSessionDomainModel? {
        // The arguments are positional, so this relies on the domain model declaring the order
        // number before the tags.
        return data?.let { ChatSessionDomainModel(data.orderNumber, data.tags) }
    }

    fun mapToData(model: ChatSessionDomainModel?): ChatSessionDataModel? {
        return model?.let {
            ChatSessionDataModel(
                model.orderNumber,
                model.tags
            )
        }
    }
}
