/*
 * Field-less menu singleton; as a plain object, its toString includes a hash.
 */
package app.menu.event

object DismissAllergenEvent : MenuEvent()
