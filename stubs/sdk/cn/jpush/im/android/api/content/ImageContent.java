// Stand-in for the JMessage IM SDK (not served by any registry): the content of an image
// message. There is no upload: both the sender's link and the receiver's thumbnail are the
// picked file's path on this device.
package cn.jpush.im.android.api.content;

import java.io.File;
import java.io.FileNotFoundException;

import cn.jpush.im.android.api.enums.ContentType;

public class ImageContent extends MessageContent {
    private final String path;

    public ImageContent(File file) throws FileNotFoundException {
        if (file == null || !file.isFile()) throw new FileNotFoundException(String.valueOf(file));
        this.path = file.getAbsolutePath();
    }

    public String getLocalThumbnailPath() {
        return path;
    }

    public String getImg_link() {
        return path;
    }

    @Override
    public ContentType getContentType() {
        return ContentType.image;
    }
}
