/*
 * Downloads one URL on its own thread with a new OkHttp client and streams the body into the path
 * that DownloadService derives from that URL. The listener is called on this download thread:
 * onStart with the byte total, onProgress whenever the whole percent changes, then onSuccess, or
 * onFail when an IOException ends the download while it is not cancelled. cancelDownload only sets
 * a volatile flag. The copy loop checks that flag before each read, and when it is set the partial
 * file is deleted and no further callback is made.
 */
package com.fenriria.lawyeroa.utils;

import com.fenriria.lawyeroa.service.DownloadService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载一个文件到DownloadService.getDownloadedFilePath(url)，在本线程回调开始、进度(0-100)、完成或失败<br/>
 * 对应包：com.fenriria.lawyeroa.utils
 */
public class FileDownloadThread extends Thread {
    /**
     * Caller-chosen identifier passed back in onStart, onProgress and onSuccess, so one listener
     * can tell several downloads apart.
     */
    private int id;
    private String url;
    private IOnFileDownloadListener listener;
    /**
     * Written by cancelDownload from another thread and read by the copy loop, hence volatile.
     */
    private volatile boolean canceled;
    /**
     * Last percent reported; volatile so getProgress on another thread sees the latest value.
     */
    private volatile int progress;

    public FileDownloadThread(int id, String url, IOnFileDownloadListener listener) {
        this.id = id;
        this.url = url;
        this.listener = listener;
    }

    @Override
    public void run() {
        File file = new File(DownloadService.getDownloadedFilePath(url));
        try {
            // execute blocks this thread until the reply headers arrive. A reply with a failing
            // status is closed before the throw, and the catch below then deletes the file and
            // reports onFail.
            Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
            if (!response.isSuccessful()) {
                response.close();
                throw new IOException("下载失败：" + response.code());
            }
            // contentLength is -1 when the server sends no length; total is then not positive and
            // every percent below stays 0.
            int total = (int) response.body().contentLength();
            listener.onStart(id, total);
            // Parent folders are created first because FileOutputStream cannot create a file in a
            // missing folder.
            file.getParentFile().mkdirs();
            InputStream in = response.body().byteStream();
            OutputStream out = null;
            try {
                out = new FileOutputStream(file);
                byte[] buffer = new byte[8192];
                long done = 0;
                int len;
                // canceled is tested before read, so once it is set no further buffer is read or
                // written.
                while (!canceled && (len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    done += len;
                    // Example: with total 200000 and done 16384, 16384*100/200000 gives 8; done is
                    // a long, so done*100 is computed without int overflow.
                    int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    // Only a change of the whole percent fires onProgress, so a known length gives
                    // at most 101 calls.
                    if (percent != progress) {
                        progress = percent;
                        listener.onProgress(id, progress);
                    }
                }
            } finally {
                // Runs even when a read or write throws; closing the response also closes its body
                // stream in.
                response.close();
                if (out != null) {
                    out.close();
                }
            }
            // The flag is checked again here because the loop also stops on a cancel, and that
            // must not be reported as success.
            if (canceled) {
                // A cancelled file is removed so it is never taken for a finished one.
                file.delete();
                return;
            }
            // Set to 100 even when the length was unknown and every reported percent was 0, so
            // getProgress reads 100 after success without a matching onProgress call.
            progress = 100;
            listener.onSuccess(id, file);
        } catch (IOException e) {
            // The partial file is removed on every I/O failure; a failure that follows a cancel is
            // not reported.
            file.delete();
            if (!canceled) {
                listener.onFail(e);
            }
        }
    }

    /**
     * 当前进度0-100
     */
    public int getProgress() {
        return progress;
    }

    /**
     * 取消下载，已下载的部分被删除
     */
    public void cancelDownload() {
        // Does not interrupt a read that is in progress; run sees the flag at its next loop check.
        canceled = true;
    }

    /**
     * All callbacks run on the download thread, so UI updates have to be posted to the main
     * thread.
     */
    public interface IOnFileDownloadListener {
        /**
         * @param totals 文件总字节数，未知时为-1
         */
        void onStart(int id, int totals);

        void onProgress(int id, int progress);

        void onSuccess(int id, File file);

        void onFail(Exception e);
    }
}
