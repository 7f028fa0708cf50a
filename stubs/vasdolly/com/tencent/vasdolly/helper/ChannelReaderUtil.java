// Stand-in for the VasDolly channel reader (com.tencent.vasdolly.helper), written from this app's calls; not the library's code.
package com.tencent.vasdolly.helper;

import android.content.Context;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;

/**
 * Reads the channel that packaging wrote into the APK Signing Block (an id-value pair before the
 * zip central directory). Null when the installed file has none.
 */
public final class ChannelReaderUtil {

    private static final int CHANNEL_BLOCK_ID = 0x881155ff;

    /**
     * This stub reads only the channel stored in the APK Signing Block and returns null when that
     * block has no channel; VasDolly's own reader then tries the channel that its V1 scheme writes
     * into the zip comment.
     */
    public static String getChannel(Context context) {
        String apk = context.getApplicationInfo().sourceDir;
        if (apk == null) {
            return null;
        }
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            long length = file.length();
            for (long eocd = length - 22; eocd >= Math.max(0, length - 22 - 0xffff); eocd--) {
                file.seek(eocd);
                if (readInt(file) != 0x06054b50) {
                    continue;
                }
                file.seek(eocd + 16);
                long centralDirectory = readInt(file) & 0xffffffffL;
                if (centralDirectory < 32) {
                    return null;
                }
                file.seek(centralDirectory - 24);
                long size = Long.reverseBytes(file.readLong());
                byte[] magic = new byte[16];
                file.readFully(magic);
                if (!"APK Sig Block 42".equals(new String(magic, StandardCharsets.US_ASCII))) {
                    return null;
                }
                for (long pair = centralDirectory - size; pair + 12 <= centralDirectory - 24; ) {
                    file.seek(pair);
                    long pairLength = Long.reverseBytes(file.readLong());
                    if (pairLength < 4) {
                        return null;
                    }
                    if (readInt(file) == CHANNEL_BLOCK_ID) {
                        byte[] value = new byte[(int) pairLength - 4];
                        file.readFully(value);
                        return new String(value, StandardCharsets.UTF_8);
                    }
                    pair += 8 + pairLength;
                }
                return null;
            }
        } catch (IOException ignored) {
        }
        return null;
    }

    private static int readInt(RandomAccessFile file) throws IOException {
        return Integer.reverseBytes(file.readInt());
    }
}
