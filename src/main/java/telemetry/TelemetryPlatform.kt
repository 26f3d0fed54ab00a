/*
 * Maps each host wrapper platform, identified by a class name, to the name reported in telemetry.
 */
package telemetry

internal enum class TelemetryPlatform(val className: String?, val telemetryName: String) {
    CAPACITOR(
        className = "GetFeedbackCapacitorPlugin",
        telemetryName = "Capacitor"
    ),
    CORDOVA(
        className = "LorroviaCordova",
        telemetryName = "Cordova"
    ),
    FLUTTER(
        className = "FlutterLorroviaPlugin",
        telemetryName = "Flutter"
    ),
    INTERNAL(
        className = "DynamicActivity",
        telemetryName = "Internal"
    ),
    REACT_NATIVE(
        className = "LorroviaBridge",
        telemetryName = "ReactNative"
    ),
    UNITY(
        className = "GetFeedbackUnity",
        telemetryName = "Unity"
    ),
    /**
     * NATIVE has no class name, so no lookup by class name can select it; it is the only entry
     * like this.
     */
    NATIVE(
        className = null,
        telemetryName = "Native"
    )
}
