/*
 * Holds the display settings for an avatar image as an immutable data class. Its fluent builder
 * starts from the default values, and each setter replaces the held state through copy, so build
 * returns the state as it was last set.
 */
package app.avatar.state

import android.net.Uri
import app.rendering2.AvatarDimens

data class AvatarImageState(
    val uri: Uri? = null,
    val shouldAnimate: Boolean = true,
    val avatarSize: Int = AvatarDimens.zuia_avatar_image_size,
    val backgroundColor: Int? = null,
    val mask: MaskType = MaskType.NONE
) {
    class AvatarImageStateBuilder {

        private var state = AvatarImageState()

        fun setUri(uri: String?): AvatarImageStateBuilder {
            // A null string leaves uri null; any other string is parsed with Uri.parse.
            state = state.copy(uri = uri?.let { Uri.parse(it) })
            return this
        }

        fun setShouldAnimate(shouldAnimate: Boolean): AvatarImageStateBuilder {
            state = state.copy(shouldAnimate = shouldAnimate)
            return this
        }

        fun setAvatarSize(avatarSize: Int?): AvatarImageStateBuilder {
            // Passing null restores the default size rather than keeping the size set earlier.
            state = state.copy(avatarSize = avatarSize ?: AvatarDimens.zuia_avatar_image_size)
            return this
        }

        fun setBackgroundColor(color: Int): AvatarImageStateBuilder {
            state = state.copy(backgroundColor = color)
            return this
        }

        fun setMask(mask: MaskType): AvatarImageStateBuilder {
            state = state.copy(mask = mask)
            return this
        }

        fun build(): AvatarImageState {
            return state
        }
    }
}
