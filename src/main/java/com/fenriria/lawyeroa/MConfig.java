package com.fenriria.lawyeroa;

import com.fenriria.lawyeroa.utils.MyNetWork;

import java.io.File;

/**
 * 全局配置：服务器地址与本地文件目录<br/>
 * 对应包：com.fenriria.lawyeroa
 */
public class MConfig {
    /**
     * 服务器地址（上传接口等直接拼接在其后），与MyNetWork.HOST一致
     */
    public static String HOST = MyNetWork.HOST;
    /**
     * 应用文件根目录
     */
    private static final String FILE_ROOT = App.app.getExternalFilesDir(null).getAbsolutePath() + File.separator;
    /**
     * 缓存目录：设置页统计并清除其中的文件
     */
    public static final String CACHE_PATH = App.app.getCacheDir().getAbsolutePath() + File.separator;
    /**
     * 保存图片的目录，Utils.saveImageToGallery写入这里
     */
    public static final String SAVED_FILE_DIR_PATH = FILE_ROOT + "images" + File.separator;
    /**
     * 文件下载目录，DownloadService的下载文件存放于此
     */
    public static final String DOWNLOAD_FILE = FILE_ROOT + "download" + File.separator;
}
