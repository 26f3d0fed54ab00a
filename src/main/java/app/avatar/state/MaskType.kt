/*
 * Lists the two mask options an AvatarImageState can carry: none or circle.
 */
package app.avatar.state

enum class MaskType {
    NONE,
    CIRCLE
}
