/*
 * Takes an update function that maps one rendering value to the next.
 */
package app.rendering2

interface Renderer<RenderingT> {

    fun render(renderingUpdate: (RenderingT) -> RenderingT)
}
