/*
 * Uploads one file as a multipart form POST on its own thread. Each params entry becomes a text
 * part and the file becomes the part named "file". The body is wrapped in ProgressBody, so bytes
 * written to the connection drive onProgress from 0 to 99. When the server answers with a success
 * status, onProgress(100) and then onSuccess deliver the reply text. cancel sets a volatile flag
 * and cancels the OkHttp call if it exists, and every callback checks that flag first; setListener
 * has to be called before upload, because the callbacks use listener without a null check.
 */
package com.fenriria.lawyeroa.utils;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * 上传一个文件：以multipart方式POST到url，file字段为文件，其余为params<br/>
 * 回调在上传线程中：进度0-99随发送推进，服务器应答后为100，随后onSuccess(应答内容)<br/>
 * 对应包：com.fenriria.lawyeroa.utils
 */
public class FileUploadThread extends Thread {
    private String url;
    private Map<String, String> params;
    private File file;
    private IOnFileUpdateListener listener;
    private volatile boolean canceled;
    /**
     * Created in run; cancel uses it to abort a request already in flight, and the canceled check
     * right after it is created covers a cancel that came earlier.
     */
    private Call call;

    public FileUploadThread(String url, Map<String, String> params, File file) {
        this.url = url;
        this.params = params;
        this.file = file;
    }

    public void setListener(IOnFileUpdateListener listener) {
        this.listener = listener;
    }

    /**
     * 开始上传（在新线程中）
     */
    public void upload() {
        // Thread.start, so each instance can upload only once.
        start();
    }

    /**
     * 取消上传，之后不再回调
     */
    public void cancel() {
        canceled = true;
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public void run() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // params must be non-null, and the map's iteration order sets the order of the text parts.
        for (String key : params.keySet()) {
            builder.addFormDataPart(key, params.get(key));
        }
        // Sent with a generic binary type; the part's filename is the file name without its
        // folder.
        builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        Request request = new Request.Builder().url(url).post(new ProgressBody(builder.build())).build();
        try {
            call = new OkHttpClient().newCall(request);
            if (canceled) {
                return;
            }
            // Blocks until the whole body is sent and the reply is read. A cancel during this
            // makes execute throw an IOException, which the catch does not report because canceled
            // is set.
            Response response = call.execute();
            // string reads the whole reply and closes it before the status check; a failing status
            // then becomes an IOException reported through onFail.
            String body = response.body().string();
            if (!response.isSuccessful()) {
                throw new IOException("上传失败：" + response.code());
            }
            if (!canceled) {
                listener.onProgress(100);
                listener.onSuccess(body);
            }
        } catch (IOException e) {
            if (!canceled) {
                listener.onFail(e);
            }
        }
    }

    /**
     * 发送请求体时按已发送的字节数回调进度
     */
    private class ProgressBody extends RequestBody {
        private RequestBody body;
        /**
         * Starts at -1, so the first write is reported even when it still rounds to 0 percent.
         */
        private int progress = -1;

        ProgressBody(RequestBody body) {
            this.body = body;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            // Passing the real length through lets OkHttp send a Content-Length header and gives
            // writeTo its total.
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            // Counts bytes as they pass from the buffered sink down to the network sink.
            Sink counting = new ForwardingSink(sink) {
                long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    // 100 is kept for the server's reply.
                    int percent = (int) Math.min(99, written * 100 / Math.max(total, 1));
                    if (percent != progress && !canceled) {
                        progress = percent;
                        listener.onProgress(percent);
                    }
                }
            };
            // Buffering above the counting sink and flushing at the end pushes every byte through
            // write before writeTo returns, so the count is complete.
            BufferedSink buffered = Okio.buffer(counting);
            body.writeTo(buffered);
            buffered.flush();
        }
    }

    /**
     * Callbacks arrive on the upload thread, including ProgressBody's, since execute writes the
     * body on the calling thread.
     */
    public interface IOnFileUpdateListener {
        void onProgress(int progress);

        void onSuccess(String response);

        void onFail(Exception e);
    }
}
