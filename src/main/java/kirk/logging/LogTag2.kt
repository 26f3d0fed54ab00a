package kirk.logging

/**
 * Top-level, so every file in kirk.logging shares this value, "LoggerConfig".
 */
val tag = LoggerConfig::class.java.simpleName
