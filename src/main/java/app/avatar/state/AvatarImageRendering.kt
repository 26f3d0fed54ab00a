/*
 * Wraps an immutable AvatarImageState in a rendering object that changes only through a Builder:
 * copy the rendering with toBuilder, apply state-transform lambdas with update, then call build to
 * get a new rendering.
 */
package app.avatar.state

class AvatarImageRendering(
    builder: Builder,
) {
    val state = builder.state

    constructor() : this(Builder())

    fun toBuilder(): Builder {
        return Builder(this)
    }

    class Builder {

        var state: AvatarImageState
            private set

        constructor() {
            state = AvatarImageState()
        }

        constructor(rendering: AvatarImageRendering) {
            state = rendering.state
        }

        fun build() = AvatarImageRendering(this)

        fun update(stateUpdate: (AvatarImageState) -> AvatarImageState): Builder {
            state = stateUpdate(state)
            return this
        }
    }
}
