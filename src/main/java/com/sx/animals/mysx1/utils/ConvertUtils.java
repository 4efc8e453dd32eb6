package com.sx.animals.mysx1.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Turns a stream, usually an opened asset, into its text. The bytes are read as UTF-8.
 */
public class ConvertUtils {

    public static String toString(InputStream is) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int len;
        while ((len = is.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        // The stream is closed here once it is read, so callers must not reuse it.
        is.close();
        // Decoding only after every byte is in keeps a character split across two reads intact.
        return out.toString("UTF-8");
    }
}
