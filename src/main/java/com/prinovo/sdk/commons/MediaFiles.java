/*
 * Static helpers that move image and JSON data between content URIs, bitmaps and files under the
 * app cache. Loading applies EXIF rotation, saving writes PNG, JPEG or JSON, and
 * copyExifAttributes carries a fixed set of tags onto a rewritten JPEG. Most failures are logged
 * through ErrorLogger and reported as a null result; getContentLength instead rethrows unchecked,
 * and saveAsJpeg and saveJsonToFile return the target path whether or not the write worked.
 */
package com.prinovo.sdk.commons;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Size;

import androidx.annotation.Nullable;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;

import org.json.JSONArray;

import com.prinovo.sdk.logging.ErrorLogger;
import com.prinovo.sdk.core.ImageProcessor;

public class MediaFiles {
    /**
     * This function saves a bitmap as png file.
     *
     * @param bitmap bitmap
     * @return String path
     */
    public static String saveBitmapAsPng(File cacheDir, Bitmap bitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // PNG is lossless, so Android ignores the quality argument of 100 here.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        byte[] pngBytes = bytes.toByteArray();

        // The result of mkdirs is ignored; if the folder cannot be made, the write below fails and
        // null is returned.
        File pngCacheDir = new File(cacheDir, "tmp");
        pngCacheDir.mkdirs();
        //write the bytes in file
        File f = writeBytesToFile(pngCacheDir, "tmp", pngBytes);
        // The file name is always "tmp", so each call overwrites the previous cacheDir/tmp/tmp.
        if (f == null) {
            return null;
        } else {
            return f.getAbsolutePath();
        }
    }

    /**
     * With a context, reads the EXIF orientation through one stream, decodes the image through a
     * second one and rotates the pixels to match. Without a context, treats the URI path as a
     * local file path and decodes it with no rotation. An IOException yields null.
     */
    public static Bitmap loadBitmapOriented(@Nullable Context context, Uri uri) {
        try {
            if (context != null) {
                android.media.ExifInterface exif = openExif(context, uri);
                // Stays 0 when there is no EXIF data or the orientation is normal, undefined or
                // one of the flip values; for example ORIENTATION_ROTATE_270 maps to 270.
                int rotation = 0;
                if (exif != null) {
                    int orientation = exif.getAttributeInt(android.media.ExifInterface.TAG_ORIENTATION, android.media.ExifInterface.ORIENTATION_UNDEFINED);

                    switch (orientation) {
                        case android.media.ExifInterface.ORIENTATION_ROTATE_90:
                            rotation = 90;
                            break;
                        case android.media.ExifInterface.ORIENTATION_ROTATE_180:
                            rotation = 180;
                            break;
                        case android.media.ExifInterface.ORIENTATION_ROTATE_270:
                            rotation = 270;
                            break;
                    }
                }
                final Bitmap bm = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);

                // A rotation of 0 matches no case and falls through to return the decoded bitmap
                // unchanged.
                switch (rotation) {
                    case 90:
                        return rotateBitmap(bm, 90);
                    case 180:
                        return rotateBitmap(bm, 180);
                    case 270:
                        return rotateBitmap(bm, 270);
                }
                return bm;
            } else {
                File f = new File(uri.getPath());
                String imagePath = f.getAbsolutePath();
                return BitmapFactory.decodeFile(imagePath);
            }
        } catch (IOException ex) {
            ErrorLogger.logError(ex);
            return null;
        }
    }

    /**
     * Get the size in bytes of a content Uri
     *
     * @param context the context object
     * @param uri     the content Uri to size
     * @return the size of the content Uri
     */
    public static long getContentLength(Context context, Uri uri) {
        // Returns -1 when the resolver gives no descriptor, and getStatSize also gives -1 when the
        // target is not a regular file. Unlike the other helpers, an IOException such as
        // FileNotFoundException is rethrown as a RuntimeException.
        ParcelFileDescriptor fd;
        try {
            fd = context.getContentResolver().openFileDescriptor(uri, "r");
            long size = fd != null ? fd.getStatSize() : -1;
            if (fd != null) fd.close();
            return size;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * This function writes a byte[] in a file inside a nested subdirectory of the given directory.
     */
    public static File writeBytesToSubdir(File cacheDir, String subdir1, String subdir2, String filename, byte[] bytes) {
        // For subdirectories "a" and "b" the file lands in cacheDir/a/b/filename; mkdirs creates
        // both levels when needed.
        File outputDir = new File(cacheDir, subdir1 + File.separator + subdir2);
        outputDir.mkdirs();
        return writeBytesToFile(outputDir, filename, bytes);
    }

    public static String getCacheDirPath(final Context context) {
        // Creates the "au10" cache folder as a side effect before returning its path.
        File cacheDir = getAu10CacheDir(context);
        String prefix = cacheDir.getAbsolutePath();
        return prefix;
    }

    /**
     * FileOutputStream truncates any existing file, and try-with-resources closes the stream. On
     * an IOException the method returns null, and a partly written file may remain.
     */
    private static File writeBytesToFile(File dir, String filename, byte[] bytes) {
        File file = new File(dir, filename);
        try (OutputStream outputStream = new BufferedOutputStream(new FileOutputStream(file))) {
            outputStream.write(bytes);
        } catch (IOException e) {
            ErrorLogger.logError(e);
            return null;
        }
        return file;
    }

    /**
     * Returns null when the resolver supplies no stream or reading fails. The stream is closed on
     * return, but ExifInterface parses the attributes in its constructor, so the returned object
     * stays usable.
     */
    public static android.media.ExifInterface openExif(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return (android.media.ExifInterface) null;
            } else {
                return new android.media.ExifInterface(in);
            }
        } catch (IOException ex) {
            ErrorLogger.logError(ex);
            return (android.media.ExifInterface) null;
        }
    }

    /**
     * Copies the URI's bytes into destinationDir/filename and returns the absolute path. Returns
     * null when the resolver gives no stream or an IOException occurs; other throwables propagate.
     * The nested finally blocks close both streams the way try-with-resources would, adding any
     * close failure as suppressed to the first error.
     */
    public static String copyUriToFile(Context context, Uri uri, File destinationDir, String filename) {
        try {
            InputStream in = context.getContentResolver().openInputStream(uri);
            Throwable inputError = null;

            String result;
            try {
                if (in == null) {
                    result = null;
                    return result;
                }

                // mkdir creates only the last folder; if its parent is missing, opening the output
                // stream fails and the method returns null.
                if (!destinationDir.exists()) {
                    destinationDir.mkdir();
                }
                File outputFile = new File(destinationDir, filename);
                OutputStream out = new FileOutputStream(outputFile);
                Throwable outputError = null;

                try {
                    byte[] buf = new byte[4096];

                    int len;
                    // read returns the number of bytes filled, up to 4096, and -1 at end of
                    // stream; only the filled part of the buffer is written.
                    while ((len = in.read(buf)) != -1) {
                        out.write(buf, 0, len);
                    }

                    out.flush();
                    result = outputFile.getAbsolutePath();
                } catch (Throwable writeError) {
                    outputError = writeError;
                    // The error is recorded before rethrowing so the finally block can attach a
                    // failing close to it instead of replacing it.
                    throw writeError;
                } finally {
                    if (out != null) {
                        if (outputError != null) {
                            try {
                                out.close();
                            } catch (Throwable closeError) {
                                outputError.addSuppressed(closeError);
                            }
                        } else {
                            out.close();
                        }
                    }

                }
            } catch (Throwable readError) {
                inputError = readError;
                throw readError;
            } finally {
                if (in != null) {
                    if (inputError != null) {
                        try {
                            in.close();
                        } catch (Throwable closeError) {
                            inputError.addSuppressed(closeError);
                        }
                    } else {
                        in.close();
                    }
                }

            }

            // Reached only after a full copy; the early null return still passes through the outer
            // finally, where a null stream needs no closing.
            return result;
        } catch (IOException e) {
            ErrorLogger.logError(e);
            return null;
        }
    }

    /**
     * Writes the bitmap as a quality-100 JPEG, then sets its EXIF orientation to normal, so
     * readers such as loadBitmapOriented apply no rotation. Each step logs its own failure, and
     * the path is returned either way.
     */
    public static String saveAsJpeg(Bitmap bitmap, File destinationDir, String filename) {
        File file = new File(destinationDir, filename);
        try {
            FileOutputStream stream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            stream.flush();
            stream.close();
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
        try {
            ExifInterface oldExif = new ExifInterface(file.getAbsolutePath());
            oldExif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_NORMAL));
            oldExif.saveAttributes();
        } catch (IOException e) {
            ErrorLogger.logError(e);
        }
        return file.getAbsolutePath();
    }

    /**
     * PrintWriter does not throw IOException on write, so the catch mostly sees failures to open
     * the FileWriter. The path is returned even when nothing was written.
     */
    public static String saveJsonToFile(JSONArray content, File destinationDir, String filename) {
        File file = new File(destinationDir, filename);
        try (PrintWriter out = new PrintWriter(new FileWriter(file))) {
            out.write(content.toString());
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
        return file.getAbsolutePath();
    }

    /**
     * Copies each listed tag from oldExif only when it is non-empty, so blank source values never
     * overwrite values already in the file. The width and height come from imageSize; for example
     * 1080 by 1920 is written as "1080" and "1920". saveAttributes rewrites the file, and an
     * IOException is only logged.
     */
    public static void copyExifAttributes(File fileToEdit, ExifInterface oldExif, Size imageSize) {
        try {

            ExifInterface newExif;
            newExif = new ExifInterface(fileToEdit.getAbsolutePath());
            if (!TextUtils.isEmpty(oldExif.getAttribute(ExifInterface.TAG_GPS_TIMESTAMP))) {
                newExif.setAttribute(ExifInterface.TAG_GPS_TIMESTAMP, oldExif.getAttribute(ExifInterface.TAG_GPS_TIMESTAMP));
            }
            if (!TextUtils.isEmpty(oldExif.getAttribute(ExifInterface.TAG_GPS_LATITUDE))) {
                newExif.setAttribute(ExifInterface.TAG_GPS_LATITUDE, oldExif.getAttribute(ExifInterface.TAG_GPS_LATITUDE));
            }
            if (!TextUtils.isEmpty(oldExif.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF))) {
                newExif.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, oldExif.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF));
            }
            if (!TextUtils.isEmpty(oldExif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE))) {
                newExif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, oldExif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE));
            }
            if (!TextUtils.isEmpty(oldExif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF))) {
                newExif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, oldExif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF));
            }
            if (!TextUtils.isEmpty(oldExif.getAttribute(ExifInterface.TAG_DATETIME))) {
                newExif.setAttribute(ExifInterface.TAG_DATETIME, oldExif.getAttribute(ExifInterface.TAG_DATETIME));
            }
            if (!TextUtils.isEmpty(oldExif.getAttribute(ExifInterface.TAG_MODEL))) {
                newExif.setAttribute(ExifInterface.TAG_MODEL, oldExif.getAttribute(ExifInterface.TAG_MODEL));
            }
            if (!TextUtils.isEmpty(oldExif.getAttribute(ExifInterface.TAG_MAKE))) {
                newExif.setAttribute(ExifInterface.TAG_MAKE, oldExif.getAttribute(ExifInterface.TAG_MAKE));
            }
            if (!TextUtils.isEmpty(oldExif.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL))) {
                newExif.setAttribute(ExifInterface.TAG_DATETIME_ORIGINAL, oldExif.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL));
            }
            // The software tag is written on every call, whatever oldExif contains.
            newExif.setAttribute(ExifInterface.TAG_SOFTWARE, ImageProcessor.SOFTWARE_TAG);
            if (!TextUtils.isEmpty(oldExif.getAttribute(ExifInterface.TAG_ARTIST))) {
                newExif.setAttribute(ExifInterface.TAG_ARTIST, oldExif.getAttribute(ExifInterface.TAG_ARTIST));
            }
            newExif.setAttribute(ExifInterface.TAG_IMAGE_WIDTH, "" + imageSize.getWidth());
            newExif.setAttribute(ExifInterface.TAG_IMAGE_LENGTH, "" + imageSize.getHeight());
            newExif.saveAttributes();
        } catch (IOException ex) {
            ErrorLogger.logError(ex);
        }
    }

    /**
     * Returns a new bitmap and leaves the source untouched. createBitmap shifts the rotated
     * content back into view, so a quarter turn swaps the sides; a 400 by 300 image becomes 300 by
     * 400. The true flag asks for filtering while transforming.
     */
    private static Bitmap rotateBitmap(Bitmap bitmap, float rotationAngleDegree) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Matrix mtx = new Matrix();
        mtx.postRotate(rotationAngleDegree);
        return Bitmap.createBitmap(bitmap, 0, 0, w, h, mtx, true);
    }

    public static File getAu10CacheDir(Context context) {
        // The result of mkdir is ignored, so the same File is returned whether the folder was just
        // made, already existed or could not be created.
        File au10CacheDir = new File(context.getCacheDir(), "au10");
        au10CacheDir.mkdir();
        return au10CacheDir;
    }

    /**
     * This function deletes a file and all its nested folders.
     *
     * @param fileOrDirectory file to be deleted.
     */
    public static void deleteRecursively(File fileOrDirectory) {
        // Children are deleted first because File.delete does not remove a non-empty directory;
        // the result of each delete is ignored.
        if (fileOrDirectory.isDirectory()) {
            for (File child : fileOrDirectory.listFiles()) {
                deleteRecursively(child);
            }
        }
        fileOrDirectory.delete();
    }
}
