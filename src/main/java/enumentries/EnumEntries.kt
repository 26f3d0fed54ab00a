/*
 * Sealed list type holding one enum's constants, implementable only within this package and
 * module.
 */
package enumentries

public sealed interface EnumEntries<E : Enum<E>> : List<E>
