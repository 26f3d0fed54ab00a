/*
 * Helpers around the detector: chipset-dependent thresholds, letterboxed input tensors, anchors,
 * box decoding, non-max suppression, and cropping plus rotation. The path is preprocessImage, then
 * the model, then findBestDetection, which decodes boxes against generateAnchors and the resize
 * factor and keeps the top box after suppression. isLegacyChipset caches one platform lookup that
 * the threshold getters read. reportDeviceInfo sends that platform string, together with build
 * fields, to EventReporter.
 */
package com.prinovo.localinfer.utils

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.RectF
import android.os.Build
import com.prinovo.localinfer.obj.CenteredBox
import com.prinovo.localinfer.obj.DetectionBox
import com.prinovo.sdk.logging.ErrorLogger
import com.prinovo.sdk.metrics.EventReporter
import java.io.ByteArrayInputStream
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.PriorityQueue
import org.json.JSONObject
import org.tensorflow.lite.DataType
import org.tensorflow.lite.support.image.TensorImage
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer

internal object YoloUtils {
    /**
     * Stays null until the first isLegacyChipset call and then holds its result.
     */
    private var isLegacyChipsetCache: Boolean? = null

    /**
     * Reads ro.board.platform by reflection on the hidden SystemProperties class. It throws if
     * that class or method can't be reached, and both callers catch the exception.
     */
    private fun getBoardPlatform(): String{
        val systemPropertiesClass = Class.forName("android.os.SystemProperties")
        val getMethod = systemPropertiesClass.getMethod("get", String::class.java)
        return getMethod.invoke(systemPropertiesClass, "ro.board.platform").toString()
    }

    private fun getConfidenceThreshold(): Float {
        return if (isLegacyChipset()) 0.16f else 0.6f
    }

    fun getIouThreshold(): Float {
        return if (isLegacyChipset()) 0.91f else 0.81f
    }

    @SuppressLint("PrivateApi")
    fun isLegacyChipset(): Boolean {
        // Computed once. A platform in lowEndList gives false and one in highendList gives true.
        // Any other platform, or a failed lookup, gives true on API 29 or higher and false below
        // it.
        if (isLegacyChipsetCache == null) {
            try {
                val lowEndList = arrayListOf(
                    "mt6765",
                    "taro",
                    "universal990",
                )
                val highendList = arrayListOf(
                    "exynos5",
                    "exynos9",
                    "nile",
                    "sdmmagpie",
                    "mt6779",
                    "cortex-a73/-a53",
                    "cortex-a76/-a55"
                )
                val platform = getBoardPlatform()
                isLegacyChipsetCache = when {
                    lowEndList.contains(platform) -> false
                    highendList.contains(platform) -> true
                    Build.VERSION.SDK_INT >= 29 -> true
                    else -> false
                }
            } catch (e: Exception) {
                ErrorLogger.log(e)
                isLegacyChipsetCache = Build.VERSION.SDK_INT >= 29
            }
        }
        return isLegacyChipsetCache!!
    }

    fun getClassThreshold(): Float {
        return if (isLegacyChipset()) 0.15f else 0.0f
    }

    /**
     * Scales the image so its longest edge is 416, draws it at the top-left of a gray 416x416
     * canvas, and returns the tensor with the factor. For a 1000x750 image the factor is 0.416 and
     * the image becomes 416x312, so rows 312-415 stay gray. With no offset, dividing model
     * coordinates by the factor maps them straight back.
     */
    fun preprocessImage(bitmap: Bitmap): Pair<TensorBuffer, Float> {
        val origWidth = bitmap.width
        val origHeight = bitmap.height

        val longestEdge = origHeight.coerceAtLeast(origWidth)
        val resizeFactor = inputSize.toFloat() / longestEdge

        val resizedBitmap = if (longestEdge != inputSize) {
            val newWidth = (origWidth * resizeFactor).toInt()
            val newHeight = (origHeight * resizeFactor).toInt()
            Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
        } else {
            bitmap
        }

        // letterbox into a gray square of the model's input size
        val paddedBitmap = Bitmap.createBitmap(inputSize, inputSize, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(paddedBitmap).apply {
            drawColor(Color.rgb(114, 114, 114))
            drawBitmap(resizedBitmap, 0f, 0f, null)
        }
        // Only the scaled copy is recycled; the caller's bitmap is left alone.
        if (resizedBitmap !== bitmap) resizedBitmap.recycle()
        val tensorBuffer = TensorBuffer.createFixedSize(intArrayOf(1, inputSize, inputSize, 3), DataType.FLOAT32)
        val imageProcessor = TensorImage(DataType.FLOAT32)
        imageProcessor.load(paddedBitmap)
        tensorBuffer.loadBuffer(imageProcessor.buffer)
        paddedBitmap.recycle()
        return Pair(tensorBuffer, resizeFactor)
    }

    fun ensureArgb8888(bitmap: Bitmap): Bitmap {
        return if (bitmap.config != Bitmap.Config.ARGB_8888) {
            bitmap.copy(Bitmap.Config.ARGB_8888, true)
        } else {
            bitmap
        }
    }

    private fun decodeDetections(
        boxes: List<CenteredBox>,
        anchor: List<List<Int>>,
        scale: Float
    ): List<DetectionBox> {
        val detectionBoxes = mutableListOf<DetectionBox>()
        for (i in boxes.indices) {
            val confidence = boxes[i].confidence
            if(confidence < getConfidenceThreshold())
                continue

            // Box i is paired with anchor i, so anchor needs an entry for every box, in
            // generateAnchors order.
            if (anchor.isEmpty())
                continue

            val anchorStride = anchor[i][2].toFloat()

            // Offsets are added to the anchor cell and multiplied by its stride, and sizes are
            // exponentiated. For example, centerX 0.5 in cell 10 with stride 8 gives 84, and a raw
            // width of 0 gives exp(0)*8 = 8, so left is 80.
            val globalX = (boxes[i].centerX + anchor[i][0].toFloat()) * anchorStride
            val globalY = (boxes[i].centerY + anchor[i][1].toFloat()) * anchorStride

            val scaledWidth = Math.exp(boxes[i].centeredWidth.toDouble()).toFloat() * anchorStride
            val scaledHeight = Math.exp(boxes[i].centeredHeight.toDouble()).toFloat() * anchorStride

            // Dividing by scale converts input pixels into original-image pixels: with scale 0.5,
            // left 80 becomes 160.
            val boxLeft = (globalX - scaledWidth / 2) / scale
            val boxTop = (globalY - scaledHeight / 2) / scale
            val boxRight = (globalX + scaledWidth / 2) / scale
            val boxBottom = (globalY + scaledHeight / 2) / scale

            val detectionBox = DetectionBox(boxLeft, boxTop, boxRight, boxBottom, confidence, boxes[i].classification)
            detectionBoxes.add(detectionBox)
        }
        return detectionBoxes
    }

    /**
     * Overlap along each axis is computed from centers and lengths. A negative overlap on either
     * axis means the boxes don't meet, giving 0.
     */
    private fun intersectionArea(rect1: RectF, rect2: RectF): Float {
        val overlapX = intervalUnion(
            (rect1.left + rect1.right) / 2, rect1.right - rect1.left,
            (rect2.left + rect2.right) / 2, rect2.right - rect2.left
        )
        val overlapY = intervalUnion(
            (rect1.top + rect1.bottom) / 2, rect1.bottom - rect1.top,
            (rect2.top + rect2.bottom) / 2, rect2.bottom - rect2.top
        )
        if (overlapX < 0 || overlapY < 0) return 0f
        return overlapX * overlapY
    }


    private fun unionArea(rect1: RectF, rect2: RectF): Float {
        val intersection = intersectionArea(rect1, rect2)
        val area1 = (rect1.right - rect1.left) * (rect1.bottom - rect1.top)
        val area2 = (rect2.right - rect2.left) * (rect2.bottom - rect2.top)
        return area1 + area2 - intersection
    }

    /**
     * Greedy suppression: each round keeps the highest-confidence box and refills the queue with
     * the boxes whose IoU with it is below iouThreshold (0.45). The kept box has IoU 1 with
     * itself, and a zero-area box gives NaN, so either way it drops out and the loop ends. 50 is
     * only the initial capacity.
     */
    private fun nonMaxSuppression(detectionBoxes: List<DetectionBox>): List<DetectionBox> {
        val suppressedBoxes = mutableListOf<DetectionBox>()
        val sizeAfterSuppression = 50
        val sortedQueue = PriorityQueue<DetectionBox>(sizeAfterSuppression) { prev, next -> compareDetections(prev, next) }

        for (box in detectionBoxes) {
            sortedQueue.add(box)
        }

        while (sortedQueue.size > 0) {
            val queueArray = sortedQueue.toTypedArray()
            val bestDetection = queueArray[0]
            suppressedBoxes.add(bestDetection)
            sortedQueue.clear()
            for (candidateBox in queueArray) {
                val iouScore = computeIou(bestDetection.toRectF(), candidateBox.toRectF())
                if (iouScore < iouThreshold) sortedQueue.add(candidateBox)
            }
        }

        return suppressedBoxes
    }

    private fun compareDetections(prev: DetectionBox, next: DetectionBox): Int {
        return next.confidence.compareTo(prev.confidence)
    }

    /**
     * For example, two 10x10 boxes offset by 5 in x give 50 / (100 + 100 - 50) = 0.33.
     */
    fun computeIou(rect1: RectF, rect2: RectF): Float {
        val intersection = intersectionArea(rect1, rect2)
        val union = unionArea(rect1, rect2)
        return intersection / union
    }


    /**
     * Works on a copy of position, so the caller's rect is unchanged. An in-bounds rect is padded
     * and cut out; otherwise the whole image is rotated uncropped.
     */
    fun cropAndRotate(position: RectF, image: Bitmap, orientation: Int): Bitmap {
        val posClone = RectF(position)
        val transformation = Matrix()
        var croppedImage = image
        if (isRectInBounds(posClone, image)) {
            padRect(posClone, image)
            val leftBound = posClone.left
            val topBound = posClone.top
            croppedImage = Bitmap.createBitmap(
                image,
                posClone.left.toInt(), posClone.top.toInt(),
                (posClone.right - leftBound).toInt(),
                (posClone.bottom - topBound).toInt(),
                transformation, false
            )
        }
        return rotateBitmap(croppedImage, orientation)
    }

    fun loadModelBuffer(modelFile: File): ByteBuffer {
        val modelData = modelFile.readBytes()
        val dataStream = ByteArrayInputStream(modelData)
        val buffer = ByteBuffer.allocateDirect(modelData.size)
        buffer.order(ByteOrder.nativeOrder())
        while (dataStream.available() > 0) {
            buffer.put(dataStream.read().toByte())
        }
        return buffer
    }

    /**
     * Adds one [column, row, stride] entry per grid cell for strides 8, 16 and 32, giving 52*52 +
     * 26*26 + 13*13 = 3549 entries. The inner counter fills slot 0, which decodeDetections adds to
     * centerX, so columns run fastest within each row.
     */
    fun generateAnchors(): List<List<Int>> {
        val anchorList = mutableListOf<List<Int>>()
        val gridSizes = listOf(8, 16, 32)
        for (grid in gridSizes) {
            val inputSizeByGrid = inputSize / grid
            for (x in 0 until inputSizeByGrid) {
                for (y in 0 until inputSizeByGrid) {
                    anchorList.add(listOf(y, x, grid))
                }
            }
        }
        return anchorList
    }

    /**
     * Codes 1, 2 and 3 map to 270, 180 and 90 degrees. Code 0 returns the input as is, and any
     * other code rotates by 0.
     */
    private fun rotateBitmap(bitmap: Bitmap, angle: Int): Bitmap {
        if (angle == 0) return bitmap
        val rotationAngle = when (angle) {
            1 -> 270f
            2 -> 180f
            3 -> 90f
            else -> 0f
        }
        val transformMatrix = Matrix()
        transformMatrix.postRotate(rotationAngle)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, transformMatrix, true)
    }

    // overlap length of two intervals given by center and length; negative when they don't overlap
    private fun intervalUnion(center1: Float, length1: Float, center2: Float, length2: Float): Float {
        val start1 = center1 - (length1 / 2)
        val end1 = center1 + (length1 / 2)
        val start2 = center2 - (length2 / 2)
        val end2 = center2 + (length2 / 2)
        // For example, [0,10] and [5,15] give 10 - 5 = 5, while [0,4] and [6,10] give 4 - 6 = -2.
        return (if (end1 < end2) end1 else end2) - (if (start1 > start2) start1 else start2)
    }

    /**
     * Each side is truncated to Int before the inclusive check, so a left of -0.5 passes as 0.
     */
    private fun isRectInBounds(rect: RectF, image: Bitmap): Boolean {
        return rect.left.toInt() >= 0 && rect.left.toInt() <= image.width &&
                rect.top.toInt() >= 0 && rect.top.toInt() <= image.height &&
                rect.right.toInt() >= 0 && rect.right.toInt() <= image.width &&
                rect.bottom.toInt() >= 0 && rect.bottom.toInt() <= image.height
    }

    /**
     * If no box survives filtering, index 0 throws and the result becomes null.
     */
    fun findBestDetection(boxes: List<CenteredBox>, anchor: List<List<Int>>, scale: Float): DetectionBox?{
        return try {
            nonMaxSuppression(decodeDetections(boxes, anchor, scale))[0]
        } catch (_: IndexOutOfBoundsException){
            null
        }
    }

    /**
     * Grows each side by 4% of the box size, clamped to the image. A 200-wide box at left 100
     * moves its left to 92 and its right out by 8, up to image.width.
     */
    private fun padRect(rect: RectF, image: Bitmap) {
        val paddingPercent = padPer
        val widthPadding = rect.width() / 100 * paddingPercent
        val heightPadding = rect.height() / 100 * paddingPercent
        rect.left = if (rect.left - widthPadding > 0) rect.left - widthPadding else zeroOffset
        rect.right = if (rect.right + widthPadding < image.width) rect.right + widthPadding else image.width.toFloat()
        rect.top = if (rect.top - heightPadding > 0) rect.top - heightPadding else zeroOffset
        rect.bottom = if (rect.bottom + heightPadding < image.height) rect.bottom + heightPadding else image.height.toFloat()
    }

    /**
     * A failed platform lookup leaves chipset empty, and a null slowness is sent as 600.
     */
    fun reportDeviceInfo(slowness: Int?) {
        var chipset = ""
        try {
            chipset = getBoardPlatform()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
        val props = JSONObject().apply {
            put("chipset", chipset)
            put("manufacturer", Build.MANUFACTURER)
            put("model", Build.MODEL)
            put("SdcClientFailover", true)
            if (slowness != null) put("slowness", slowness) else put(
                "slowness",
                600
            )
            put("board", Build.BOARD)
            put("device", Build.DEVICE)
            put("product", Build.PRODUCT)
            put("brand", Build.BRAND)
            put("bootloader", Build.BOOTLOADER)
            put("osApi", Build.VERSION.SDK_INT.toString())
        }
        EventReporter.getInstance().report(props)
    }

    private const val iouThreshold = 0.45f

    private const val nmsThreshold = 0.91f

    private const val inputSize = 416

    private const val zeroOffset = 0f

    private const val confidenceThreshold = 0.6f

    private const val padPer = 4
}
