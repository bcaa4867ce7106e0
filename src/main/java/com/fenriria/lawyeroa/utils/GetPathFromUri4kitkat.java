/*
 * Turns a Uri from a file or image picker into a local path. Document Uris from the
 * external-storage, downloads and media providers are mapped to a real path by rule or by a
 * MediaStore _data query. Other content Uris are queried for _data directly, and file Uris give
 * their own path. When no path is found for a content or document Uri, the content is copied into
 * the app's cache folder and the copy's path is returned, so a caller may get a file the app owns
 * rather than the original.
 */
package com.fenriria.lawyeroa.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 把选择文件/图片返回的Uri转成本地文件路径（兼容4.4以上的DocumentProvider）<br/>
 * 对应包：com.fenriria.lawyeroa.utils
 */
public class GetPathFromUri4kitkat {

    /**
     * 取不到时为null
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // DocumentsContract exists from API 19; older systems and non-document Uris go on to the
        // scheme checks below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            // These providers use ids of the form "kind:rest", so "primary:DCIM/a.jpg" splits into
            // "primary" and "DCIM/a.jpg".
            String[] split = docId.split(":");
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                // Only the primary volume is mapped; other volumes fall through to the cache copy,
                // and split.length guards an id with no colon.
                if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                if (docId.startsWith("raw:")) {
                    // An id with the "raw:" prefix already holds the full path after its four
                    // prefix characters.
                    return docId.substring(4);
                }
                try {
                    // Long.valueOf throws for a non-numeric id; the catch lets such a Uri fall
                    // through to the copy.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    String path = getDataColumn(context, contentUri, null, null);
                    if (path != null) {
                        return path;
                    }
                } catch (NumberFormatException e) {
                    // not a numeric download id
                }
            } else if ("com.android.providers.media.documents".equals(uri.getAuthority()) && split.length > 1) {
                Uri contentUri = null;
                // The prefix picks the MediaStore table, and the part after the colon is the row
                // _id; an unknown prefix leaves contentUri null, so the Uri is copied.
                if ("image".equals(split[0])) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                if (contentUri != null) {
                    String path = getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
                    if (path != null) {
                        return path;
                    }
                }
            }
            // Every document Uri that found no path above ends here.
            return copyToCache(context, uri);
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            String path = getDataColumn(context, uri, null, null);
            return path != null ? path : copyToCache(context, uri);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            // A file Uri already holds the path.
            return uri.getPath();
        }
        // Any other scheme, such as http, gives null.
        return null;
    }

    /**
     * 媒体库中的文件路径（_data列），没有时为null
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        try {
            // _data is the column holding a file path; the catch turns a provider that rejects the
            // query or column into null instead of an exception.
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, selection, selectionArgs, null);
            // Only the first row is read.
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (index != -1) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            // the provider has no _data column
        } finally {
            // Closes the cursor on every path, including the early return.
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * 没有文件路径的Uri（新系统的选择器）：把内容复制到缓存目录，返回副本路径，失败为null
     */
    private static String copyToCache(Context context, Uri uri) {
        // Fallback name built from the current time, used when the provider gives no display name.
        String name = "upload_" + System.currentTimeMillis();
        Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst() && cursor.getString(0) != null) {
                // getName keeps only the last path segment, and the check below rejects empty, "."
                // and "..", so the copy always lands directly inside the cache folder.
                String display = new File(cursor.getString(0)).getName();
                if (!display.isEmpty() && !".".equals(display) && !"..".equals(display)) {
                    name = display;
                }
            }
            cursor.close();
        }
        // A cache file that already has this name is overwritten.
        File file = new File(context.getCacheDir(), name);
        try {
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            // Both streams are closed even when a read or write fails; the failure then returns
            // null through the catch.
            try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[4096];
                int len;
                while ((len = input.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
