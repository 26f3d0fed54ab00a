package app.debug.settings;

/**
 * Holds no members.
 */
public final class DebugModule {
}
