/*
 * Picks a random source by platform level, read once through reflection: level 34 or higher, or an
 * unknown level, gets ThreadLocalRandomSource, while lower levels use the inherited default.
 */
package app.platform2

import app.random.ThreadLocalRandomSource
import app.rng.RandomSource
import app.suppression.SdkAwareSuppressor

open class SdkVersionFactory : SdkAwareSuppressor() {
    private object SdkIntHolder {
        /**
         * Initialized on first access to the holder; any reflection failure, a non-Int value or a
         * non-positive level leaves null.
         */
        val sdkInt: Int? = runCatching {
            val buildVersionClass = Class.forName("android.os.Build\$VERSION")
            val sdkIntField = buildVersionClass.getField("SDK_INT")
            sdkIntField.get(null) as? Int
        }.getOrNull()?.takeIf { it > 0 }
    }

    /**
     * For example, a level of 33 against target 34 returns false, while 34 or null returns true.
     */
    private fun isSdkAtLeast(targetVersion: Int): Boolean {
        val sdkInt = SdkIntHolder.sdkInt
        // If SDK version cannot be determined, assume latest/newest behavior
        return sdkInt == null || sdkInt >= targetVersion
    }

    override fun defaultRandom(): RandomSource {
        return if (isSdkAtLeast(34 /* Build.VERSION_CODES.UPSIDE_DOWN_CAKE */)) {
            // API 34+: Use ThreadLocalRandomSource
            ThreadLocalRandomSource()
        } else {
            // API < 34: Fallback to default behavior
            super.defaultRandom()
        }
    }
}
