package com.prinovo.backend;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.prinovo.backend.upload2.FeatureUploader;
import com.prinovo.backend.upload2.UploadManager;
import com.prinovo.backend.upload2.UploadTask;
import com.prinovo.sdk.core.FeatureSessionController;
import com.prinovo.sdk.protocol.FeatureSessionResult;

/**
 * The session's capture results, kept for the backend requests and uploads: each result handed in
 * starts its uploads, each stop cancels them (FeatureUploader's calls), and FeatureUploader reads the
 * results back by asset.
 */
public final class BackendCache implements FeatureSessionController {
    private static BackendCache instance;

    private FeatureSessionResult idFront, idBack, pfl, afl, poa, passport, voiceConsent, videoSession;
    private Bitmap ff2;

    public static synchronized BackendCache getInstance() {
        if (instance == null) instance = new BackendCache();
        return instance;
    }

    public FeatureSessionResult getIdFront() { return idFront; }
    public FeatureSessionResult getIdBack() { return idBack; }
    public FeatureSessionResult getPfl() { return pfl; }
    public FeatureSessionResult getAfl() { return afl; }
    public FeatureSessionResult getPoa() { return poa; }
    public FeatureSessionResult getPassport() { return passport; }
    public FeatureSessionResult getVoiceConsent() { return voiceConsent; }
    public FeatureSessionResult getVideoSession() { return videoSession; }
    public Bitmap getFF2() { return ff2; }
    public void setFF2(Bitmap bitmap) { ff2 = bitmap; }

    /** The reference face, sent as base64, for the face-to-face comparison. */
    public void uploadMedia(String mediaAsBase64) {
        byte[] bytes = Base64.decode(mediaAsBase64, Base64.DEFAULT);
        ff2 = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        FeatureUploader.markFf2Done(ff2);
    }

    @Override public void setIdFront(FeatureSessionResult result) { idFront = result; FeatureUploader.uploadIdFront(result); }
    @Override public void setIdBack(FeatureSessionResult result) { idBack = result; FeatureUploader.uploadIdBack(result); }
    @Override public void setPfl(FeatureSessionResult result, boolean lightning) { pfl = result; FeatureUploader.routeFlow(result, lightning); }
    @Override public void setAfl(FeatureSessionResult result) { afl = result; FeatureUploader.uploadSelfieAndVideo(result); }
    @Override public void setPoa(FeatureSessionResult result) { poa = result; FeatureUploader.uploadByFlow(result); }
    @Override public void setPassport(FeatureSessionResult result) { passport = result; FeatureUploader.uploadChipData(result); }
    @Override public void setVoiceConsent(FeatureSessionResult result) { voiceConsent = result; FeatureUploader.uploadVoiceConsent(result); }
    @Override public void setVideoSession(FeatureSessionResult result) { videoSession = result; FeatureUploader.uploadVideoSession(result); }

    @Override public void stopIdFront() { FeatureUploader.uploadPage0Only(); }
    @Override public void stopIdBack() { FeatureUploader.uploadPage1Only(); }
    @Override public void stopPfl(boolean lightning) { FeatureUploader.uploadFront(lightning); }
    @Override public void stopAfl() { FeatureUploader.uploadPhotoAndAflVideo(); }
    @Override public void stopPoa() { FeatureUploader.uploadSuppOnly(); }
    @Override public void stopPassport() { FeatureUploader.uploadChipDatas(); }
    @Override public void stopVoiceConsent() { FeatureUploader.uploadVoiceConsentOnly(); }
    @Override public void stopVideoSession() { FeatureUploader.uploadVideoSessionOnly(); }

    /** Whether the upload of that asset has finished. */
    @Override
    public boolean isMediaUploaded(String category) {
        UploadTask task = UploadManager.findUpload(category);
        return task != null && task.getState() == UploadTask.UPLOADED;
    }

    @Override
    public void clear() {
        idFront = idBack = pfl = afl = poa = passport = voiceConsent = videoSession = null;
        ff2 = null;
    }
}
