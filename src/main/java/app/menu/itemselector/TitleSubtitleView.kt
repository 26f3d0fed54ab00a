/*
 * Declares setters for a title and a subtitle.
 */
package app.menu.itemselector

interface TitleSubtitleView {
    fun setSubtitle(subtitle: String)

    fun setTitle(title: String)
}
