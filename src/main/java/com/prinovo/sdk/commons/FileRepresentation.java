/*
 * A java.io.File that adds one way to read its own contents; each constructor passes its arguments
 * straight to File.
 */
package com.prinovo.sdk.commons;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.URI;

/**
 * A File that can open an input stream on itself.
 */
public class FileRepresentation extends File {

    public FileRepresentation(String pathname) {
        super(pathname);
    }

    public FileRepresentation(String parent, String child) {
        super(parent, child);
    }

    public FileRepresentation(File parent, String child) {
        super(parent, child);
    }

    public FileRepresentation(URI uri) {
        super(uri);
    }

    @NonNull
    public InputStream getInputStream() throws FileNotFoundException {
        // Opens a new unbuffered stream on every call, which the caller must close; throws
        // FileNotFoundException when the path is missing, is a directory or cannot be read.
        return new FileInputStream(this);
    }
}
