/*
 * Renders text as a square QR code bitmap, with an optional logo over its centre, off the calling
 * thread. createQRCodeImage starts a new thread that runs encode and hands either the bitmap or
 * the thrown exception to the callback. The callback runs on that worker thread, so any UI update
 * must be posted to the main thread.
 */
package com.yang.base.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

public class QRCodeUtils {

    public interface QRResultCallBack {
        void onResult(boolean result, Bitmap bitmap, Exception e);
    }

    /**
     * Encodes content as a size x size QR code with logo (may be null) in the middle, on a worker
     * thread; the result comes back on that thread.
     */
    public static void createQRCodeImage(String content, int size, Bitmap logo, QRResultCallBack callBack) {
        new Thread(() -> {
            try {
                callBack.onResult(true, encode(content, size, logo), null);
            } catch (Exception e) {
                callBack.onResult(false, null, e);
            }
        }).start();
    }

    private static Bitmap encode(String content, int size, Bitmap logo) throws Exception {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // High error correction lets the code still scan when the logo hides its centre; margin 1
        // keeps the quiet zone to one module.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
        if (logo != null) {
            // The logo covers the middle fifth: for size 500, l = 100 and start = 200, so it is
            // drawn into 200..300 on both axes.
            int l = size / 5;
            int start = (size - l) / 2;
            new Canvas(bitmap).drawBitmap(logo, null, new Rect(start, start, start + l, start + l), null);
        }
        return bitmap;
    }
}
