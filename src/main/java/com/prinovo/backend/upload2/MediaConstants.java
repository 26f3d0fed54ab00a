/*
 * Defines the string constants for upload asset types and for their MIME types. The asset type
 * strings become UploadPart types, which UploadManager uses as keys for its upload tasks and sends
 * as the type field when requesting an upload URL; the MIME strings go into the mimeType field of
 * that request.
 */
package com.prinovo.backend.upload2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

class MediaConstants {
    /**
     * Source-retention marker with no members, placed on String parameters that take one of the
     * asset type constants below; it is discarded at compile time and checks no value.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FileTypeDef {}

    public static final String PAGE_0 = "page0";
    public static final String PAGE_1 = "page1";
    public static final String FF_1 = "ff1";
    public static final String FF_2 = "ff2";
    public static final String SUPPLEMENTAL = "supp";
    public static final String PHOTO = "photo";

    public static final String PFL_VIDEO = "pflvid";
    public static final String AFL_VIDEO = "aflvid";
    public static final String VOICE_CONSENT_RECORD = "voiceConsentRecord";
    public static final String VIDEO_SESSION_RECORD = "videoSessionRecord";

    public static final String CHIP_DG01 = "chipdg01";
    public static final String CHIP_DG02 = "chipdg02";
    public static final String CHIP_DG07 = "chipdg07";

    /**
     * Same kind of marker for parameters that take one of the MIME constants below.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MimeTypeDef {}

    public static final String MIME_JSON = "application/json";
    public static final String MIME_PDF = "application/pdf";
    public static final String MIME_OCTET_STREAM = "application/octet-stream";
    public static final String MIME_JPEG= "image/jpeg";
    public static final String MIME_GIF = "image/gif";
    public static final String MIME_BMP = "image/bmp";
    public static final String MIME_PNG = "image/png";
    public static final String MIME_MP4 = "video/mp4";
    public static final String MIME_MPEG = "video/mpeg";
    public static final String MIME_MPEG_AUDIO = "audio/mpeg";
    public static final String MIME_WAV = "audio/wav";
    public static final String MIME_TEXT = "text/plain";
}
