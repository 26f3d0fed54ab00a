package com.prinovo.sdk.commons;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;

/**
 * This class serves as a standardized type representation of a JPEG image
 * in the PrinoVo SDK.
 */
public class JPEGRepresentation extends ImageRepresentation{

    public JPEGRepresentation(String filepath) {
        super(filepath);
    }

    public ExifInterface getExifData() throws IOException {
        return new ExifInterface(getAbsolutePath());
    }

    @Override
    protected void init(){
        setImageType(ImageType.JPEG);
    }
}
