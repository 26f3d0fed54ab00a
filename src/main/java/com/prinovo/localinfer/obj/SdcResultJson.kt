/*
 * Collects one analysis result in mutable fields and serializes it into a JSONObject under fixed
 * keys. Callers set the public values directly, and set the cut state and location through
 * setters. They then call toJson, which writes every key into the single held object and returns
 * that same instance. A second toJson call therefore overwrites the earlier values in place rather
 * than building a new object.
 */
package com.prinovo.localinfer.obj

import android.graphics.RectF
import com.prinovo.smartDocument.ImageCutOptions
import org.json.JSONArray
import org.json.JSONObject

class SdcResultJson {

    companion object {
        const val ID_STATUS: String = "idStatus"
        const val INCOMPLETE_ID: String = "incompleteID"
        const val OBJECT_LOCATION: String = "objectLocation"
        const val ID_ROTATION: String = "idRotation"
        const val BLUR_STATUS = "blurStatus"
        const val CLOSE_STATUS = "closeStatus"
        const val BACKEND_VERSION = "BackendVersion"
    }

    private val sdcResultJson: JSONObject = JSONObject()
    private val documentLocation: JSONArray = JSONArray()

    var imageQualityValue: Int = 0
    /**
     * Starts as the OK cut state, so it stays that way unless setIncompleteIdState is called.
     */
    private var incompleteIdValue: String = ImageCutOptions.IMAGE_CUT_OK.cutState
    var idRotationValue: Int = 0
    var blurValue: Int = 1
    var idTooCloseValue: Int = 0

    /**
     * Neither duration is written by toJson.
     */
    var devCropDuration: Int = -1
    var devQualityDuration: Int = -1

    fun setIncompleteIdState(incompleteIdStatus: ImageCutOptions){
        incompleteIdValue = incompleteIdStatus.cutState
    }

    /**
     * Stores left, top, right and bottom, each truncated by toInt (for example, 10.9 becomes 10).
     * A null location leaves the array as it is.
     */
    fun setObjectLocation(location: RectF?) {
        if (location != null) {
            documentLocation.put(location.left.toInt())
            documentLocation.put(location.top.toInt())
            documentLocation.put(location.right.toInt())
            documentLocation.put(location.bottom.toInt())
        }
    }

    fun toJson(): JSONObject {
        sdcResultJson.put(ID_STATUS, imageQualityValue)
        sdcResultJson.put(INCOMPLETE_ID, incompleteIdValue)
        sdcResultJson.put(OBJECT_LOCATION, documentLocation)
        sdcResultJson.put(ID_ROTATION, idRotationValue)
        sdcResultJson.put(BLUR_STATUS, blurValue)
        sdcResultJson.put(CLOSE_STATUS, idTooCloseValue)
        // A null value passed to JSONObject.put removes any BackendVersion mapping, so that key is
        // absent from the output.
        sdcResultJson.put(BACKEND_VERSION, null)
        return sdcResultJson
    }
}
