/*
 * Turns one image's raw detector output into a LocatorEvaluationResult. parseOutput scores each
 * prediction row and lets YoloUtils.findBestDetection pick one box. It then tests that box against
 * the image borders, clamps it and reports the winning class as the rotation. findClassIndex is a
 * standalone argmax with its own class remapping.
 */
package com.prinovo.localinfer.utils

import android.graphics.RectF
import com.prinovo.localinfer.LocatorEvaluationResult
import com.prinovo.localinfer.obj.CenteredBox
import com.prinovo.smartDocument.ImageCutOptions

internal object YoloOutputParser {

    /**
     * Row i of rawPredictions[0] must match anchor i from YoloUtils.generateAnchors. scaleFactor
     * must be the resize factor from preprocessImage, so that boxes come back in original-image
     * pixels.
     */
    fun parseOutput(
        rawPredictions: Array<Array<FloatArray>>,
        scaleFactor: Float,
        origWidth: Int,
        origHeight: Int,
        anchor: List<List<Int>>,
        allowPartialCut: Boolean
    ): LocatorEvaluationResult {
        val predictionData = rawPredictions[0]
        val detectedBoxes = mutableListOf<CenteredBox>()
        for (i in predictionData.indices) {
            val objectConf = predictionData[i][4]
            // Each row needs at least nine values: the box at 0-3, objectness at 4 and four class
            // scores at 5-8. For example, objectness 0.9 with scores 0.1, 0.2, 0.7 and 0.05 gives
            // 0.09, 0.18, 0.63 and 0.045.
            val classProbs = predictionData[i].slice(5..8).map { it * objectConf }
            val maxClassConf = classProbs.max()
            // The first index wins ties. In the example this is index 2 with 0.63, which becomes
            // the box confidence.
            var classIndex = classProbs.indices.maxBy { classProbs[it] }

            // Classes 1 and 3 swap, while 0 and 2 pass through unchanged.
            classIndex = when (classIndex) {
                1 -> 3
                3 -> 1
                else -> classIndex
            }

            detectedBoxes.add(
                CenteredBox(predictionData[i][0], predictionData[i][1], predictionData[i][2], predictionData[i][3], maxClassConf, classIndex)
            )
        }
        val bestDetection = YoloUtils.findBestDetection(detectedBoxes, anchor, scaleFactor)
        val detectedClass = bestDetection?.classification
        var cropStatus = ImageCutOptions.IMAGE_CUT_OK
        var left = -1f
        var top = -1f
        var right = -1f
        var bottom = -1f

        if (bestDetection != null) {
            val refinedBox = bestDetection.toRectF()
            left = refinedBox.left
            top = refinedBox.top
            right = refinedBox.right
            bottom = refinedBox.bottom

            // A side within edgeMargin (5 px) of the border counts as cut. A left of 3 gives
            // IMAGE_CUT_LEFT, and a negative left is also clamped to 0.
            if (refinedBox.left <= edgeMargin) {
                cropStatus = ImageCutOptions.IMAGE_CUT_LEFT
                left = if (refinedBox.left < 0f) 0f else refinedBox.left
            }
            if (refinedBox.top <= edgeMargin) {
                if (cropStatus != ImageCutOptions.IMAGE_CUT_OK)
                    cropStatus = ImageCutOptions.IMAGE_TOO_CLOSE
                else
                    cropStatus = ImageCutOptions.IMAGE_CUT_TOP
                top = if (refinedBox.top < 0f) 0f else refinedBox.top
            }
            // As with the other edges, a status that is already IMAGE_TOO_CLOSE
            // stays IMAGE_TOO_CLOSE. A later bottom cut keeps it at
            // IMAGE_TOO_CLOSE.
            if (refinedBox.right >= origWidth - edgeMargin) {
                // an earlier cut edge turns the status into IMAGE_TOO_CLOSE here
                if (cropStatus != ImageCutOptions.IMAGE_CUT_OK)
                    cropStatus = ImageCutOptions.IMAGE_TOO_CLOSE
                else
                    cropStatus = ImageCutOptions.IMAGE_CUT_RIGHT
                right = if (refinedBox.right > origWidth) origWidth.toFloat() else refinedBox.right
            }
            if (refinedBox.bottom >= origHeight - edgeMargin) {
                if (cropStatus != ImageCutOptions.IMAGE_CUT_OK)
                    cropStatus = ImageCutOptions.IMAGE_TOO_CLOSE
                else
                    cropStatus = ImageCutOptions.IMAGE_CUT_BOTTOM
                bottom = if (refinedBox.bottom > origHeight) origHeight.toFloat() else refinedBox.bottom
            }
        } else {
            cropStatus = ImageCutOptions.IMAGE_CUT_NA
        }
        // Any detected box then reports IMAGE_CUT_OK but keeps the clamped coordinates, so only
        // IMAGE_CUT_NA survives this step.
        if(allowPartialCut && cropStatus != ImageCutOptions.IMAGE_CUT_NA)
            cropStatus = ImageCutOptions.IMAGE_CUT_OK
        // Without a detection all sides stay -1, so documentLocation is null and rotation falls
        // back to 0.
        return LocatorEvaluationResult(
            rotation = detectedClass ?: 0,
            documentLocation = RectF(left, top, right, bottom).toRectOrNull(),
            incompleteId = cropStatus
        )
    }

    /**
     * Returns -1 for null or empty input, and the strict > keeps the earliest index on ties.
     * Classes 2 and 3 swap here: the values 0.1, 0.5, 0.2 and 0.9 pick index 3 and return 2.
     */
    fun findClassIndex(boxConfidence: FloatArray?): Int{
        if (boxConfidence == null || boxConfidence.isEmpty())
            return -1

        var highestConf = boxConfidence[0]
        var classCounter = 0

        for (i in 1 until boxConfidence.size) {
            if (boxConfidence[i] > highestConf) {
                highestConf = boxConfidence[i]
                classCounter = i
            }
        }

        return when (classCounter) {
            2 -> 3
            3 -> 2
            else -> classCounter
        }
    }

    private const val edgeMargin = 5

    private const val tooCloseRatio = 0.8f

    /**
     * True when the box exceeds 80% of the image width or height. A 1000x800 image gives limits of
     * 800 and 640.
     */
    private fun isSmallerThanThreshold(imageWidth: Float, imageHeight: Float, position: RectF): Boolean{
        val widthThreshold = imageWidth * tooCloseRatio
        return widthThreshold < position.width() || imageHeight * tooCloseRatio < position.height()
    }

    private fun RectF.toRectOrNull(): RectF? {
        // -1 on any side means there was no detection
        if (left == -1f || top == -1f || right == -1f || bottom == -1f)
            return null
        return this
    }
}
