/*
 * Holds what a session produced: the source frame, the saved image file, a map of key/value
 * session data and a result code that starts as success. The constructor adds a "facing" entry
 * from getFacing, which subclasses can override. getCroppedImageFile crops the saved image to the
 * frame's quad with a padding margin, unless the result is an upload or no usable quad is present.
 */
package com.prinovo.sdk.protocol;

import android.graphics.Bitmap;

import com.prinovo.sdk.commons.ImageRepresentation;
import com.prinovo.sdk.core.ImageProcessor;

import java.util.HashMap;

public class FeatureSessionResult {
    protected Au10Update frameData;
    protected ImageRepresentation imageFile;
    private final String version = "3.8.1";
    protected HashMap<String, Object> sessionData = new HashMap<>();
    private SessionResultCode sessionResultCode = SessionResultCode.SESSION_RESULT_CODE_SUCCESS;

    /**
     * Fixed when the object is built. When true, cropping is turned off and the saved image is
     * returned unchanged.
     */
    private final boolean isUpload;

    public FeatureSessionResult() {
        this(null, false);
    }

    public FeatureSessionResult(Au10Update frame) {
        this(frame, false);
    }

    public FeatureSessionResult(Au10Update frame, boolean isUpload) {
        this.frameData = frame;
        this.isUpload = isUpload;
        // The constructor calls getFacing, so a subclass override runs before that subclass's own
        // fields are initialised and should rely only on constants.
        sessionData.put("facing", getFacing());
    }

    public void addToSessionData(String key, Object data) {
        sessionData.put(key, data);
    }

    public ImageRepresentation getCroppedImageFile() {
        // When isUpload is false, a frame must be set, because its quad is read first. A
        // bottom-right y of exactly 0 counts as no detected outline and skips cropping.
        if (!isUpload && getFrameData().getQuad() != null && getFrameData().getQuad().getBottomRight().y != 0 && imageFile != null) {
            // Left and top come from the smaller of the two left-hand corners, and right and
            // bottom from the larger of the two right-hand corners, which gives an axis-aligned
            // box around the outline.
            float left = Math.min(getFrameData().getTopLeft().x, getFrameData().getBottomLeft().x);
            float top = Math.min(getFrameData().getTopLeft().y, getFrameData().getBottomLeft().y);
            float right = Math.max(getFrameData().getQuad().getBottomRight().x, getFrameData().getQuad().getTopRight().x);
            float bottom = Math.max(getFrameData().getQuad().getBottomRight().y, getFrameData().getQuad().getTopRight().y);

            // pad the box by a twentieth of its size on each side, clamped to the bitmap
            float maxXDiff = right - left;
            float maxYDiff = bottom - top;
            if (maxXDiff > 0) {
                maxXDiff /= 20;
            }
            if (maxYDiff > 0) {
                maxYDiff /= 20;
            }
            // Worked example: with left 100 and right 500, the width is 400 and the pad is 20, so
            // left becomes 80 and right becomes 520 unless the bitmap is narrower.
            left = Math.max(0, left - maxXDiff);
            // The crop is clamped to the frame bitmap's size, so the quad coordinates have to be
            // in that bitmap's pixel space.
            Bitmap bitmap = getFrameData().getBitmap();
            right = Math.min(bitmap.getWidth(), right + maxXDiff);
            top = Math.max(0, top - maxYDiff);
            bottom = Math.min(bitmap.getHeight(), bottom + maxYDiff);

            float w = right - left;
            float h = bottom - top;


            // The file name changes from, for example, scan.jpg to scan_cropped. The position and
            // size are truncated to ints.
            return ImageProcessor.cropRotateAndSave(imageFile, imageFile.getParent(), imageFile.getName().replace(".jpg", "_cropped"),
                    (int) Math.max(left, 0),
                    (int) Math.max(top, 0),
                    (int) w,
                    (int) h);
        } else {
            // Also covers uploads and missing quads, and may return null if no image file was set.
            return imageFile;
        }

    }

    public Object getDataByKey(String key) {
        return sessionData.get(key);
    }

    protected String getFacing() {
        return "back";
    }

    public Au10Update getFrameData() {
        return frameData;
    }

    public ImageRepresentation getImageFile() {
        return this.imageFile;
    }

    /**
     * Returns a new ImageRepresentation built from the absolute path, not the stored object.
     */
    public ImageRepresentation getImageRepresentation() {
        if (imageFile != null) {
            return new ImageRepresentation(this.imageFile.getAbsolutePath());
        } else {
            return null;
        }
    }

    /**
     * Returns the live map, so changes made by the caller are visible here.
     */
    public HashMap<String, Object> getSessionData() {
        return sessionData;
    }

    public SessionResultCode getSessionResultCode() {
        return sessionResultCode;
    }


    public void setImageRepresentation(ImageRepresentation imageFile) {
        this.imageFile = imageFile;
    }

    public void setSessionData(HashMap<String, Object> sessionData) {
        this.sessionData = sessionData;
    }

    public void setSessionResultCode(SessionResultCode sessionResultCode) {
        this.sessionResultCode = sessionResultCode;
    }

}
