/*
 * Disk cache of API responses kept in an OkHttp DiskLruCache, with one value stream per key.
 * Entries are written in three ways: raw bytes, a JSON-serialized HttpResponse, or an OkHttp
 * Response. The first two are keyed by URL plus login user id. The Response body is copied to disk
 * while the caller reads it, keyed by request URL alone. get parses the URL-plus-user entries back
 * with Gson. Each write removes the old entry first and, on failure, aborts the edit instead of
 * committing it.
 */
package com.valtefen.xsoft.x6.http;

import android.text.TextUtils;
import android.util.Log;

import com.android.common.entity.HttpResponse;
import com.android.common.util.JsonUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;

import java.io.Closeable;
import java.io.File;
import java.io.Flushable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.DiskLruCache;
import okhttp3.internal.Util;
import okhttp3.internal.http.RealResponseBody;
import okhttp3.internal.io.FileSystem;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.Source;
import okio.Timeout;

/**
 * api缓存
 */
public class Cache implements Closeable, Flushable {

    private final static String TAG = "Cache";

    private static final int VERSION = 201606;
    /**
     * One value per entry, always at index 0 in getSource and newSink.
     */
    private static final int ENTRY_COUNT = 1;

    private final DiskLruCache cache;

    public Cache(File directory, long maxSize) {
        this(directory, maxSize,  FileSystem.SYSTEM);
    }

    Cache(File directory, long maxSize, FileSystem fileSystem) {
        this.cache = DiskLruCache.create(fileSystem, directory, VERSION, ENTRY_COUNT, maxSize);
    }

    /**
     * Never returns null. A missing, unreadable or unparsable entry gives an empty HttpResponse.
     * type is the Gson type of the whole stored JSON.
     */
    public <T> HttpResponse<T> get(long loginUserId, String url, Type type) {
        HttpResponse<T> result;
        try {
            String urlKey = urlToKey(url, loginUserId);
            DiskLruCache.Snapshot snapshot = cache.get(urlKey);
            if (snapshot != null) {

                BufferedSource source = Okio.buffer(snapshot.getSource(0));

                Gson gson = new GsonBuilder().create();
                try {
                    result = (HttpResponse<T>) NBSGsonInstrumentation.fromJson(gson,
                            new InputStreamReader(source.inputStream()), type);
                } finally {
                    // The snapshot is closed even if parsing throws; that exception is then caught
                    // below, and an empty response is returned.
                    snapshot.close();
                }
                
                return result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new HttpResponse<>();
    }

    public void remove() {}

    public void put(byte data[], long loginUserId, String url) {
        String urlKey = urlToKey(url, loginUserId);
        DiskLruCache.Editor editor = null;
        try {
            // Removing first means a failed write leaves no entry rather than the previous one.
            cache.remove(urlKey);
            // edit returns null when the entry cannot be edited, for example while another edit of
            // it is open; nothing is written then.
            editor = cache.edit(urlKey);
            if (editor != null) {
                BufferedSink sink = Okio.buffer(editor.newSink(0));
                // A null array still commits an empty entry.
                if (data != null) sink.write(data);
                sink.close();
                editor.commit();
            }
        } catch (Exception e) {
            abortQuietly(editor);
            Log.w("Cache", "", e);
        }
    }

    public <T> void put(HttpResponse<T> data, long loginUserId, String url) {
        String urlKey = urlToKey(url, loginUserId);
        DiskLruCache.Editor editor = null;
        try {
            cache.remove(urlKey);
            editor = cache.edit(urlKey);
            if (editor != null) {
                BufferedSink sink = Okio.buffer(editor.newSink(0));
                String result = JsonUtil.bean2Json(data);
                // If serialization gives null, an empty entry is committed.
                if (result != null) sink.write(result.getBytes());
                sink.close();
                editor.commit();
            }
        } catch (Exception e) {
            abortQuietly(editor);
            Log.w("Cache", "", e);
        }
    }

    /**
     * Returns the original response untouched if the entry cannot be edited or opening the sink
     * fails. Otherwise it returns a copy whose body is also written to the cache as it is read.
     * The entry is committed only when the caller reads the body to its end; closing it earlier or
     * a read error aborts the edit.
     */
    public Response put(Response response) {
        DiskLruCache.Editor editor = null;
        try {
            // The key is the MD5 of the request URL alone, unlike the URL-plus-user keys of the
            // other put methods.
            String key = urlToKey(response.request());
            cache.remove(key);
            editor = cache.edit(key);
            if (editor == null) {
                return response;
            }

            BufferedSink cacheBodyUnbuffered = Okio.buffer(editor.newSink(0));
            final DiskLruCache.Editor cacheEditor = editor;

            ResponseBody body = response.body();
            BufferedSource source = body.source();
            final BufferedSink cacheBody = Okio.buffer(cacheBodyUnbuffered);

            // 读取响应体的同时把数据写入缓存
            Source cacheWritingSource = new Source() {
                // Ensures the cache entry is finished once only: by commit at end of stream, or by
                // abort on error or early close.
                boolean cacheRequestClosed;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long bytesRead;
                    try {
                        bytesRead = source.read(sink, byteCount);
                    } catch (IOException e) {
                        if (!cacheRequestClosed) {
                            cacheRequestClosed = true;
                            Util.closeQuietly(cacheBody);
                            abortQuietly(cacheEditor);
                        }
                        throw e;
                    }
                    if (bytesRead == -1) {
                        if (!cacheRequestClosed) {
                            cacheRequestClosed = true;
                            cacheBody.close();
                            cacheEditor.commit();
                        }
                        return -1;
                    }

                    // Copies just the bytes this read appended. If sink held 100 bytes and 50 were
                    // read, bytes 100 to 149 go to the cache buffer.
                    sink.copyTo(cacheBody.buffer(), sink.size() - bytesRead, bytesRead);
                    // Writes full segments to disk now, so the cache buffer does not grow to the
                    // whole body.
                    cacheBody.emitCompleteSegments();
                    return bytesRead;
                }

                @Override
                public Timeout timeout() {
                    return source.timeout();
                }

                @Override
                public void close() throws IOException {
                    if (!cacheRequestClosed) {
                        cacheRequestClosed = true;
                        Util.closeQuietly(cacheBody);
                        abortQuietly(cacheEditor);
                    }
                    source.close();
                }
            };
            return response.newBuilder().body(new RealResponseBody(
                    response.headers(), Okio.buffer(cacheWritingSource))).build();
        } catch (IOException e) {
            abortQuietly(editor);
            return response;
        }
    }

    public void flush() throws IOException {

    }

    @Override public void close() throws IOException {
    }

    private void abortQuietly(DiskLruCache.Editor editor) {
        // Give up because the cache cannot be written.
        // 传过来的editor可能为null
        if (editor != null) {
            try {
                editor.abort();
            } catch (IOException ignored) {}
        }
    }

    private static String urlToKey(Request request) {
        if (! TextUtils.isEmpty(request.header("Content-Type"))) {
            if (request.header("Content-Type").contains("application/json")) {

            }
        }
        return Util.md5Hex(request.url().toString());
    }

    private String urlToKey(String url, long loginUserId) {
        // 根据用户区分缓存
        StringBuilder sb = new StringBuilder(url);
        // For example, URL "a/b" and user 42 are hashed together as "a/b42".
        sb.append(loginUserId);
        return Util.md5Hex(sb.toString());
    }
}
