package pie.components

/**
 * Marks content that is drawn as an avatar.
 */
interface HasAvatar
