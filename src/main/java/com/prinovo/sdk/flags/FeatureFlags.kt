/*
 * Process-wide switches for logging, debug and test modes, stored in companion fields so every
 * caller shares them; each starts false.
 */
package com.prinovo.sdk.flags

class FeatureFlags {
    companion object {
        private var _isLogEnabled = false
        private var _isDebugEnabled = false
        private var _isTestEnabled = false

        /**
         * JvmStatic exposes the accessor to Java callers as a static method.
         */
        @JvmStatic
        var isLogEnabled: Boolean
            get() = _isLogEnabled
            set(value) {
                _isLogEnabled = value
            }

        @JvmStatic
        var isDebugEnabled: Boolean
            get() = _isDebugEnabled
            set(value) {
                _isDebugEnabled = value
            }

        @JvmStatic
        var isTestEnabled: Boolean
            get() = _isTestEnabled
            set(value) {
                _isTestEnabled = value
            }
    }
}
