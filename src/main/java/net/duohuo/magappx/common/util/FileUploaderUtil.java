package net.duohuo.magappx.common.util;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.common.service.file.FileUploader;
import net.duohuo.magappx.common.view.RichContent;

/**
 * Gives the uploader for a media type ("1" is a picture); every type uses the app's one uploader.
 */
public class FileUploaderUtil {

    /**
     * Both arguments are ignored; every type gets the FileUploader held by Ioc.
     */
    public static FileUploader getFileUploader(String mediaType, RichContent.Pic pic) {
        return Ioc.get(FileUploader.class);
    }
}
