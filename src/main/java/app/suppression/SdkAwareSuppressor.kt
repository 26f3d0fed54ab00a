package app.suppression

import tv0.a_2

open class SdkAwareSuppressor : a_2() {

    // Android API level read via reflection; null when unavailable or not positive.
    private object SdkVersionHolder {
        /**
         * Read once on first use; a missing class, a non-Int field or a value of zero or less all
         * give null.
         */
        val SDK_INT: Int? = runCatching { Class.forName("android.os.Build${'$'}VERSION").getField("SDK_INT").get(null) as? Int }.getOrNull()?.takeIf { it > 0 }
    }

    /**
     * A null level counts as new enough, so off Android the check always passes.
     */
    private fun isSdkAtLeast(version: Int): Boolean = SdkVersionHolder.SDK_INT.let { it == null || it >= version }

    /**
     * From API 19 the JDK addSuppressed is used; older levels fall back to the base behaviour.
     */
    override fun a(cause: Throwable, exception: Throwable) = when {
        isSdkAtLeast(19) -> cause.addSuppressed(exception)
        else -> super.a(cause, exception)
    }
}
