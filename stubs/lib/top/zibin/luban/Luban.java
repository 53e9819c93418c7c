// Stand-in for Luban (top.zibin.luban.Luban): compresses an image file by sampling it down and re-encoding as JPEG.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class Luban {

    /** Files up to this size are returned as they are. */
    private static final long IGNORE_BYTES = 100 * 1024;
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    private final Context context;

    private Luban(Context context) {
        this.context = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    /** Returns the compressed copy in the cache dir, or the source file itself when it is already small or no image. */
    public File get(String path) throws IOException {
        File source = new File(path);
        if (!source.isFile()) throw new IOException("not a file: " + path);
        if (source.length() <= IGNORE_BYTES || !isImage(source)) return source;

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) throw new IOException("not an image: " + path);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) sample *= 2;
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) throw new IOException("cannot decode: " + path);

        File dir = new File(context.getCacheDir(), "luban_disk_cache");
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        File target = new File(dir, System.currentTimeMillis() + "_" + source.getName().hashCode() + ".jpg");
        try (OutputStream out = new FileOutputStream(target)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out)) throw new IOException("cannot encode " + path);
        } finally {
            bitmap.recycle();
        }
        return target;
    }

    /** JPEG, PNG, GIF, WebP or BMP by their first bytes; other files (a voice recording, say) are not compressed. */
    private static boolean isImage(File file) throws IOException {
        byte[] head = new byte[12];
        try (InputStream in = new FileInputStream(file)) {
            if (in.read(head) < head.length) return false;
        }
        String s = new String(head, StandardCharsets.ISO_8859_1);
        return s.startsWith("\u00ff\u00d8") || s.startsWith("\u0089PNG") || s.startsWith("GIF8") || s.startsWith("BM")
                || s.startsWith("RIFF") && s.endsWith("WEBP");
    }
}
