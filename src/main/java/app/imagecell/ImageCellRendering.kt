/*
 * Bundles an image cell's click callbacks and ImageCellState into an immutable value made by its
 * nested Builder. The constructor reads every field from a Builder once. toBuilder copies a
 * rendering back into a Builder, so callers can change one field and build a new rendering while
 * the old one stays as it was.
 */
package app.imagecell

class ImageCellRendering(
    builder: Builder,
) {

    val onImageCellClicked: ((String) -> Unit)? = builder.onImageCellClicked
    val onActionButtonClicked: (String, String) -> Unit = builder.onActionButtonClicked
    val state: ImageCellState = builder.state

    constructor() : this(Builder())

    class Builder {
        internal var onImageCellClicked: ((String) -> Unit)? = null
        internal var onActionButtonClicked: (String, String) -> Unit = { _, _ -> }
        internal var state: ImageCellState = ImageCellState()

        constructor()

        constructor(rendering: ImageCellRendering) {
            this.onImageCellClicked = rendering.onImageCellClicked
            this.onActionButtonClicked = rendering.onActionButtonClicked
            this.state = rendering.state
        }

        fun setOnImageCellClicked(onImageCellClicked: ((String) -> Unit)?) = apply {
            this.onImageCellClicked = onImageCellClicked
        }

        fun setOnActionButtonClicked(onActionButtonClicked: (String, String) -> Unit) =
            apply {
                this.onActionButtonClicked = onActionButtonClicked
            }

        fun updateState(stateUpdate: (ImageCellState) -> ImageCellState) =
            apply {
                // Applies the transform to the builder's current state, so successive updateState
                // calls compose in the order they are made.
                this.state = stateUpdate(this.state)
            }

        fun build() = ImageCellRendering(this)
    }

    fun toBuilder() = Builder(this)
}
