/*
 * Defines the decoding model for help actions: every object in a JSON help payload becomes one
 * subtype of a sealed class, chosen by a class discriminator whose value matches a subtype's
 * serial name. All subtypes share id, title, optional preText and postText lists, a required
 * buttonType and a nullable buttonEvent. They differ only in their extra fields: a required action
 * string, optional live chat routing data, email query types, or a raw JSON body. Callers decode
 * into ApiHelpAction and branch exhaustively on the subtype.
 */
package com.renvalio.helpcentre.api.model.api.garleren

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Being sealed, kotlinx.serialization knows every subtype at compile time, so no module
 * registration is needed. A discriminator value that matches no serial name below makes decoding
 * fail rather than yield a default.
 */
@Serializable
internal sealed class ApiHelpAction {

    /**
     * A missing preText or postText key decodes to an empty list. An explicit JSON null can still
     * yield null, so readers must handle both. buttonEvent has no default, so under default Json
     * settings its key must be present, even if its value is null.
     */
    @SerialName("HelpArticleLink")
    @Serializable
    internal data class ApiHelpHelpArticleLink(
        val id: String,
        val title: String,
        val preText: List<String>? = emptyList(),
        val postText: List<String>? = emptyList(),
        val buttonType: ApiButtonType,
        val buttonEvent: ApiButtonEvent?,
        val action: String,
    ) : ApiHelpAction()

    /**
     * Has exactly the same fields as HelpArticleLink, so only the discriminator value tells the
     * two apart in input.
     */
    @SerialName("Link")
    @Serializable
    internal data class ApiHelpLink(
        val id: String,
        val title: String,
        val preText: List<String>? = emptyList(),
        val postText: List<String>? = emptyList(),
        val buttonType: ApiButtonType,
        val buttonEvent: ApiButtonEvent?,
        val action: String,
    ) : ApiHelpAction()

    @SerialName("Call")
    @Serializable
    internal data class ApiHelpCall(
        val id: String,
        val title: String,
        val preText: List<String>? = emptyList(),
        val postText: List<String>? = emptyList(),
        val buttonType: ApiButtonType,
        val buttonEvent: ApiButtonEvent?,
        val action: String,
    ) : ApiHelpAction()

    /**
     * Has no action field, so an action key in the input is an unknown key and is rejected unless
     * the Json instance ignores unknown keys. The same holds for NoAction, Faq, LogIn and EndFlow.
     */
    @SerialName("CloseModal")
    @Serializable
    internal data class ApiHelpCloseModal(
        val id: String,
        val title: String,
        val preText: List<String>? = emptyList(),
        val postText: List<String>? = emptyList(),
        val buttonType: ApiButtonType,
        val buttonEvent: ApiButtonEvent?,
    ) : ApiHelpAction()

    @SerialName("NoAction")
    @Serializable
    internal data class ApiHelpNoAction(
        val id: String,
        val title: String,
        val preText: List<String>? = emptyList(),
        val postText: List<String>? = emptyList(),
        val buttonType: ApiButtonType,
        val buttonEvent: ApiButtonEvent?,
    ) : ApiHelpAction()

    /**
     * Has the same shape as Link, with action required.
     */
    @SerialName("Deferred")
    @Serializable
    internal data class ApiHelpDeferred(
        val id: String,
        val title: String,
        val preText: List<String>? = emptyList(),
        val postText: List<String>? = emptyList(),
        val buttonType: ApiButtonType,
        val buttonEvent: ApiButtonEvent?,
        val action: String,
    ) : ApiHelpAction()

    @SerialName("Faq")
    @Serializable
    internal data class ApiHelpFaq(
        val id: String,
        val title: String,
        val preText: List<String>? = emptyList(),
        val postText: List<String>? = emptyList(),
        val buttonType: ApiButtonType,
        val buttonEvent: ApiButtonEvent?,
    ) : ApiHelpAction()

    /**
     * The JSON key queryTypes is read into queries; when the key is absent, the list is empty.
     */
    @SerialName("Email")
    @Serializable
    internal data class ApiHelpEmail(
        val id: String,
        val title: String,
        val preText: List<String>? = emptyList(),
        val postText: List<String>? = emptyList(),
        val buttonType: ApiButtonType,
        val buttonEvent: ApiButtonEvent?,
        @SerialName("queryTypes")
        val queries: List<ApiHelpQueryType> = emptyList(),
    ) : ApiHelpAction()

    @SerialName("LogIn")
    @Serializable
    internal data class ApiHelpLogIn(
        val id: String,
        val title: String,
        val preText: List<String>? = emptyList(),
        val postText: List<String>? = emptyList(),
        val buttonType: ApiButtonType,
        val buttonEvent: ApiButtonEvent?,
    ) : ApiHelpAction()

    /**
     * Unlike the other action-bearing subtypes, action is optional here and defaults to null. A
     * payload with only the shared fields therefore decodes, leaving department and notes null and
     * tags empty.
     */
    @SerialName("LiveChat")
    @Serializable
    internal data class ApiHelpLiveChat(
        val id: String,
        val title: String,
        val preText: List<String>? = emptyList(),
        val postText: List<String>? = emptyList(),
        val buttonType: ApiButtonType,
        val buttonEvent: ApiButtonEvent?,
        val action: String? = null,
        val department: String? = null,
        val notes: String? = null,
        val tags: List<String> = emptyList(),
    ) : ApiHelpAction()

    @SerialName("OpenModal")
    @Serializable
    internal data class ApiHelpOpenModal(
        val id: String,
        val title: String,
        val preText: List<String>? = emptyList(),
        val postText: List<String>? = emptyList(),
        val buttonType: ApiButtonType,
        val buttonEvent: ApiButtonEvent?,
        val action: String,
    ) : ApiHelpAction()

    /**
     * Carries only an action string; its Post counterpart below also requires a data body.
     */
    @SerialName("ValnorenGet")
    @Serializable
    internal data class ApiHelpValnorenGet(
        val id: String,
        val title: String,
        val preText: List<String>? = emptyList(),
        val postText: List<String>? = emptyList(),
        val buttonType: ApiButtonType,
        val buttonEvent: ApiButtonEvent?,
        val action: String,
    ) : ApiHelpAction()

    /**
     * data is a JsonElement, so any JSON value, whether object, array, primitive or null, is kept
     * undecoded for later use.
     */
    @SerialName("ValnorenPost")
    @Serializable
    internal data class ApiHelpValnorenPost(
        val id: String,
        val title: String,
        val preText: List<String>? = emptyList(),
        val postText: List<String>? = emptyList(),
        val buttonType: ApiButtonType,
        val buttonEvent: ApiButtonEvent?,
        val action: String,
        val data: JsonElement,
    ) : ApiHelpAction()

    /**
     * Carries only the shared fields, like CloseModal.
     */
    @SerialName("EndFlow")
    @Serializable
    internal data class ApiHelpEndFlow(
        val id: String,
        val title: String,
        val preText: List<String>? = emptyList(),
        val postText: List<String>? = emptyList(),
        val buttonType: ApiButtonType,
        val buttonEvent: ApiButtonEvent?,
    ) : ApiHelpAction()
}
