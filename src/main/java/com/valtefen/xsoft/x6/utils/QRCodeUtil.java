/*
 * Builds QR code bitmaps with ZXing and saves bitmaps as JPEGs to the shared Pictures/x6 folder,
 * where the media scanner picks them up. createQRCodeBitmap and saveBitmap are independent. A
 * bitmap from the first can be passed to the second, which returns false for null.
 */
package com.valtefen.xsoft.x6.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 二维码生成与保存
 */
public class QRCodeUtil {

    private static final String TAG = "QRCodeUtil";

    /**
     * Black on white, width by height pixels; null for empty content.
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // UTF-8 lets content outside ASCII, such as Chinese text, be encoded and read back
        // correctly.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // A quiet border of 1 module around the code instead of the writer's wider default.
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            // Row-major pixel array: for width 200, the module at x 3, y 2 lands at index 2 * 200
            // + 3 = 403.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            Log.w(TAG, content, e);
            return null;
        }
    }

    /**
     * Writes the bitmap as a JPEG into Pictures/x6 and tells the media library; false when it
     * could not be written.
     */
    public static boolean saveBitmap(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        // The same folder the ImageUtils downloads use. mkdirs creates any missing parent folders.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "x6");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            Log.w(TAG, file.getPath(), e);
            return false;
        }
        // Reached only after the stream closed without an IOException.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        return true;
    }
}
