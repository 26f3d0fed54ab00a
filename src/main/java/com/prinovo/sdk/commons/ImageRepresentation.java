package com.prinovo.sdk.commons;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.IntDef;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * This class serves as a standardized type representation of an image
 * in the PrinoVo SDK.
 */
public class ImageRepresentation extends File {

    private int imageType = ImageType.UNKNOWN;

    public ImageRepresentation(String filepath) {
        super(filepath);
        init();
    }

    /**
     * Called from the constructor before subclass field initializers run, so an override must not
     * depend on its own subclass's fields.
     */
    protected void init() {

    }

    /**
     * Enumeration of the supported image types
     */
    @IntDef({
            ImageType.JPEG,
            ImageType.PNG,
            ImageType.BITMAP
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface ImageType {
        int JPEG = 0;
        int PNG = 1;
        int BITMAP = 2;
        int UNKNOWN = -1;
    }

    /**
     * @return the image file decoded as a Bitmap
     */
    public Bitmap getBitmap() {
        // Decodes the whole file at full size each call; returns null if the file cannot be
        // decoded.
        return BitmapFactory.decodeFile(getAbsolutePath());
    }

    @ImageType
    public int getImageType() {
        return imageType;
    }

    protected void setImageType(@ImageType int imageType) {
        this.imageType = imageType;
    }
}
