/*
 * Handles image-picker results by passing them to GetPathFromUri4kitkat.getPath with the arguments
 * swapped, and adds no logic of its own.
 */
package com.fenriria.lawyeroa.utils;

import android.content.Context;
import android.net.Uri;

/**
 * 相册选图返回的Uri转成本地图片路径，与GetPathFromUri4kitkat.getPath相同<br/>
 * 对应包：com.fenriria.lawyeroa.utils
 */
public class ImageUriResolver {

    public static String handleImageUri(Uri uri, Context context) {
        return GetPathFromUri4kitkat.getPath(context, uri);
    }
}
