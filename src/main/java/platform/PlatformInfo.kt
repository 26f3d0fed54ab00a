package platform

// Flags describing the platform the code runs on.
object PlatformInfo {
    /**
     * Each flag is computed once, when the object is first used.
     */
    val isBrowser: Boolean = currentPlatform() == Platform.Browser
    val isNode: Boolean = currentPlatform() == Platform.Node
    val isJvm: Boolean = currentPlatform() == Platform.Jvm
    val isNative: Boolean = currentPlatform() == Platform.Native
    val supportsLegacy: Boolean = hasLegacySupport()
    val isDebug: Boolean = isDebugBuild()
}
