/*
 * Runs file downloads on FileDownloadThread workers and gives each binding component its own
 * MDownloadBinder, kept in a map keyed by the "component" extra. A caller binds with that extra
 * and then calls downloadFile with an id. The binder keeps each live thread under its id, wraps
 * the caller's listener and drops the entry when the download succeeds or is cancelled. The static
 * helpers map a URL to a local path under MConfig.DOWNLOAD_FILE and check a finished file by its
 * byte size. onDestroy cancels the threads of every binder.
 */
package com.fenriria.lawyeroa.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.fenriria.lawyeroa.MConfig;
import com.fenriria.lawyeroa.utils.FileDownloadThread;
import com.fenriria.lawyeroa.utils.RegularExpressionUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class DownloadService extends Service {
    private static final String TAG = "DownloadService";
    private static final String DIR = MConfig.DOWNLOAD_FILE;
    private Map<String, MDownloadBinder> binders = new HashMap<>();

    /**
     * 判断该文件是否已经下载过
     *
     * @param url  下载的Url
     * @param size 文件大小
     */
    public static boolean isFileDownloadComplete(String url, long size) {
        // Only http or https URLs are accepted. Any other URL throws before the disk is touched.
        if (!RegularExpressionUtils.isHttpOrHttpsUrl(url))
            throw new RuntimeException("非法url参数，应为http|https...");
        StringBuffer mFilePath = new StringBuffer();
        mFilePath.append(DIR);
        mFilePath.append(url.replace("/", "_"));

        File file = new File(mFilePath.toString());
        if (file.exists() && file.isFile()) {
            try (FileInputStream fis = new FileInputStream(file)) {
                // The file counts as complete only on an exact byte match. For example, a 500-byte
                // partial file fails an expected size of 1000.
                long actual = fis.getChannel().size();
                if (size == actual) {
                    return true;
                } else {
                    return false;
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            return false;
        }
        // Reached only after an IOException has been logged, so read errors report "not
        // downloaded".
        return false;
    }

    /**
     * 获取对应URl下载成功的资源文件路径
     */
    public static String getDownloadedFilePath(String httpUrl) {
        // Uses the same naming as isFileDownloadComplete but does no URL check and does not check
        // that the file exists.
        StringBuffer mFilePath = new StringBuffer();
        mFilePath.append(DIR);
        mFilePath.append(httpUrl.replace("/", "_"));
        return mFilePath.toString();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate: ");
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy");
        Set<String> acts = binders.keySet();
        for (String act : acts) {
            MDownloadBinder mBinder = binders.get(act);
            // Binders that never started a download, or were destroyed, have null threads and are
            // skipped.
            Map<Integer, FileDownloadThread> threads = mBinder.getThreads();
            if (threads != null) {
                Set<Integer> ids = threads.keySet();
                for (int id : ids) {
                    threads.get(id).cancelDownload();
                }
            }
        }
        stopSelf();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "onStartCommand");
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The extra is required. Binding again with the same component reuses its binder, so its
        // running threads stay reachable.
        String component = intent.getStringExtra("component");
        if (component == null)
            throw new IllegalArgumentException("bind Service must set Extra  \"component\" ");
        Log.d(TAG, "绑定服务: component=" + component);

        MDownloadBinder mBinder;
        if (binders.containsKey(component)) {
            mBinder = binders.get(component);
        } else {
            mBinder = new MDownloadBinder();
            binders.put(component == null ? "" : component, mBinder);
        }
        return mBinder;
    }

    public class MDownloadBinder extends Binder {
        /**
         * Created lazily by downloadFile and set back to null by destroy. Entries exist only for
         * downloads that are still tracked.
         */
        private Map<Integer, FileDownloadThread> threads;

        public void cancelDownloadFile(int id) {
            FileDownloadThread thread = threads.get(id);
            if (thread != null) {
                Log.d(TAG, "MDownloadBinder: 取消下载 文件id=" + id);
                thread.cancelDownload();
                // Removing the entry also stops onProgress from forwarding, because that check
                // looks the id up in this map.
                threads.remove(id);
            }
            Log.d(TAG, "cancelDownloadFile: threads.size()=" + threads.size());
        }

        public Map<Integer, FileDownloadThread> getThreads() {
            return threads;
        }

        public void downloadFile(final int id, String url, final FileDownloadThread.IOnFileDownloadListener listener) {
            if (threads == null) {
                threads = new HashMap<>();
            }
            FileDownloadThread thread = new FileDownloadThread(id, url,
                    new FileDownloadThread.IOnFileDownloadListener() {
                        @Override
                        public void onSuccess(int id, File file) {
                            listener.onSuccess(id, file);
                            // After destroy the map is null, so the caller is still told of
                            // success but there is nothing left to clean up.
                            if (threads == null)
                                return;
                            FileDownloadThread thread = threads.get(id);
                            threads.remove(id);
                            Log.d(TAG, "文件下载完成: threads.size()=" + threads.size());
                        }

                        @Override
                        public void onStart(int id, int totals) {
                            listener.onStart(id, totals);
                        }

                        @Override
                        public void onProgress(int id, int progress) {
                            // 已取消的下载不再回调进度
                            if(threads != null && threads.containsKey(id))
                                listener.onProgress(id, progress);

                        }

                        @Override
                        public void onFail(Exception e) {
                            listener.onFail(e);
                        }
                    });
            thread.start();
            // Registering under the id is what lets cancelDownloadFile and destroy reach this
            // thread and lets its progress through. A second call with the same id replaces the
            // earlier entry.
            threads.put(id, thread);
            Log.d(TAG, "downloadFile: threads.size()=" + threads.size());
        }

        /**
         * Cancels its threads and clears the map. It then unregisters this binder, so the
         * next bind for its component gets a new one.
         */
        public void destroy() {
            if (threads != null) {
                // Finds this binder's own key by identity, because the binder does not store its
                // component.
                Set<String> keys = binders.keySet();
                for (String key : keys)
                    if (binders.get(key) == this) {
                        Log.d(TAG, "销毁MDownloadBinder 对应Component:" + key);
                        for (FileDownloadThread t : threads.values())
                            t.cancelDownload();
                        threads.clear();
                        threads = null;
                        binders.remove(key);
                        // Leaving the loop at once avoids iterating the key set again after a
                        // removal, which would throw ConcurrentModificationException.
                        break;
                    }

            }
        }
    }
}
