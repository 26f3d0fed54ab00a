/*
 * Two font weights that setTypeface maps to the regular and bold typefaces.
 */
package menu.viewholder

enum class TypefaceStyle
{
	REGULAR, BOLD
}
