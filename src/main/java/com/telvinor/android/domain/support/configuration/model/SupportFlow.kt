package com.telvinor.android.domain.support.configuration.model

/** How the customer reaches support: the assistant, the chat, or e-mail. */
enum class SupportFlow { ASSISTANT, CHAT, EMAIL }
