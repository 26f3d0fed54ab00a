/*
 * Encodes a chat session as the order number and the comma-joined tags separated by '#', and
 * splits that string back into the model.
 */
package com.telvinor.android.local.chatsession.mapper

import com.telvinor.android.data.chat.model.ChatSessionDataModel
import javax.inject.Inject

class ChatSessionLocalMapper @Inject constructor() {

    fun mapToEntity(data: ChatSessionDataModel): String {
        // For example, order "A1" with tags x and y gives "A1#x,y", while a null order with null
        // tags gives "#".
        val tags = data.tags?.joinToString(ITEMS_DIVIDER) ?: ""
        return "${data.orderNumber.orEmpty()}$PARAMETER_DIVIDER$tags"
    }

    fun mapToData(entity: String?): ChatSessionDataModel? {
        if (entity.isNullOrBlank()) return null

        val items = entity.split(PARAMETER_DIVIDER)

        // A blank tag segment yields null tags rather than an empty list.
        val tags =
            items[1].takeIf { it.isNotBlank() }?.split(ITEMS_DIVIDER)

        return ChatSessionDataModel(
            orderNumber = items[0].takeIf { it.isNotBlank() },
            tags = tags,
        )
    }

    companion object {
        private const val ITEMS_DIVIDER = ","
        private const val PARAMETER_DIVIDER = "#"
    }
}
