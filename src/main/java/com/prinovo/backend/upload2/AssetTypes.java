/*
 * Declares the fixed set of upload parts as shared constants, each pairing an asset name with a
 * MIME type string; FeatureUploader imports them all statically to register, start and cancel
 * uploads through UploadManager.
 */
package com.prinovo.backend.upload2;

public class AssetTypes {
    /**
     * Each first string matches a case in FeatureUploader.openDocument and findResult, so renaming
     * one here without changing those switches makes openDocument return null for that asset.
     */
    public static final UploadPart PAGE0 = new UploadPart("page0", "image/jpeg");
    public static final UploadPart PAGE1 = new UploadPart("page1", "image/jpeg");
    public static final UploadPart PHOTO = new UploadPart("photo", "image/jpeg");
    public static final UploadPart PFL_VIDEO = new UploadPart("pflvid", "video/mpeg");
    public static final UploadPart AFL_VIDEO = new UploadPart("aflvid", "video/mpeg");
    public static final UploadPart FF1 = new UploadPart("ff1", "image/jpeg");
    public static final UploadPart FF2 = new UploadPart("ff2", "image/jpeg");
    public static final UploadPart SUPP = new UploadPart("supp", "image/jpeg");
    public static final UploadPart CHIP_DG01 = new UploadPart("chipdg01", "application/octet-stream");
    public static final UploadPart CHIP_DG02 = new UploadPart("chipdg02", "application/octet-stream");
    public static final UploadPart CHIP_DG07 = new UploadPart("chipdg07", "application/octet-stream");
    public static final UploadPart VOICE_CONSENT_RECORD = new UploadPart("voiceConsentRecord", "video/mpeg");
    public static final UploadPart VIDEO_SESSION_RECORD = new UploadPart("videoSessionRecord", "video/mpeg");
}
