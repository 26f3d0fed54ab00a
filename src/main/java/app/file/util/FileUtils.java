/*
 * Two static file helpers: one makes sure a file's parent directory exists, the other reads one
 * column of the first row a ContentResolver returns for a Uri, giving null on failure.
 */
package app.file.util;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;

import logging.Logger;

public final class FileUtils {

    public static boolean ensureParentDirectory(File dest) {
        final File parent = dest.getParentFile();
        // Example: new File("out.txt") has no parent and gives false; an existing parent gives
        // true only if it is a directory; otherwise the result is whatever mkdirs returns.
        return parent == null ? false : parent.exists() ? parent.isDirectory() : parent.mkdirs();
    }

    public static String queryColumn(
            ContentResolver resolver,
            Uri uri,
            String columnName
    ) {
        Cursor cursor = null;

        String column;
        try {
            String[] projection = new String[]{columnName};
            cursor = resolver.query(uri, projection, null, null, null);
            if (cursor == null) {
                return null;
            }
            // A missing column throws IllegalArgumentException, which the RuntimeException handler
            // below catches, logs and turns into a null return.
            int columnIndex = cursor.getColumnIndexOrThrow(columnName);
            cursor.moveToFirst();
            column = cursor.getString(columnIndex);
        } catch (RuntimeException e) {
            Logger.log("OutputUtil", String.format("Failed in getting absolute path for Uri %s with Exception %s", uri.toString(), e.toString()));
            return null;
        } finally {
            // Runs on every exit, including the early null return and the error return, so the
            // cursor is always closed once it has been opened.
            if (cursor != null) {
                cursor.close();
            }

        }

        return column;
    }

}
