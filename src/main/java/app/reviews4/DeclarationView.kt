/*
 * Lets a presenter tell a screen to show its reviews declaration.
 */
package app.reviews4

interface DeclarationView {
    fun showDeclaration()
}
