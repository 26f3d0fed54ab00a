/*
 * Holds the four quality statuses of one frame and an overall result computed once at
 * construction: 1 when blur is 0 and darkness and saturation are 1, otherwise 0. Reflection is not
 * considered.
 */
package com.prinovo.smartDocument.state

import com.prinovo.smartDocument.SmartDocumentFeatureSessionFrame

class FrameStatus(
    var blurStatus: Int,
    var darkStatus: Int,
    var reflectionStatus: Int,
    var saturationStatus: Int
) {
    // Derived field
    var overallStatus: Int = computeOverallStatus()

    //Constructor from a Feature session
    constructor(frame: SmartDocumentFeatureSessionFrame) : this(
        frame.blurStatus,
        frame.darkStatus,
        frame.reflectionStatus,
        frame.saturationStatus
    )

    private fun computeOverallStatus(): Int {
        return if (blurStatus == 0 &&
            darkStatus == 1 &&
            saturationStatus == 1) {
            1
        } else {
            0
        }
    }
}
