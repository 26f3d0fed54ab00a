/*
 * Builds a diagnostics record of the device when constructed, writing an info log type, build and
 * hardware fields, the Android release with API level, screen size in dp and, when the lookup
 * succeeds, the Play services version code into the inherited attributes map.
 */
package app.diagnostics

import android.content.Context
import android.os.Build
import java.util.Locale

class DeviceInfoAttributes(
    context: Context,
) : LogAttributes() {
    init {
        with(attributes) {
            put("je_logtype", LogLevel2.INFO.logType)
            put("Board", Build.BOARD)
            put("Bootloader", Build.BOOTLOADER)
            put("Brand", Build.BRAND)
            put("Device", Build.DEVICE)
            put("Display", Build.DISPLAY)
            put("Hardware", Build.HARDWARE)
            put("Id", Build.ID)
            put("Manufacturer", Build.MANUFACTURER)
            put("Model", Build.MODEL)
            put("Product", Build.PRODUCT)
            // Locale.ROOT keeps the digits locale-independent, giving for example "14 (34)".
            put("AndroidVersion", String.format(Locale.ROOT, "%s (%d)", Build.VERSION.RELEASE, Build.VERSION.SDK_INT))
            // Dividing pixels by density gives dp: 2400 px at density 3.0 gives "800.0".
            context.resources.displayMetrics.let { metrics ->
                put("HeightDp", (metrics.heightPixels / metrics.density).toString())
                put("WidthDp", (metrics.widthPixels / metrics.density).toString())
            }
            // Any lookup failure is swallowed, so PlayServicesVersion is simply left out.
            try {
                context.packageManager.getPackageInfo("com.google.android.gms", 0).versionCode.let {
                    put("PlayServicesVersion", it.toString())
                }
            } catch (e: Exception) {
                // No-op
            }
        }
    }

    companion object
}
