/* Server replacement (not the app's real server): PNG images it serves, written without AWT: one solid placeholder
 * per catalogue image name, and the image captcha (digits drawn from a 5x7 bitmap font, with noise). */
package com.control.interest.server;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class Images {
    private static final int[][] DIGITS = {
            {14, 17, 19, 21, 25, 17, 14}, {4, 12, 4, 4, 4, 4, 14}, {14, 17, 1, 2, 4, 8, 31}, {30, 1, 1, 14, 1, 1, 30},
            {2, 6, 10, 18, 31, 2, 2}, {31, 16, 30, 1, 1, 17, 14}, {6, 8, 16, 30, 17, 17, 14}, {31, 1, 2, 4, 8, 8, 8},
            {14, 17, 17, 14, 17, 17, 14}, {14, 17, 17, 15, 1, 2, 12}};

    private Images() { }

    /** A 160x160 solid image whose colour follows from the name. */
    static byte[] placeholder(String name) {
        int h = name.hashCode();
        int rgb = 0x404040 | (h & 0xBFBFBF);
        int[] px = new int[160 * 160];
        java.util.Arrays.fill(px, rgb);
        return png(160, 160, px);
    }

    /** The captcha picture of a string of digits, 120x48. */
    static byte[] captcha(String digits, Random rnd) {
        int w = 120, hgt = 48, scale = 4;
        int[] px = new int[w * hgt];
        java.util.Arrays.fill(px, 0xF2F4F7);
        for (int i = 0; i < digits.length(); i++) {
            int[] g = DIGITS[digits.charAt(i) - '0'];
            int x0 = 8 + i * 28 + rnd.nextInt(4), y0 = 6 + rnd.nextInt(8);
            int color = (rnd.nextInt(120) << 16) | (rnd.nextInt(120) << 8) | rnd.nextInt(160);
            for (int row = 0; row < 7; row++)
                for (int col = 0; col < 5; col++)
                    if ((g[row] >> (4 - col) & 1) == 1)
                        for (int dy = 0; dy < scale; dy++)
                            for (int dx = 0; dx < scale; dx++) px[(y0 + row * scale + dy) * w + x0 + col * scale + dx] = color;
        }
        for (int i = 0; i < 160; i++) px[rnd.nextInt(px.length)] = rnd.nextInt(0xFFFFFF);
        return png(w, hgt, px);
    }

    private static byte[] png(int w, int h, int[] rgb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                byte[] line = new byte[1 + w * 3];
                for (int y = 0; y < h; y++) {
                    for (int x = 0; x < w; x++) {
                        int c = rgb[y * w + x];
                        line[1 + x * 3] = (byte) (c >> 16);
                        line[2 + x * 3] = (byte) (c >> 8);
                        line[3 + x * 3] = (byte) c;
                    }
                    z.write(line);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put(new byte[3]).array());
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
