/*
 * Turns captured images into saved files ready for upload. cropRotateAndSave decodes an existing
 * image, rotates it upright from its EXIF orientation, crops it to a clamped rectangle, and
 * downscales it to at most MAX_SIDE_PX per side. It then writes the result to a temp file and
 * copies the EXIF attributes across. saveFrameWithExif compresses a live camera frame to JPEG and
 * then reopens the file to write date, subsecond, device, camera-facing and optional GPS tags.
 * Both methods log I/O failures instead of throwing, and both create the destination directory
 * when it is missing.
 */
package com.prinovo.sdk.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.location.Location;
import android.media.ExifInterface;
import android.os.Build;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.prinovo.sdk.commons.ImageRepresentation;
import com.prinovo.sdk.commons.JPEGRepresentation;
import com.prinovo.sdk.commons.MediaFiles;
import com.prinovo.sdk.logging.ErrorLogger;
import com.prinovo.sdk.protocol.FeatureSessionResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class ImageProcessor {

    /**
     * The SDK level is fixed when the class loads; the string is written to the EXIF Software tag
     * of saved frames.
     */
    public final static String SOFTWARE_TAG = "Mobile SDK. Android " + Build.VERSION.SDK_INT;

    private final static int MAX_SIDE_PX = 2800;

    /**
     * Scales proportionally by the longer side. For example, 4000x3000 gives scale 2800/4000 = 0.7
     * and yields 2800x2100. Because the test is >=, an image with a side of exactly 2800 is still
     * passed through scale(), at factor 1.0.
     */
    private static Bitmap scaleToLimit(@NonNull Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width >= MAX_SIDE_PX || height >= MAX_SIDE_PX) {
            float maxSide = (width > height) ? width : height;
            float scale = MAX_SIDE_PX / maxSide;
            return scale(bitmap, scale);
        } else {
            return bitmap;
        }
    }

    /**
     * Passing true to createBitmap applies filtering during the resize.
     */
    public static Bitmap scale(@NonNull Bitmap bitmap, float scale) {
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Returns the input unchanged when the crop width or height is 0, or when the file cannot be
     * decoded. It returns a JPEGRepresentation only when the source EXIF could be read, and a
     * plain ImageRepresentation otherwise.
     */
    @WorkerThread
    public static ImageRepresentation cropRotateAndSave(@NonNull ImageRepresentation imageRepresentation,
                                                        @NonNull String destinationDir,
                                                        @NonNull String fileNamePrefix,
                                                        int relativeCroppingLeft,
                                                        int relativeCroppingTop,
                                                        int relativeCroppingWidth,
                                                        int relativeCroppingHeight){

        if (relativeCroppingWidth == 0 || relativeCroppingHeight == 0) {
            return imageRepresentation;
        }

        Bitmap loadedBitmap =  BitmapFactory.decodeFile(imageRepresentation.getAbsolutePath());
        if (loadedBitmap == null) return imageRepresentation;


        // Image type 1 is written as WEBP, type 2 as PNG, and any other value as JPEG.
        int type = imageRepresentation.getImageType();
        Bitmap.CompressFormat oFormat = Bitmap.CompressFormat.JPEG;

        if (type == 1) oFormat = Bitmap.CompressFormat.WEBP;
        if (type == 2) oFormat = Bitmap.CompressFormat.PNG;


        File storageDir = null;
        ExifInterface exifInterface = null;

        //Get orientation tag
        int orientation = 0;
        // If the EXIF read fails, orientation stays 0, so no rotation is applied and exifInterface
        // stays null, which later selects the plain ImageRepresentation result.
        try {
            exifInterface = new ExifInterface(imageRepresentation.getAbsolutePath());
            orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException e) {
            ErrorLogger.log(e);
        }

        //Figure out the rotation angle from orientation tag
        int rotationAngle = 0;
        // Only the three pure rotations set an angle; normal, mirrored, transposed and unknown
        // orientations leave it at 0.
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                rotationAngle = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                rotationAngle = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                rotationAngle = 270;
                break;
        }

        //Perform rotation
        Matrix matrix = new Matrix();
        matrix.postRotate(rotationAngle);
        // Rotation happens before cropping, so the crop rectangle is in upright coordinates and is
        // clamped against the rotated width and height.
        Bitmap rotatedBitmap = Bitmap.createBitmap(loadedBitmap, 0, 0, loadedBitmap.getWidth(), loadedBitmap.getHeight(), matrix, false);
        int finalWidth = rotatedBitmap.getWidth();
        int finalHeight = rotatedBitmap.getHeight();

        //Crop image
        Bitmap croppedBitmap = null;
        // Clamping example: left = -50 and width = 1000 become left = 0 and width = 950; if the
        // rotated width is 900, the width is then cut to 900 - 0 = 900.
        if (relativeCroppingLeft < 0) {
            relativeCroppingWidth -= Math.abs(relativeCroppingLeft);
            relativeCroppingLeft = 0;
        }
        if (relativeCroppingTop < 0) {
            relativeCroppingHeight -= Math.abs(relativeCroppingTop);
            relativeCroppingTop = 0;
        }
        if (relativeCroppingLeft+relativeCroppingWidth > finalWidth) {
            relativeCroppingWidth = finalWidth - relativeCroppingLeft;
        }
        if (relativeCroppingTop+relativeCroppingHeight > finalHeight) {
            relativeCroppingHeight = finalHeight - relativeCroppingTop;
        }
        croppedBitmap = Bitmap.createBitmap(rotatedBitmap, relativeCroppingLeft, relativeCroppingTop, relativeCroppingWidth, relativeCroppingHeight);
        // Downscaling runs after the crop, so the side limit applies to the cropped region, and
        // finalSize records the scaled dimensions for the EXIF copy.
        Bitmap limitedBitmap = scaleToLimit(croppedBitmap);
        Size finalSize = new Size(limitedBitmap.getWidth(), limitedBitmap.getHeight());


        try {
            File storageDirConcrete = new File(destinationDir);

            if (!storageDirConcrete.exists()) {
                boolean success = storageDirConcrete.mkdir();
                if (!success) throw new IOException("Cannot create directory");
            }

            // The suffix is ".jpg" whatever compression format was chosen above.
            storageDir = File.createTempFile(
                    fileNamePrefix,
                    ".jpg",
                    storageDirConcrete
            );


            // The file is only marked for deletion when the JVM exits; it stays on disk while the
            // process runs.
            storageDir.deleteOnExit();



            FileOutputStream fos = new FileOutputStream(storageDir);
            limitedBitmap.compress(oFormat, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            ErrorLogger.log(e);
        }

        // The intermediate bitmaps are recycled only after compression has finished writing the
        // output.
        loadedBitmap.recycle();
        rotatedBitmap.recycle();
        croppedBitmap.recycle();
        limitedBitmap.recycle();

        // A null file means the directory or temp file could not be created, so the caller gets
        // the original image back.
        if (storageDir == null) return imageRepresentation;

        if (exifInterface != null) {
            // The scaled size is passed in so the copied attributes describe the written pixels,
            // not the source's.
            MediaFiles.copyExifAttributes(storageDir, exifInterface, finalSize);
            return new JPEGRepresentation(storageDir.getAbsolutePath());
        } else {
            return new ImageRepresentation(storageDir.getAbsolutePath());
        }


    }

    /**
     * Writes the frame as quality-100 JPEG and then adds EXIF tags in a second pass. Returns null
     * only when the temp file could not be created; an EXIF failure still returns the file.
     */
    @WorkerThread
    public static JPEGRepresentation saveFrameWithExif(@NonNull String destinationDir,
                                                       @NonNull FeatureSessionResult frameData,
                                                       @Nullable Location location) {

        Bitmap frame = frameData.getFrameData().getBitmap();

        final long timestampMillis = System.currentTimeMillis();
        // Milliseconds within the current second; a timestamp ending in 045 gives 45, which the
        // %03d format below writes as "045".
        final long dataTake = timestampMillis % 1000;
        File storageDir = null;
        String jpegTemporaryPath = "";
        try {
            File storageDirConcrete = new File(destinationDir);

            if (!storageDirConcrete.exists()) {
                boolean success = storageDirConcrete.mkdir();
                if (!success) throw new IOException("Cannot create directory");
            }
            storageDir = File.createTempFile(
                    String.valueOf(System.currentTimeMillis()),
                    ".jpg",
                    storageDirConcrete
            );
            storageDir.deleteOnExit();

            jpegTemporaryPath = storageDir.getAbsolutePath();
            try (FileOutputStream fos = new FileOutputStream(storageDir)) {
                frame.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            }
        } catch (IOException e) {
            ErrorLogger.log(e);
        } catch (IllegalStateException e) {
            ErrorLogger.log(e);
        }

        try {
            ExifInterface exifInterface = new ExifInterface(jpegTemporaryPath);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss");
            // GPS tags are written only when a location is given; LocationProvider supplies the
            // coordinate strings and their hemisphere references.
            if (location != null) {
                // GPS time is formatted in UTC with the US locale, while the DateTime format above
                // uses the device's default locale and time zone.
                SimpleDateFormat gpsTimeFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
                gpsTimeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                exifInterface.setAttribute(ExifInterface.TAG_GPS_TIMESTAMP, gpsTimeFormat.format(new Date(location.getTime())));
                exifInterface.setAttribute(ExifInterface.TAG_GPS_LATITUDE, LocationProvider.formatCoordinate(location.getLatitude()));
                exifInterface.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, LocationProvider.getLatitudeRef(location.getLatitude()));
                exifInterface.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, LocationProvider.formatCoordinate(location.getLongitude()));
                exifInterface.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, LocationProvider.getLongitudeRef(location.getLongitude()));
            }

            // DateTime and DateTimeOriginal both use the timestamp taken before the file was
            // written, not the file's creation time.
            String dateTime = simpleDateFormat.format(new Date(timestampMillis));

            exifInterface.setAttribute(ExifInterface.TAG_DATETIME, dateTime);
            exifInterface.setAttribute(ExifInterface.TAG_SUBSEC_TIME, String.format(Locale.US, "%03d", dataTake));
            // The dimension tags come from the in-memory frame, which is the size that was
            // compressed.
            exifInterface.setAttribute(ExifInterface.TAG_IMAGE_LENGTH, frame.getHeight()+"");
            exifInterface.setAttribute(ExifInterface.TAG_IMAGE_WIDTH, frame.getWidth()+"");
            // The model tag records the frame's "facing" value as returned by getDataByKey.
            exifInterface.setAttribute(ExifInterface.TAG_MODEL, "cameraX, facing " + frameData.getDataByKey("facing"));
            exifInterface.setAttribute(ExifInterface.TAG_MAKE, Build.MANUFACTURER);
            exifInterface.setAttribute(ExifInterface.TAG_SOFTWARE, SOFTWARE_TAG);

            exifInterface.setAttribute(ExifInterface.TAG_DATETIME_ORIGINAL, dateTime);
            exifInterface.setAttribute(ExifInterface.TAG_ARTIST, "Prinovo");

            // Nothing is written to the file until saveAttributes runs; an IOException here leaves
            // a JPEG without these tags.
            exifInterface.saveAttributes();
        }
        catch (IOException ioe) {
            ErrorLogger.log(ioe);
        }


        if (storageDir == null) return null;
        return new JPEGRepresentation(storageDir.getAbsolutePath());
    }

}
