/*
 * Turns camera frames into bitmaps, applies a server evaluation JSON to a
 * SmartDocumentFeatureSessionFrame and decides whether that frame is good enough to keep.
 * Evaluation data comes in through applyEvaluationJson, which maps the returned box back to frame
 * coordinates and copies the quality statuses onto the frame. updateFrameStatus then reads those
 * fields and returns whether the frame passes; on its size and cut paths it hands the decision to
 * validateFrame, and it may rewrite idStatus to 10, 11 or 12. Other helpers convert ImageProxy
 * frames to rotated bitmaps, crop and scale bitmaps, encode barcodes as JSON, build service URLs
 * and parse liveness replies. The object holds only constants, while the frames and JSON objects
 * passed in are changed in place.
 */
package com.prinovo.smartDocument

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.YuvImage
import android.media.Image
import android.util.Size
import androidx.camera.core.ImageProxy
import com.prinovo.sdk.logging.ErrorLogger
import com.prinovo.sdk.protocol.Quad
import com.prinovo.smartDocument.ImageCutOptions.IMAGE_CUT_BOTTOM
import com.prinovo.smartDocument.ImageCutOptions.IMAGE_CUT_LEFT
import com.prinovo.smartDocument.ImageCutOptions.IMAGE_CUT_NA
import com.prinovo.smartDocument.ImageCutOptions.IMAGE_CUT_OK
import com.prinovo.smartDocument.ImageCutOptions.IMAGE_CUT_RIGHT
import com.prinovo.smartDocument.ImageCutOptions.IMAGE_CUT_TOP
import com.prinovo.smartDocument.ImageCutOptions.IMAGE_TOO_CLOSE
import com.prinovo.smartDocument.ImageCutOptions.IMAGE_TOO_FAR
import com.prinovo.smartDocument.detector.Au10Barcode
import com.prinovo.smartDocument.state.CaptureState
import com.prinovo.smartDocument.state.DocReplayResult
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.util.ArrayList
import kotlin.math.max
import kotlin.math.min
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object DocumentFrameHelper {
    /**
     * isHighResolution treats a frame whose width times height exceeds this many pixels as high
     * resolution.
     */
    private const val HIGH_RES_AREA = 8_000_000f
    /**
     * Cap on the scaled document area in updateFrameStatus for high-resolution frames, with
     * LOW_RES_MAX_AREA used for all others; above the cap the frame goes to validateFrame instead
     * of passing outright.
     */
    private const val HIGH_RES_MAX_AREA = 4_000_000
    private const val LOW_RES_MAX_AREA = 3_000_000

    /**
     * Fraction of a bitmap side. isRectUndersized uses it when the rect and the bitmap share an
     * orientation; otherwise isRectOversized uses RECT_RATIO_LIMIT.
     */
    private const val SIDE_RATIO_LIMIT = 0.65f
    private const val RECT_RATIO_LIMIT = 0.65f
    private const val FRAME_RATIO_LIMIT = 0.65f

    @JvmStatic
    @Throws(JSONException::class)
    fun applyEvaluationJson(
        f: SmartDocumentFeatureSessionFrame,
        json: String?,
        scaleFactorX: Float,
        scaleFactorY: Float,
        cropRect: Rect?,
        jsonResponseScaleX: Float,
        jsonResponseScaleY: Float
    ): SmartDocumentFeatureSessionFrame {
        // A null json leaves the frame untouched and returns it. Text that is not valid JSON
        // throws JSONException from this constructor.
        val jsonObject = json?.let { it1 -> JSONObject(it1) }

        if (jsonObject != null) {
            f.evaluationJson = jsonObject
            // getJSONArray throws when objectLocation is missing, so the frame keeps
            // evaluationJson but gets none of the fields set below.
            val objectLocationJson = jsonObject.getJSONArray(KEY_OBJECT_LOCATION)
                if (objectLocationJson.length() > 0) {
                    // Each corner is the truncated crop offset divided by jsonResponseScale plus
                    // the box edge divided by scaleFactor. For example, crop.left 100,
                    // jsonResponseScaleX 3, left 200 and scaleFactorX 2 give x = 33 + 100 = 133.
                    // The array must hold at least four ints in the order left, top, right,
                    // bottom.
                    val quad = Quad().apply {
                        val left = objectLocationJson.getInt(0)
                        val top = objectLocationJson.getInt(1)
                        val right = objectLocationJson.getInt(2)
                        val bottom = objectLocationJson.getInt(3)
                        // Without a crop rectangle the offset is zero, because the full-bitmap
                        // rect starts at the origin.
                        val crop =
                            cropRect ?: Rect(0, 0, f.bitmap.width, f.bitmap.height)
                        // The crop offset is truncated to whole pixels before the points are shifted
                        topLeft = PointF(
                            (crop.left / jsonResponseScaleX).toInt() + left / scaleFactorX,
                            (crop.top / jsonResponseScaleY).toInt() + top / scaleFactorY
                        )
                        topRight = PointF(
                            (crop.left / jsonResponseScaleX).toInt() + right / scaleFactorX,
                            (crop.top / jsonResponseScaleY).toInt() + top / scaleFactorY
                        )
                        bottomRight = PointF(
                            (crop.left / jsonResponseScaleX).toInt() + right / scaleFactorX,
                            (crop.top / jsonResponseScaleY).toInt() + bottom / scaleFactorY
                        )
                        bottomLeft = PointF(
                            (crop.left / jsonResponseScaleX).toInt() + left / scaleFactorX,
                            (crop.top / jsonResponseScaleY).toInt() + bottom / scaleFactorY
                        )
                    }
                    f.quad = quad
                }

            // idStatus is required, and getInt throws if it is absent. The status fields below
            // default to 1 when missing, and incompleteID keeps its current value.
            f.idStatus = jsonObject.getInt(KEY_ID_STATUS)
            f.setVertical(isVertical(jsonObject))
            f.tooClose = jsonObject.optInt(KEY_CLOSE_STATUS, 1)
            f.incompleteID = jsonObject.optString(KEY_INCOMPLETE_ID, f.incompleteID)
            f.blurStatus = jsonObject.optInt(KEY_BLUR_STATUS, 1)
            f.darkStatus = jsonObject.optInt(KEY_DARK_STATUS, 1)
            f.reflectionStatus = jsonObject.optInt(KEY_REFLECTION_STATUS, 1)
            f.saturationStatus = jsonObject.optInt(KEY_SATURATION_STATUS, 1)

            // optDouble yields NaN for an absent score.
            f.blurScore = jsonObject.optDouble(KEY_BLUR_SCORE)
            f.darkScore = jsonObject.optDouble(KEY_DARK_SCORE)
            f.reflectionScore = jsonObject.optDouble(KEY_REFLECTION_SCORE)
            f.saturationScore = jsonObject.optDouble(KEY_SATURATION_SCORE)

            // Marks the frame as evaluated. This is reached only when json was non-null and
            // parsed.
            f.setResult(true)
        }
        return f
    }

    @JvmStatic
    fun bitmapToInputStream(bitmap: Bitmap): InputStream {
        // Encodes the bitmap as a JPEG at quality 90 entirely in memory, so the stream holds the
        // whole compressed image.
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)
        return ByteArrayInputStream(stream.toByteArray())
    }

    /**
     * Divides each box coordinate by inputSize divided by the bitmap's shorter side. A 1080x1920
     * bitmap with inputSize 540 gives a scale of 0.5, so x1 = 100 becomes 200.0. The passed object
     * is modified in place and returned, and a null input yields a new empty object.
     */
    fun scaleObjectLocation(json: JSONObject?, inputBitmap: Bitmap, inputSize: Int): JSONObject {
        if (json == null) return JSONObject()

        val minDim = min(inputBitmap.width, inputBitmap.height)
        val scale = inputSize.toFloat() / minDim

        try {
            val objectLocation = json.getJSONArray(KEY_OBJECT_LOCATION)
            if (objectLocation.length() > 0) {
                // The casts need Int entries. Any other type throws, the exception is logged, and
                // json is returned unchanged.
                val x1 = objectLocation[0] as Int
                val y1 = objectLocation[1] as Int
                val x2 = objectLocation[2] as Int
                val y2 = objectLocation[3] as Int

                val scaledArray = JSONArray().apply {
                    // The results are Float values, so the rewritten array can hold fractional
                    // coordinates.
                    put(x1 / scale)
                    put(y1 / scale)
                    put(x2 / scale)
                    put(y2 / scale)
                }

                json.remove(KEY_OBJECT_LOCATION)
                json.put(KEY_OBJECT_LOCATION, scaledArray)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
        return json
    }


    /**
     * Returns null for a null or empty list. Otherwise it builds one entry per barcode under
     * barcodeDataCollection, each with status fixed at 1.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun barcodesToJson(barcodes: ArrayList<Au10Barcode>?): JSONObject? {
        if (barcodes.isNullOrEmpty()) return null

        val root = JSONObject()
        val dataArray = JSONArray()

        for (barcode in barcodes) {
            val item = JSONObject().apply {
                put(KEY_RAW_DATA, JSONArray(barcode.getRawBytes()))
                put(KEY_TYPE, barcode.getType())
                put(KEY_STATUS, 1)
                // Orientation is 0 when the bounding box is wider than tall and 1 otherwise, so a
                // square box gives 1.
                put(KEY_ORIENTATION,
                    if (barcode.getBoundingBox().width() > barcode.getBoundingBox().height()) 0 else 1)

                // Point coordinates are always sent empty
                put(KEY_POINTS_COORDINATES, JSONArray())
            }
            dataArray.put(item)
        }

        root.put(KEY_BARCODE_DATA, dataArray)
        return root
    }


    /**
     * Compares the pixel count with 8,000,000: 4000x3000 (12,000,000) counts as high resolution,
     * and 1920x1080 (2,073,600) does not.
     */
    @JvmStatic
    fun isHighResolution(resolution: Size): Boolean {
        return resolution.width * resolution.height > HIGH_RES_AREA
    }

    /**
     * Returns a ratio of pixel areas, not of side lengths: a 1000x500 bitmap against a 2000x1000
     * scan resolution gives 4.0. Without a scan resolution the factor is 1.
     */
    @JvmStatic
    fun getScaleFactor(bitmap: Bitmap, scanResolution: Size?): Float {
        if (scanResolution == null) return 1.0f
        val current = bitmap.width * bitmap.height
        val target = scanResolution.width * scanResolution.height
        return target.toFloat() / current
    }

    /**
     * Returns null when the proxy or its media image is missing, and throws
     * IllegalArgumentException for any format other than YUV_420_888. The frame goes from YUV to
     * NV21, then to a quality-100 JPEG, then back to a Bitmap. It is finally rotated by
     * rotationDegrees, so a 90 or 270 degree frame comes back with width and height swapped.
     */
    @SuppressLint("UnsafeOptInUsageError")
    @JvmStatic
    fun imageProxyToBitmap(image: ImageProxy?): Bitmap? {
        if (image == null || image.image == null) return null
        require(image.format == ImageFormat.YUV_420_888) { "Invalid image format" }

        val mediaImage = image.image!!
        val yuvImage = imageToYuv(mediaImage)
        val out = ByteArrayOutputStream()
        yuvImage.compressToJpeg(
            Rect(0, 0, image.width, image.height),
            100, out
        )
        val imageBytes = out.toByteArray()
        val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
        val matrix = Matrix().apply { postRotate(image.imageInfo.rotationDegrees.toFloat()) }
        return Bitmap.createBitmap(
            bitmap, 0, 0, bitmap.width, bitmap.height,
            matrix, true
        )
    }

    private fun hasIncompleteId(frame: SmartDocumentFeatureSessionFrame): Boolean {
        return !frame.incompleteID.equals(IMAGE_CUT_OK.cutState)
    }

    /**
     * True when the rect's longer side exceeds threshold times the bitmap's shorter side, or the
     * rect's shorter side exceeds threshold times the bitmap's longer side. A 1000x2000 bitmap at
     * 0.65 gives limits of 650 and 1300, so a 700x400 rect returns true.
     */
    private fun isRectOversized(rect: Rect, bitmap: Bitmap, threshold: Float): Boolean {
        return rect.width().coerceAtLeast(rect.height()) > min(bitmap.height, bitmap.width) * threshold ||
                rect.width().coerceAtMost(rect.height()) > max(bitmap.height, bitmap.width) * threshold
    }

    /**
     * Compares like sides: true when the rect's longer side exceeds threshold times the bitmap's
     * longer side, or its shorter side exceeds threshold times the bitmap's shorter side. A
     * 2000x1000 bitmap at 0.65 gives limits of 1300 and 650, so a 1400x500 rect returns true.
     */
    private fun isRectUndersized(rect: Rect, bitmap: Bitmap, threshold: Float): Boolean {
        return rect.width().coerceAtLeast(rect.height()) > max(bitmap.height, bitmap.width) * threshold ||
                rect.width().coerceAtMost(rect.height()) > min(bitmap.height, bitmap.width) * threshold
    }

    /**
     * Uses three quarters of the target height. For 1920x1080 the target area is 1,555,200, so any
     * document area below about 67,617 pixels (a ratio above 23) is too small; a 200x300 rect
     * gives 25.9. With a positive target area, a zero document area makes the ratio infinite,
     * which also counts as too small.
     */
    private fun isDocumentTooSmall(areaBitmap: Int, targetWidth: Float, targetHeight: Float): Boolean {
        val targetArea = targetWidth * (targetHeight - targetHeight / 4)
        return targetArea / areaBitmap > 23.0f
    }

    /**
     * True when the rect and the bitmap are both landscape or both portrait. A square rect or
     * square bitmap always gives false.
     */
    @JvmStatic
    fun isOrientationMismatch(bitmap: Bitmap, rect: Rect): Boolean =
        (rect.width() > rect.height() && bitmap.width > bitmap.height) ||
                (rect.width() < rect.height() && bitmap.width < bitmap.height)

    /**
     * idRotation 1 or 3 means vertical. An absent key defaults to 0, which means not vertical.
     */
    fun isVertical(evaluationJson: JSONObject): Boolean =
        evaluationJson.optInt(KEY_ID_ROTATION, 0) == 1 || evaluationJson.optInt(KEY_ID_ROTATION) == 3

    /**
     * On the front side only idStatus 2 matters: any other value sets the cut state to OK and
     * passes, while 2 sets it to NA and fails. On the back side, idStatus 2 falls through to
     * false. For a non-OK cut state, too far sets idStatus 10, too close sets 11, the four cut
     * states and NA go to validateFrame, and any other state fails.
     */
    @JvmStatic
    fun updateFrameStatus(
        f: SmartDocumentFeatureSessionFrame,
        resolution: Size?,
        isFrontSide: Boolean
    ): Boolean {
        if (isFrontSide) {
            return if (f.idStatus != 2) {
                f.incompleteID = IMAGE_CUT_OK.cutState
                true
            } else {
                f.incompleteID = IMAGE_CUT_NA.cutState
                false
            }
        } else if (f.idStatus != 2) {
            if (!f.incompleteID.equals(IMAGE_CUT_OK.cutState)) {
                if (f.incompleteID == IMAGE_TOO_FAR.cutState) {
                    f.idStatus = 10
                    return false
                } else if (f.incompleteID == IMAGE_TOO_CLOSE.cutState) {
                    f.idStatus = 11
                    return false
                } else if (f.incompleteID == IMAGE_CUT_TOP.cutState
                    || f.incompleteID == IMAGE_CUT_BOTTOM.cutState
                    || f.incompleteID == IMAGE_CUT_LEFT.cutState
                    || f.incompleteID == IMAGE_CUT_RIGHT.cutState
                    || f.incompleteID == IMAGE_CUT_NA.cutState) {
                    // An exception from validateFrame sets idStatus 12 and fails instead of
                    // propagating.
                    return try {
                        validateFrame(f)
                    } catch (e: Exception) {
                        f.idStatus = 12
                        false
                    }
                } else {
                    return false
                }
            } else {
                // With the cut state OK the frame needs a quad; without one it fails and idStatus
                // is left unchanged.
                val quad = f.quad ?: return false
                val bitmap = f.bitmap
                val scale = getScaleFactor(bitmap, resolution)
                val rect = quad.getRect()
                // Scales the quad's rectangle area by the area ratio; a 500x400 rect with a scale
                // of 4.0 gives 800,000.
                val area = (rect.width() * rect.height() * scale).toInt()

                // A null resolution throws NullPointerException here, so this path needs a scan
                // resolution.
                val maxArea = if (isHighResolution(resolution!!)) HIGH_RES_MAX_AREA else LOW_RES_MAX_AREA
                // The checks run as maximum area, then the orientation-specific side test, then
                // minimum size. Each oversize hit hands the decision to validateFrame rather than
                // failing outright.
                if (area > maxArea) return validateFrame(f)

                if (isOrientationMismatch(bitmap, rect)) {
                    if (isRectUndersized(rect, bitmap, SIDE_RATIO_LIMIT)) return validateFrame(f)
                } else {
                    if (isRectOversized(rect, bitmap, RECT_RATIO_LIMIT)) return validateFrame(f)
                }

                val docArea = rect.width() * rect.height()
                // Compares the unscaled rect area with the scan resolution. A failure sets
                // idStatus 10, the same code used for the too-far cut state.
                if (isDocumentTooSmall(docArea, resolution.width.toFloat(), resolution.height.toFloat())) {
                    f.idStatus = 10
                    return false
                }

                return true
            }
        }
        return false
    }

    /**
     * Checks run in order and the first failure sets idStatus: tooClose 0 gives 11, no quad gives
     * 2, and a quad outside the bitmap gives 12. A frame that passes all three returns true only
     * if idStatus is already 1, and its idStatus is left unchanged.
     */
    private fun validateFrame(f: SmartDocumentFeatureSessionFrame): Boolean {
        if (f.tooClose == 0) {
            f.idStatus = 11
            return false
        }

        val quad = f.quad
        if (quad == null) {
            f.idStatus = 2
            return false
        }

        if (!quad.isWithinTheFrame(f.bitmap.width, f.bitmap.height)) {
            f.idStatus = 12
            return false
        }

        return f.idStatus == 1
    }

    /**
     * CAPTURING always moves to FINISH. While scanning, quota 0 gives AVAILABLE_1, quota 1 gives
     * CAPTURING, and any other value, negatives included, gives FINISH. When not scanning the
     * result is AVAILABLE_0.
     */
    @JvmStatic
    fun resolveCaptureState(quotaValue: Int, isScanning: Boolean, state: CaptureState): CaptureState {
        return when {
            state == CaptureState.CAPTURING -> CaptureState.FINISH
            isScanning -> when (quotaValue) {
                0 -> CaptureState.AVAILABLE_1
                1 -> CaptureState.CAPTURING
                else -> CaptureState.FINISH
            }
            else -> CaptureState.AVAILABLE_0
        }
    }

    /**
     * Packs the YUV_420_888 planes into an NV21 array: full-resolution luma first, then V and U
     * interleaved at half width and half height. A 640x480 frame gives 307,200 luma bytes plus
     * 153,600 chroma bytes, 460,800 in total.
     */
    private fun imageToYuv(image: Image): YuvImage {
        require(image.format == ImageFormat.YUV_420_888) { "Invalid image format" }

        val width = image.width
        val height = image.height

        val yPlane = image.planes[0]
        val uPlane = image.planes[1]
        val vPlane = image.planes[2]

        val yBuffer = yPlane.buffer
        val uBuffer = uPlane.buffer
        val vBuffer = vPlane.buffer

        val nv21 = ByteArray((width * height * 1.5f).toInt())

        var yIndex = 0
        val yRowStride = yPlane.rowStride
        val yPixelStride = yPlane.pixelStride

        // Reads each byte by row stride and pixel stride, so any row padding in the plane buffer
        // is skipped.
        for (row in 0 until height) {
            for (col in 0 until width) {
                nv21[yIndex++] = yBuffer[row * yRowStride + col * yPixelStride]
            }
        }

        val uvRowStride = uPlane.rowStride
        val uvPixelStride = uPlane.pixelStride
        val uvHeight = height / 2
        val uvWidth = width / 2

        // The U plane's strides are used to index both chroma buffers, so the V and U planes must
        // share the same row stride and pixel stride.
        for (row in 0 until uvHeight) {
            for (col in 0 until uvWidth) {
                val vuIndex = row * uvRowStride + col * uvPixelStride
                // NV21 stores V before U in each pair.
                nv21[yIndex++] = vBuffer[vuIndex]  // V
                nv21[yIndex++] = uBuffer[vuIndex]  // U
            }
        }

        return YuvImage(nv21, ImageFormat.NV21, width, height, null)
    }

    /**
     * A null body gives alive true, screen and paper false, and score -1.0, and absent keys take
     * the same defaults. Malformed JSON is caught and returns the same flags with a score of 0.0
     * instead of -1.0.
     */
    @JvmStatic
    fun parseLivenessResult(responseBody: String?): DocReplayResult =
        try {
            val jsonObject = responseBody?.let { JSONObject(it) }

            DocReplayResult(
                jsonObject?.optBoolean("isAlive", true) ?: true,
                jsonObject?.optBoolean("isScreen", false) ?: false,
                jsonObject?.optBoolean("isPaper", false) ?: false,
                jsonObject?.optDouble("score", -1.0) ?: -1.0
            )
        } catch (e: JSONException) {
            e.printStackTrace()
            DocReplayResult(true, false, false, 0.0)
        }


    /**
     * Returns the overlap, or null when the rects only touch or do not meet; (0,0,100,100) and
     * (50,50,150,150) give (50,50,100,100).
     */
    fun intersectRects(rectA: Rect, rectB: Rect): Rect? {
        val left = rectA.left.coerceAtLeast(rectB.left)
        val right = rectA.right.coerceAtMost(rectB.right)
        val top = rectA.top.coerceAtLeast(rectB.top)
        val bottom = rectA.bottom.coerceAtMost(rectB.bottom)

        return if (left < right && top < bottom) Rect(left, top, right, bottom) else null
    }

    /**
     * A null bitmap gives null. The crop rect is divided by the scale factors to map it into
     * bitmap pixels; when doNotApplyScale is true or there is no crop rect, the result is a
     * full-size copy. Bitmap.createBitmap throws if the mapped rect extends outside the bitmap.
     */
    @JvmStatic
    fun cropAndScale(bitmap: Bitmap?, doNotApplyScale: Boolean, cropRect: Rect?, scaleFactorX: Float,
                     scaleFactorY: Float, frameScanResolution: Int
    ): Bitmap? {
        if (bitmap == null) return null


        var x = 0
        var y = 0
        var width = bitmap.width
        var height = bitmap.height

        if (!doNotApplyScale && cropRect != null) {
            x = (cropRect.left / scaleFactorX).toInt()
            y = (cropRect.top / scaleFactorY).toInt()
            width = ((cropRect.right - cropRect.left) / scaleFactorX).toInt()
            height = ((cropRect.bottom - cropRect.top) / scaleFactorY).toInt()
        }

        var croppedBitmap = Bitmap.createBitmap(bitmap, x, y, width, height)

        // The downscale factor uses the original bitmap's shorter side, not the cropped one. A
        // 1080x1920 bitmap with frameScanResolution 720 gives a scale of 0.667, which turns a
        // 900x600 crop into 600x400. Frames at or below that resolution are never upscaled.
        if (!(frameScanResolution >= min(bitmap.width, bitmap.height))) {
            val scale = frameScanResolution.toFloat() / min(bitmap.width, bitmap.height)
            croppedBitmap = Bitmap.createScaledBitmap(
                croppedBitmap, (croppedBitmap.width * scale).toInt(), (croppedBitmap.height * scale).toInt(), true
            )
        }

        return croppedBitmap
    }


    /**
     * Indexing throws JSONException when urlApi is absent; the exception is logged and null is
     * returned, as for a null input. Any urlApi value present is turned into text and the path is
     * appended.
     */
    @JvmStatic
    fun getReplayUrl(extractedUrls: JSONObject?): String? {
        try {
            if (extractedUrls != null) {
                return "${extractedUrls["urlApi"]}/docreplay/v1/check"
            }
        } catch (e: JSONException) {
            ErrorLogger.log(e)
        }
        return null
    }

    /**
     * Uses the same lookup and failure handling as getReplayUrl, with the classification path
     * appended.
     */
    @JvmStatic
    fun getClassificationUrl(extractedUrls: JSONObject?): String? {
        try {
            if (extractedUrls != null) {
                return "${extractedUrls["urlApi"]}/sdc/v2/document_classification_mobile"
            }
        } catch (e: JSONException) {
            ErrorLogger.log(e)
        }
        return null
    }

    /**
     * Field names read from the evaluation JSON by applyEvaluationJson and isVertical.
     */
    private const val KEY_DARK_SCORE = "darkScore"
    private const val KEY_SATURATION_SCORE = "saturationScore"
    private const val KEY_REFLECTION_SCORE = "reflectionScore"
    private const val KEY_BLUR_SCORE = "blurScore"
    private const val KEY_SATURATION_STATUS = "saturationStatus"
    private const val KEY_REFLECTION_STATUS = "reflectionStatus"
    private const val KEY_DARK_STATUS = "darkStatus"
    private const val KEY_BLUR_STATUS = "blurStatus"
    private const val KEY_INCOMPLETE_ID = "incompleteID"
    private const val KEY_CLOSE_STATUS = "closeStatus"
    private const val KEY_OBJECT_LOCATION = "objectLocation"
    private const val KEY_ID_STATUS = "idStatus"
    private const val KEY_ID_ROTATION = "idRotation"
    private const val KEY_IS_PAPER = "isPaper"
    private const val KEY_IS_SCREEN = "isScreen"
    private const val KEY_IS_ALIVE = "isAlive"
    private const val KEY_SCORE = "score"
    /**
     * Keys written for each barcode entry and for the wrapping object by barcodesToJson.
     */
    private const val KEY_BARCODE_DATA = "barcodeDataCollection"
    private const val KEY_POINTS_COORDINATES = "pointsCoordinates"
    private const val KEY_ORIENTATION = "orientation"
    private const val KEY_STATUS = "status"
    private const val KEY_TYPE = "type"
    private const val KEY_RAW_DATA = "rawData"

}
