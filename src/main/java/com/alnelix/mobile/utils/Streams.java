package com.alnelix.mobile.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a picked image's stream for the screens that send it as Base64.
 */
public class Streams {

    /**
     * Reads in chunks until the end of the stream, so the bytes are the whole content. The stream
     * is left open.
     */
    public static byte[] readAll(InputStream inputStream) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int length;
        // read may return fewer than 8192 bytes, so only length bytes are copied. The whole
        // content is held in memory.
        while ((length = inputStream.read(chunk)) != -1) {
            buffer.write(chunk, 0, length);
        }
        return buffer.toByteArray();
    }
}
