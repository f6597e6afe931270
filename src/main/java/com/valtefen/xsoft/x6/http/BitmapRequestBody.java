/*
 * Request body that uploads an image file, either as its raw bytes or decoded with 1920 as the
 * width and height limits and re-encoded to JPEG at quality 80. The constructor reads only the
 * MIME type. writeTo picks the source, records its byte length, then streams it in 2048-byte
 * chunks, flushing and logging progress after each. Calling close() stops the transfer.
 */
package com.valtefen.xsoft.x6.http;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.android.common.util.BitmapUtils;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class BitmapRequestBody extends RequestBody {

    private final static String TAG = "BitmapRequestBody";

    /**
     * Stays -1 until writeTo has picked a source, so before then contentLength() gives the
     * RequestBody default of unknown length.
     */
    private long contentLength = -1;// 文件总字节

    private static final int SEGMENT_SIZE = 2048; // 每次读取的字节数

    private File file;

    private MediaType mediaType;

    private boolean isClose;

    private boolean mSendOrigin;

    public BitmapRequestBody(File file, boolean sendOrigin) {
        mSendOrigin = sendOrigin;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outMimeType without loading pixels; a file that cannot be
        // decoded leaves it null, so contentType() returns null.
        options.inJustDecodeBounds = true;
        NBSBitmapFactoryInstrumentation.decodeFile(file.getPath(), options);
        this.file = file;
        mediaType = options.outMimeType == null ? null : MediaType.parse(options.outMimeType);
        Log.i(TAG, options.outMimeType + " " + file.getPath());
    }

    public BitmapRequestBody(File file) {
       this(file, false);
    }

    @Override
    public MediaType contentType() {
        return mediaType;
    }

    @Override
    public long contentLength() throws IOException {
        return contentLength == -1 ? super.contentLength() : contentLength;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        if (isClose){
            return;
        }
        Source source = null;
        if (mSendOrigin) {
            source = Okio.source(file);
            contentLength = file.length();
        }else {
            int maxSize = 1920;
            // If decoding gives null, source stays null and no bytes are written.
            Bitmap bitmap = BitmapUtils.decodeBitmap(file.getPath(), maxSize, maxSize);
            if (bitmap != null) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                int quality = 80;
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
                byte[] data = bos.toByteArray();
                // This is the length of the JPEG bytes, not of the file, so progress is measured
                // against what is actually sent.
                contentLength = data.length;
                ByteArrayInputStream input = new ByteArrayInputStream(data);
                source = Okio.source(input);
                
                bitmap.recycle();
                bos.close();
            }
        }
        // 可以看到，这里写入的方法，同样也是利用okio来进行的写操作
        try {
            if (source != null) {
                long uploadSize = 0;
                long readCnt;
                // isClose is tested after each read, so a chunk read once close() has run is not
                // flushed. Example: 4096 of 10240 bytes gives progress (int)(100f*4096/10240) =
                // 40.
                while ((readCnt = source.read(sink.buffer(), SEGMENT_SIZE)) != -1 && !isClose) {
                    uploadSize += readCnt;
                    sink.flush();
                    int progress = (int) (100f * uploadSize / contentLength());// 计算一下进度
                    Log.i(TAG, "total " + uploadSize + " " + contentLength() + " progress " + progress);
                }
            }
        } finally {
            Util.closeQuietly(source);
        }
    }
    
    public void close(){
        isClose = true;
    }
}
