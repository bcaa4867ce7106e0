/*
 * Measures and empties folders for the settings page's cache clearing. getFolderSize sums file
 * lengths recursively, getFormatSize turns a byte count into B, KB, MB or GB text, and
 * deleteFolderFile empties a folder depth-first while keeping the folder itself.
 */
package com.fenriria.lawyeroa.utils;

import java.io.File;
import java.math.BigDecimal;

/**
 * 文件夹大小统计与清除（设置页清除缓存）<br/>
 * 对应包：com.fenriria.lawyeroa.utils
 */
public class FileOperationUtil {

    /**
     * 文件夹及其子文件夹中所有文件的字节数，文件夹不存在时为0
     */
    public static long getFolderSize(File file) {
        long size = 0;
        // listFiles gives null for a plain file or a missing path, so a file counts as its own
        // length and a missing path as 0.
        File[] files = file.listFiles();
        if (files == null) {
            return file.isFile() ? file.length() : 0;
        }
        for (File child : files) {
            size += child.isDirectory() ? getFolderSize(child) : child.length();
        }
        return size;
    }

    /**
     * 字节数格式化：0B、512B、1.5KB、2.25MB、1GB
     */
    public static String getFormatSize(long size) {
        double kb = size / 1024.0;
        // Units step by 1024: 1536 bytes gives kb 1.5 and "1.5KB", while 1023 bytes stays "1023B".
        if (kb < 1) {
            return size + "B";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            return scale(kb) + "KB";
        }
        double gb = mb / 1024;
        if (gb < 1) {
            return scale(mb) + "MB";
        }
        return scale(gb) + "GB";
    }

    private static String scale(double value) {
        // Rounds half-up to two places, then drops trailing zeros: 2.254 becomes "2.25" and 1.0
        // becomes "1".
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }

    /**
     * 删除文件夹中的所有文件和子文件夹，保留该文件夹本身
     *
     * @return 全部删除成功时为true
     */
    public static boolean deleteFolderFile(String filePath) {
        File[] files = new File(filePath).listFiles();
        if (files == null) {
            // null when the path is missing or is not a folder.
            return false;
        }
        boolean success = true;
        for (File child : files) {
            if (child.isDirectory()) {
                // A child folder is emptied before its own delete, because File.delete fails on a
                // non-empty folder; &= keeps any failure, so one leftover makes the result false.
                success &= deleteFolderFile(child.getAbsolutePath());
            }
            success &= child.delete();
        }
        return success;
    }
}
