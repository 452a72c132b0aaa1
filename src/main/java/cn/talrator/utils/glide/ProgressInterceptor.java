/*
 * OkHttp interceptor that reports download progress to listeners registered by URL in a static
 * concurrent map. After the response arrives it looks up the request URL. If a listener is found,
 * it wraps the body so that each read counts bytes and reports whenever the whole percentage
 * changes. Each URL holds one listener, and a later addListener replaces an earlier one. The entry
 * stays until removeListener is called.
 */
package cn.talrator.utils.glide;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * 图片下载进度：按 url 注册的 ProgressListener 收到 0-100 的进度
 */
public class ProgressInterceptor implements Interceptor {

    /**
     * Shared by all interceptor instances and threads; a key must equal the request URL's toString
     * form exactly.
     */
    private static final Map<String, ProgressListener> LISTENER_MAP = new ConcurrentHashMap<>();

    public static void addListener(String url, ProgressListener listener) {
        // ConcurrentHashMap rejects a null url or listener with NullPointerException.
        LISTENER_MAP.put(url, listener);
    }

    public static void removeListener(String url) {
        LISTENER_MAP.remove(url);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ProgressListener listener = LISTENER_MAP.get(chain.request().url().toString());
        // Responses with no listener or no body pass through unchanged.
        if (listener == null || response.body() == null) {
            return response;
        }
        // Only the body is replaced; status and headers are kept.
        return response.newBuilder().body(new ProgressResponseBody(response.body(), listener)).build();
    }

    private static class ProgressResponseBody extends ResponseBody {
        private final ResponseBody body;
        private final ProgressListener listener;
        private BufferedSource source;

        ProgressResponseBody(ResponseBody body, ProgressListener listener) {
            this.body = body;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            // Wrapped once and cached, so repeated source() calls share one byte counter.
            if (source == null) {
                source = Okio.buffer(new ProgressSource(body.source()));
            }
            return source;
        }

        /**
         * Reports only when the whole percentage changes; an unknown length reports nothing.
         */
        private class ProgressSource extends ForwardingSource {
            private long totalRead;
            private int lastProgress = -1;

            ProgressSource(Source delegate) {
                super(delegate);
            }

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long read = super.read(sink, byteCount);
                // contentLength is -1 when the length is unknown, which skips reporting.
                long total = contentLength();
                // -1 marks the end of the stream and is not added to the count.
                if (read != -1) {
                    totalRead += read;
                }
                if (total > 0) {
                    // Multiplying before dividing keeps precision: 250 of 1000 bytes gives 25.
                    // Integer division rounds down, so 100 is reached only at the full length.
                    int progress = (int) (totalRead * 100 / total);
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        // Called on whichever thread reads the body.
                        listener.onProgress(progress);
                    }
                }
                return read;
            }
        }
    }
}
