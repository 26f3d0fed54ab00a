/*
 * Connects finished capture steps to uploads: each step hands its FeatureSessionResult to a static
 * method that registers an upload part with UploadManager, starts it with a callback that forwards
 * the returned code to BackendUploader.INSTANCE, or cancels it. Content for an asset name is read
 * by openDocument, which uses findResult to pick the cached session result from BackendCache and
 * opens the matching image file, video path or chip byte array. Nothing is stored in this class;
 * upload state lives in UploadManager, cached results in BackendCache and reporting in
 * BackendUploader.
 */
package com.prinovo.backend.upload2;

import static com.prinovo.backend.upload2.AssetTypes.*;

import android.graphics.Bitmap;

import com.prinovo.backend.BackendCache;
import com.prinovo.backend.BackendUploader;
import com.prinovo.backend.flow.FlowType;
import com.prinovo.sdk.logging.ErrorLogger;
import com.prinovo.sdk.protocol.FeatureSessionResult;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public class FeatureUploader {

    /**
     * Only registers the SUPP part with UploadManager; the result argument is not read.
     */
    public static void uploadSupplementary(FeatureSessionResult result) {
        UploadManager.getOrCreateUpload(SUPP);
    }

    /**
     * DG01 and DG02 are registered in every case, DG07 only when the result holds a "dg7" entry,
     * the same key openDocument later reads the DG07 bytes from.
     */
    public static void uploadChipData(FeatureSessionResult result) {
        UploadManager.getOrCreateUpload(CHIP_DG01);
        UploadManager.getOrCreateUpload(CHIP_DG02);
        if (result.getDataByKey("dg7") != null) {
            UploadManager.getOrCreateUpload(CHIP_DG07);
        }
    }

    /**
     * Passes true to BackendUploader before starting PAGE0, while uploadIdBack passes false before
     * PAGE1; the completion code goes to sendIdFrontFrame.
     */
    public static void uploadIdFront(FeatureSessionResult result) {
        BackendUploader.INSTANCE.onProcessingChanged(true);
        UploadManager.startUpload(PAGE0, FeatureUploader::sendIdFrontFrame);
    }

    /**
     * The skip methods register their part without starting it; the result is read only where a
     * video path decides whether a video part is registered too.
     */
    public static void skipPage0(FeatureSessionResult result) {

        UploadManager.getOrCreateUpload(PAGE0);
    }

    public static void skipPage1(FeatureSessionResult result) {

        UploadManager.getOrCreateUpload(PAGE1);
    }

    /**
     * A non-null "videoUri" adds AFL_VIDEO, the same pair uploadSelfieAndVideo starts.
     */
    public static void skipPhoto(FeatureSessionResult result) {

        UploadManager.getOrCreateUpload(PHOTO);
        String videoPath = getVideoUri(result);
        if (videoPath != null) {
            UploadManager.getOrCreateUpload(AFL_VIDEO);
        }
    }

    public static void skipVoiceConsent(FeatureSessionResult result) {

        UploadManager.getOrCreateUpload(VOICE_CONSENT_RECORD);
    }

    public static void skipVideoSession(FeatureSessionResult result) {

        UploadManager.getOrCreateUpload(VIDEO_SESSION_RECORD);
    }

    public static void uploadIdBack(FeatureSessionResult result) {
        BackendUploader.INSTANCE.onProcessingChanged(false);
        UploadManager.startUpload(PAGE1, FeatureUploader::sendIdBackFrame);
    }

    public static void uploadSelfieAndVideo(FeatureSessionResult result) {

        UploadManager.startUpload(PHOTO, FeatureUploader::onPhotoUploaded);
        String videoPath = getVideoUri(result);
        if (videoPath != null) {
            UploadManager.startUpload(AFL_VIDEO, FeatureUploader::onAflVideoUploaded);
        }
    }

    /**
     * Picks POA when the session data holds "uploadOnly" set to true, otherwise IDV_FLOW; for
     * example uploadOnly=false keeps IDV_FLOW. The type is reported before SUPP starts and is
     * copied into finalType because a lambda can only capture an effectively final variable.
     */
    public static void uploadByFlow(FeatureSessionResult result) {
        FlowType type = FlowType.IDV_FLOW;
        if (result.getSessionData().containsKey("uploadOnly") && (Boolean) result.getDataByKey("uploadOnly")) {
            type = FlowType.POA;
        }

        BackendUploader.INSTANCE.onFlowFailed(type);
        FlowType finalType = type;
        UploadManager.startUpload(SUPP, realCode -> reportFlowFailure(finalType, realCode));
    }

    /**
     * Each uploadDg call precedes its matching start: true before DG01, false before DG02; DG07
     * starts with a callback that does nothing with the code.
     */
    public static void uploadVoiceAndChip(FeatureSessionResult result) {

        BackendUploader.INSTANCE.uploadDg(true);
        UploadManager.startUpload(CHIP_DG01, FeatureUploader::sendChipDg1);
        BackendUploader.INSTANCE.uploadDg(false);
        UploadManager.startUpload(CHIP_DG02, FeatureUploader::sendChipDg2);
        UploadManager.startUpload(CHIP_DG07, FeatureUploader::onChipDg07Uploaded);
    }

    /**
     * BackendUploader is told first, then FF2 starts with its code going straight to
     * uploadFf2Response.
     */
    public static void uploadFf2(FeatureSessionResult result) {
        BackendUploader.INSTANCE.uploadFf2();
        UploadManager.startUpload(FF2, BackendUploader.INSTANCE::uploadFf2Response);
    }

    public static void uploadVoiceConsent(FeatureSessionResult result) {

        UploadManager.startUpload(VOICE_CONSENT_RECORD, FeatureUploader::onVoiceConsentUploaded);
    }

    public static void uploadVideoSession(FeatureSessionResult result) {

        // This starts VIDEO_SESSION_RECORD, matching the callback named for the video session.
        UploadManager.startUpload(VIDEO_SESSION_RECORD, FeatureUploader::onVideoSessionUploaded);
    }

    /**
     * Returns the "videoUri" entry cast to String; null when absent, which callers use to decide
     * whether a video part is involved.
     */
    private static String getVideoUri(FeatureSessionResult result) {
        return (String) result.getDataByKey("videoUri");
    }

    /**
     * Registers FF1 for face-to-face sessions, otherwise PHOTO, plus PFL_VIDEO when a video path
     * exists; routeFlow starts the same parts.
     */
    public static void routeFront(FeatureSessionResult result, boolean isF2F) {
        if (isF2F) {
            UploadManager.getOrCreateUpload(FF1);
        } else {
            UploadManager.getOrCreateUpload(PHOTO);
        }
        String videoPath = getVideoUri(result);
        if (videoPath != null) {
            UploadManager.getOrCreateUpload(PFL_VIDEO);
        }
    }

    /**
     * For isF2F=true this reports F2F_FLOW as started, starts FF1 with progress sent through
     * reportFf1Progress and, with a video path, reports completion and starts PFL_VIDEO; with
     * isF2F=false the same steps run with IDV_FLOW and PHOTO.
     */
    public static void routeFlow(FeatureSessionResult result, boolean isF2F) {
        FlowType flowType = isF2F ? FlowType.F2F_FLOW : FlowType.IDV_FLOW;
        BackendUploader.INSTANCE.onFlowStarted(flowType);
        if (isF2F) {
            UploadManager.startUpload(FF1, realCode -> reportFf1Progress(flowType, realCode));
        } else {
            UploadManager.startUpload(PHOTO, realCode -> reportPhotoProgress(flowType, realCode));
        }
        String videoPath = getVideoUri(result);
        if (videoPath != null) {
            BackendUploader.INSTANCE.onFlowCompleted(flowType);
            UploadManager.startUpload(PFL_VIDEO, realCode -> reportFlowCompletion(flowType, realCode));
        }
    }

    /**
     * These methods cancel the listed parts through UploadManager; none of them starts an upload.
     */
    public static void uploadVoiceConsentOnly() {

        UploadManager.cancelUpload(VOICE_CONSENT_RECORD);
    }

    public static void uploadVideoSessionOnly() {

        UploadManager.cancelUpload(VIDEO_SESSION_RECORD);
    }

    public static void uploadChipDatas() {

        UploadManager.cancelUpload(CHIP_DG01);
        UploadManager.cancelUpload(CHIP_DG02);
        UploadManager.cancelUpload(CHIP_DG07);
    }

    public static void uploadPhotoAndAflVideo() {

        UploadManager.cancelUpload(PHOTO);
        UploadManager.cancelUpload(AFL_VIDEO);
    }

    /**
     * Registers FF2 only; the image openDocument later sends for "ff2" is taken from BackendCache.
     */
    public static void markFf2Done(Bitmap bitmap) {
        UploadManager.getOrCreateUpload(FF2);
    }

    public static void uploadSuppOnly() {

        UploadManager.cancelUpload(SUPP);
    }

    public static void uploadPage0Only() {

        UploadManager.cancelUpload(PAGE0);
    }

    public static void uploadPage1Only() {

        UploadManager.cancelUpload(PAGE1);
    }

    /**
     * Cancels FF1 or PHOTO by the same isF2F choice as routeFront, and PFL_VIDEO in both cases.
     */
    public static void uploadFront(boolean isF2F) {
        if (isF2F) {
            UploadManager.cancelUpload(FF1);
        } else {
            UploadManager.cancelUpload(PHOTO);
        }
        UploadManager.cancelUpload(PFL_VIDEO);
    }

    /**
     * Returns a fresh stream over the asset's content, or null for unknown names, for missing
     * results, files, paths or bytes, and when opening throws; exceptions are logged, not
     * rethrown. "ff2" passes the check without a result because findResult has no case for it and
     * its image comes from BackendCache.
     */
    @SuppressWarnings("ConstantConditions")
    public static InputStream openDocument(String assetName){
        FeatureSessionResult s = findResult(assetName);
        if (s != null || assetName.equals("ff2")) {
            try {
                switch(assetName) {
                    case "photo":
                    case "ff1":
                    case "page0":
                    case "page1":
                    // Image parts stream the result's cropped image file.
                    case "supp": return openFile(s.getCroppedImageFile());
                    case "aflvid":
                    case "pflvid":
                    case "videoSessionRecord":
                    // Every video-type part reads the "videoUri" path of its own cached result.
                    case "voiceConsentRecord": return openPath(getVideoUri(s));
                    case "chipdg01": return openBytes((byte[])s.getDataByKey("dg1"));
                    case "chipdg02": return openBytes((byte[])s.getDataByKey("dg2"));
                    case "chipdg07": return openBytes((byte[])s.getDataByKey("dg7"));
                    // The FF2 bitmap is compressed to PNG in memory; PNG is lossless, so the
                    // quality argument 0 does not lower image quality.
                    case "ff2": ByteArrayOutputStream bos = new ByteArrayOutputStream();
                        Bitmap ff2 = BackendCache.getInstance().getFF2();
                        ff2.compress(Bitmap.CompressFormat.PNG, 0, bos);
                        byte[] ff2Bytes = bos.toByteArray();
                        return openBytes(ff2Bytes);
                    default: return null;
                }
            } catch (Exception e) {
                ErrorLogger.logException(e);
            }
        }
        return null;
    }

    /**
     * Maps an asset name to the cached session result that holds its content; unknown names,
     * including "ff2", return null.
     */
    public static FeatureSessionResult findResult(String assetName) {
        BackendCache cache = BackendCache.getInstance();
        switch(assetName) {
            case "page0": return cache.getIdFront();
            case "page1": return cache.getIdBack();
            // photo and ff1 prefer the AFL result and fall back to the PFL result when no AFL
            // result is cached.
            case "photo":
            case "ff1": {
                FeatureSessionResult r = cache.getAfl();
                if (r != null) return r;
                return cache.getPfl();
            }
            case "supp": return cache.getPoa();
            case "pflvid": return cache.getPfl();
            case "aflvid": return cache.getAfl();
            // All three chip parts read from the same passport result, each under its own dg key
            // in openDocument.
            case "chipdg01": return cache.getPassport();
            case "chipdg02": return cache.getPassport();
            case "chipdg07": return cache.getPassport();
            case "voiceConsentRecord": return cache.getVoiceConsent();
            case "videoSessionRecord": return cache.getVideoSession();
            default: return null;
        }
    }

    /**
     * Null in, null out; these helpers let openDocument return null rather than throw when content
     * is missing.
     */
    private static InputStream openBytes(byte[] data) {
        return data!=null ? new ByteArrayInputStream(data) : null;
    }

    @SuppressWarnings("ConstantConditions")
    private static InputStream openFile(File f) throws FileNotFoundException {
        return f!=null ? new FileInputStream(f) : null;
    }

    /**
     * An empty path is treated like null, so a blank videoUri yields no stream instead of a
     * FileNotFoundException.
     */
    private static InputStream openPath(String p) throws FileNotFoundException {
        return (p==null || p.isEmpty()) ? null : new FileInputStream(p);
    }

    /**
     * The callbacks below take the int code handed to the startUpload callback and forward it to
     * BackendUploader with the flag or flow type identifying the part.
     */
    private static void sendChipDg1(int realCode) {
        BackendUploader.INSTANCE.uploadDgResponse(true, realCode);
    }

    private static void sendChipDg2(int realCode) {
        BackendUploader.INSTANCE.uploadDgResponse(false, realCode);
    }

    private static void sendIdFrontFrame(int realCode) {
        BackendUploader.INSTANCE.onProcessingChangedWithCode(true, realCode);
    }

    private static void sendIdBackFrame(int realCode) {
        BackendUploader.INSTANCE.onProcessingChangedWithCode(false, realCode);
    }

    private static void reportFlowFailure(FlowType flowType, int realCode) {
        BackendUploader.INSTANCE.onFlowFailedWithCode(flowType, realCode);
    }

    private static void reportFlowCompletion(FlowType flowType, int realCode) {
        BackendUploader.INSTANCE.onFlowCompletedWithCode(flowType, realCode);
    }

    private static void reportPhotoProgress(FlowType flowType, int realCode) {
        BackendUploader.INSTANCE.onFlowProgress(flowType, realCode);
    }

    /**
     * Forwards exactly as reportPhotoProgress does.
     */
    private static void reportFf1Progress(FlowType flowType, int realCode) {
        BackendUploader.INSTANCE.onFlowProgress(flowType, realCode);
    }

    /**
     * These callbacks accept the code without acting on it, so completions of PHOTO, AFL_VIDEO,
     * CHIP_DG07, voice consent and video session are not forwarded to BackendUploader.
     */
    private static void onPhotoUploaded(int realCode) {
    }

    private static void onAflVideoUploaded(int realCode) {
    }

    private static void onChipDg07Uploaded(int realCode) {
    }

    private static void onVoiceConsentUploaded(int realCode) {
    }

    private static void onVideoSessionUploaded(int realCode) {
    }

}
