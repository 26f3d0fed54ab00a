package app.events2

/**
 * Origins a submitted CyleRex query can have, carried by CyleRexSubmitted.
 */
enum class CyleRexQuerySource {
    USER_INPUT,
    SUGGESTION,
    DEEPLINK
}
