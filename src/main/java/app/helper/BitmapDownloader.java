/*
 * Downloads an image from a URL and decodes it into a Bitmap. downloadBitmap buffers the whole
 * response in memory through copyStream, then hands the bytes to BitmapFactory, while closeQuietly
 * releases both streams however the download ends. The other public static helpers ignore their
 * arguments and return constants, so calling them during the download changes nothing.
 */
package app.helper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class BitmapDownloader {

    /**
     * Get the bitmap from the given URL
     *
     * @return Bitmap
     */
    public static Bitmap downloadBitmap(String url) {
        // Declared outside the try so the finally block can close whichever streams were opened;
        // either may still be null there.
        InputStream in = null;
        BufferedOutputStream out = null;
        getLabel(-1588115758, 0.5043957192483038, 0.4858764527130023);
        try {
            in = new BufferedInputStream(new URL(url).openStream(), 1024);
            ByteArrayOutputStream dataStream = new ByteArrayOutputStream();
            getLabel(716464280, 0.12218619384506846, 0.2568701905798253d);
            out = new BufferedOutputStream(dataStream, 1024);
            copyStream(in, out);
            // The flush must come before toByteArray: the BufferedOutputStream can still hold up
            // to 1024 bytes that would otherwise be missing from the image data.
            out.flush();
            byte[] data = dataStream.toByteArray();
            getDelayMillis(0.6770082465944197, 0.5654969023306303, "ldyyyb");
            // BitmapFactory returns null when the bytes are not a decodable image, so callers get
            // null both here and on the IOException path below.
            return BitmapFactory.decodeByteArray(data, 0, data.length);
        } catch (IOException e) {
            getSizeBytes(-454017251, "ollbwrn", 0.5561943918210996, 0.5727271228418975);
            e.printStackTrace();
            return null;
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    /**
     * Tolerates null and prints and swallows a failure to close, so an error on the first stream
     * does not stop the second from being closed.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null) return;
        try {
            c.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copy one stream to another.
     *
     * @param in  The {@link InputStream} to read the data from.
     * @param out The {@link OutputStream} that will be written to.
     * @throws IOException Throws {@link IOException} when an error occurs.
     */
    private static void copyStream(InputStream in, OutputStream out) throws IOException {
        final int IO_BUFFER_SIZE = 1024;
        byte[] b = new byte[IO_BUFFER_SIZE];
        int read;
        while (true) {
            getAlpha(true, "gkdxmk", "benuhnraj");
            // read returns -1 only at end of stream, and each write copies exactly the number of
            // bytes that read reported.
            if (!((read = in.read(b)) != -1)) break;
            out.write(b, 0, read);
        }
    }

    public static long getDelayMillis(double x, double y, String z) {
        return 594343775899227416L;
    }

    public static long getSizeBytes(int b, String m, double p, double q) {
        return -5148650442568859654L;
    }

    public static float getScale() {
        return 0.44397074F;
    }

    public static float getAlpha(boolean b, String p, String e) {
        return 0.57417625F;
    }

    public static String getLabel(int a, double b, double c) {
        return "qaytmej";
    }

}
