package kirk.logging

/**
 * Simple class name of Kirk, used as the log tag.
 */
internal val tag = Kirk::class.java.simpleName
