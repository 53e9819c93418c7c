/*
 * Captures a view into a bitmap, and saves bitmaps as JPEG files that the media scanner is told
 * about.
 */
package com.yang.base.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ViewShortUtils {

    /**
     * A snapshot of what view draws.
     */
    public static Bitmap getBitmapByView(View view) {
        // Bitmap.createBitmap rejects a zero width or height, so a view not yet laid out gives a
        // 1x1 bitmap instead.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Writes bitmap as JPEG to dir/fileName and tells the media scanner; the file path, or "" on failure.
     */
    public static String saveBitmapToSDCard(Context context, Bitmap bitmap, String dir, String fileName) {
        File folder = new File(dir);
        if (!folder.exists() && !folder.mkdirs()) {
            return "";
        }
        File file = new File(folder, fileName);
        // A file with the same name is overwritten; quality 100 is the highest JPEG setting.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            LL.E(String.valueOf(e));
            return "";
        }
        // The scan request is sent only after a successful write, so galleries pick up the new
        // file.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return file.getAbsolutePath();
    }
}
