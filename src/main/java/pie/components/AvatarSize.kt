/*
 * Four avatar sizes, declared in order from Small to ExtraLarge.
 */
package pie.components

enum class AvatarSize {

    Small,

    Medium,

    Large,

    ExtraLarge
}
