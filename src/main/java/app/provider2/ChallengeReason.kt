/*
 * Names the flow a challenge belongs to: login or account creation.
 */
package app.provider2

enum class ChallengeReason {
    LOGIN,
    CREATE_ACCOUNT
}
