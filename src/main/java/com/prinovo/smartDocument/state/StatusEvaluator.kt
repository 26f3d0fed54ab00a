/*
 * Reduces a window of frame statuses to a single feedback code. It counts the failures of each
 * check and returns the code of the first check that reaches the threshold.
 */
package com.prinovo.smartDocument.state

class StatusEvaluator {
    companion object {
        fun evaluate(queue: BoundedQueue<FrameStatus>, strictMode: Boolean = false): Int {
            var darkHits = 0
            var blurHits = 0
            var reflectionHits = 0
            var saturationHits = 0
            var successCount = 0

            for (status in queue) {
                if (status.darkStatus == 0) darkHits++
                if (status.blurStatus == 0) blurHits++
                if (status.reflectionStatus == 0) reflectionHits++
                if (status.saturationStatus == 0) saturationHits++
                if (status.overallStatus == 1) successCount++
            }

            // A single dark hit is topped up by the number of frames whose overall status is 1.
            // For example, one dark frame and two successful frames make darkHits 3. This check
            // uses the fixed threshold of 2, even in strict mode.
            if (darkHits in 1..<threshold) {
                darkHits += successCount
            }

            // Strict mode lowers the limit to 1, so one failing frame on any check yields that
            // check's code.
            return computeResultCode(saturationHits, reflectionHits, darkHits, blurHits, if(strictMode) {1} else threshold)
        }


        private const val threshold = 2

        /**
         * Helper to return first met threshold result.
         * Order of precedence: Saturation result, Reflection result, Lighting result, Blur result.
         */
        private fun computeResultCode(
            saturationHits: Int,
            reflectionHits: Int,
            darkHits: Int,
            blurHits: Int,
            threshold : Int
        ): Int {
            return when {
                saturationHits >= threshold -> 16 // Saturation
                reflectionHits >= threshold  -> 17 // Reflection
                darkHits >= threshold -> 14 // Lighting
                blurHits >= threshold  -> 15 // Blur
                else -> 0 // Success
            }
        }
    }
}
