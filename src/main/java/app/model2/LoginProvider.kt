package app.model2

/**
 * Defines the login provider, identified by [id].
 */
enum class LoginProvider(val id: Int) {
    EMAIL(0),
    FACEBOOK(1),
    GOOGLE(5),
    ;

    companion object {

        // To find a provider with EMAIL as the fallback value
        @JvmStatic
        infix fun find(id: Int): LoginProvider = LoginProvider.values().find { it.id == id } ?: EMAIL
    }

}
