/*
 * Uploads a local picture and writes the server's aid, plus its url when given, back into that
 * same Pic. The outcome is then reported through pic.uploadEnd.
 */
package net.duohuo.magappx.common.service.file;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import java.io.File;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.view.RichContent;

/**
 * Uploads a local picture to the attachment service; the returned aid and url go into the Pic.
 */
public class FileUploader {

    public void uploadPic(final RichContent.Pic pic) {
        // A picture already uploaded reports success at once without a request.
        if (pic.isUpload) {
            pic.uploadEnd(true);
            return;
        }
        Net net = Net.url(API.Circle.uploadPicNew);
        net.param("file", new File(pic.url));
        net.showProgress(false);
        net.upload(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                JSONObject data = result.success() ? result.getData() : null;
                // A failed result, missing data or an empty aid all count as failure, and pic is
                // left unchanged.
                if (data == null || TextUtils.isEmpty(data.getString("aid"))) {
                    pic.uploadEnd(false);
                    return;
                }
                pic.aid = data.getString("aid");
                // The server url replaces the local path only when present. Otherwise pic.url
                // keeps the local file path.
                if (!TextUtils.isEmpty(data.getString("url"))) {
                    pic.url = data.getString("url");
                }
                pic.uploadEnd(true);
            }

            @Override
            public void onError() {
                pic.uploadEnd(false);
            }
        });
    }
}
