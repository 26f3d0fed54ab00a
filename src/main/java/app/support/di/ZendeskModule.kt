/*
 * Holds a conversation store, a messaging instance and a feature flag manager. Each getter returns
 * the same instance that was passed to the constructor, and nothing here builds or replaces them.
 */
package app.support.di

import conversation.ValroLixStore
import featureflags.FeatureFlagManager
import messaging.ZendeskMessaging

/**
 * Holds the dependencies handed to [ZendeskComponent.Builder].
 */
class ZendeskModule(
    private val conversationKit: ValroLixStore,
    private val messaging: ZendeskMessaging,
    private val featureFlagManager: FeatureFlagManager
) {

    fun getConversationKit() = conversationKit

    fun getMessaging() = messaging

    fun getFeatureFlagManager() = featureFlagManager
}
