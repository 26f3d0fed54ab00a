/*
 * Describes a drawable icon together with how it is presented to accessibility tooling. Each of
 * the four nested classes implements the interface with a different mix of drawable id, optional
 * content description and tint. The interface defaults fill in whatever a class does not override.
 * Equality and hashing are hand-written per class and match only instances of the same class, so a
 * DecorativeIcon and a ResourceIcon with the same id and a null description are not equal.
 */
package pie.components

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

interface AccessibilityIcon {
    /**
     * Defaults to Color.Unspecified; only TintedIcon overrides it.
     */
    val tint: Color
        get() = Color.Unspecified
    /**
     * Null by default, which DecorativeIcon keeps; AccessibleIcon guarantees a non-null value
     * containing at least one letter.
     */
    val contentDescription: String?
        get() = null
    val id: Int

    /**
     * Represents an icon with no specified content description. This means it won't be usable by
     * accessibility tooling.
     */
    class DecorativeIcon(@DrawableRes override val id: Int) : AccessibilityIcon {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DecorativeIcon) return false

            if (id != other.id) return false

            return true
        }

        override fun hashCode(): Int {
            return id.hashCode()
        }

        override fun toString(): String {
            return "Decorative(id=$id)"
        }
    }

    /**
     * Represents an icon with a content description which can be used by accessibility tooling.
     */
    class AccessibleIcon(
        @DrawableRes override val id: Int,
        override val contentDescription: String
    ) : AccessibilityIcon {
        /**
         * Construction throws IllegalArgumentException on invalid text. A blank string such as "
         * " fails the first check with its own message, while "42" passes it but fails the second
         * because it has no letter.
         */
        init {
            require(!contentDescription.isBlank()) {
                "contentDescription cannot be blank or empty. " +
                    "The icon must be accessible by Screen Readers!"
            }
            require(contentDescription.any { it.isLetter() }) {
                "contentDescription should have at least one letter. " +
                    "The icon must be accessible by Screen Readers!"
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AccessibleIcon) return false

            if (id != other.id) return false
            if (contentDescription != other.contentDescription) return false

            return true
        }

        override fun hashCode(): Int {
            // For id 5 and a description hashing to h, this yields 31 * 5 + h = 155 + h, built
            // from the same fields that equals compares.
            var result = id.hashCode()
            result = 31 * result + contentDescription.hashCode()
            return result
        }

        override fun toString(): String {
            return "Accessible(id=$id, contentDescription=$contentDescription)"
        }
    }

    /**
     * Represents an icon with the ability to specify both a drawable and content description.
     * If no contentDescription is specified, then content description will not be specified, and
     * the icon may be ignored by accessibility tooling.
     */
    class ResourceIcon(
        @DrawableRes override val id: Int,
        override val contentDescription: String? = null
    ) : AccessibilityIcon {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ResourceIcon) return false

            if (id != other.id) return false
            if (contentDescription != other.contentDescription) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            // A null description contributes 0, so ResourceIcon(5) hashes to 155.
            result = 31 * result + (contentDescription?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Resource(id=$id, contentDescription=$contentDescription)"
        }
    }

    /**
     * Represents an icon with custom tint color.
     */
    class TintedIcon(
        @DrawableRes override val id: Int,
        override val contentDescription: String?,
        override val tint: Color
    ) : AccessibilityIcon {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TintedIcon) return false

            if (id != other.id) return false
            if (contentDescription != other.contentDescription) return false
            if (tint != other.tint) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + (contentDescription?.hashCode() ?: 0)
            // Tint is folded in last, so icons that differ only in tint are unequal and usually
            // hash apart.
            result = 31 * result + tint.hashCode()
            return result
        }

        override fun toString(): String {
            return "Tinted(id=$id, contentDescription=$contentDescription, tint=$tint)"
        }
    }
}
