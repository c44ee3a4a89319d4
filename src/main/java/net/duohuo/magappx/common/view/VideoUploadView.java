package net.duohuo.magappx.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.FileOutputStream;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.service.file.FileUploader;

/**
 * Shows the first frame of a picked video and uploads the video and that frame at once; a post
 * sends their attachment ids (getPic().videoAid and thumbAid) once checkUploadVideoOk().
 */
public class VideoUploadView extends FrescoImageView {

    /**
     * A picked video: its local file, its frame, and their ids after the upload.
     */
    public static class VideoPic {
        public String path;
        public String thumbPath;
        public String videoAid;
        public String thumbAid;
        /**
         * Set only on success. checkUploadVideoOk() waits for both.
         */
        boolean videoDone;
        boolean thumbDone;
    }

    private VideoPic pic;
    private String uploadType;

    public VideoUploadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sent with the video upload as "type"; the report form uses "1".
     */
    public void setUploadType(String uploadType) {
        this.uploadType = uploadType;
    }

    public VideoPic getPic() {
        return pic;
    }

    public void setPic(VideoPic pic) {
        this.pic = pic;
        if (pic == null) {
            // The cast picks the String overload of setImageURI.
            setImageURI((String) null);
        }
    }

    /**
     * True when there is no video or both the video and its frame are uploaded.
     */
    public boolean checkUploadVideoOk() {
        // No video picked counts as ready.
        return pic == null || (pic.videoDone && pic.thumbDone);
    }

    public void displayVideo(File file) {
        final VideoPic videoPic = new VideoPic();
        videoPic.path = file.getAbsolutePath();
        // The callbacks below write into this VideoPic. A late answer for an earlier video
        // therefore updates that video's object, not the current one.
        pic = videoPic;
        // The frame is read on the calling thread, before either upload starts.
        videoPic.thumbPath = frame(file);
        if (videoPic.thumbPath != null) {
            loadLocalImage(videoPic.thumbPath, R.color.pic_upload_placeholder);
            RichContent.Pic thumb = new RichContent.Pic();
            thumb.url = videoPic.thumbPath;
            thumb.setMediaUploadCallback(new RichContent.Pic.MediaUploadCallback() {
                @Override
                public void sucess(RichContent.Pic p) {
                    videoPic.thumbAid = p.aid;
                    videoPic.thumbDone = true;
                }

                // A failed frame upload leaves thumbDone false, so checkUploadVideoOk() stays
                // false for this video.
                @Override
                public void failed(RichContent.Pic p) {
                }
            });
            Ioc.get(FileUploader.class).uploadPic(thumb);
        } else {
            // With no frame there is nothing to upload, so thumbDone is set and thumbAid stays
            // null.
            videoPic.thumbDone = true;
        }
        Net net = Net.url(API.Common.oss_video_save);
        net.param("file", file);
        if (uploadType != null) {
            // "type" is sent only when setUploadType was called.
            net.param("type", uploadType);
        }
        net.showProgress(false);
        net.upload(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                JSONObject data = result.success() ? result.getData() : null;
                // A success without an aid leaves videoDone false.
                if (data != null && !TextUtils.isEmpty(data.getString("aid"))) {
                    videoPic.videoAid = data.getString("aid");
                    videoPic.videoDone = true;
                }
            }
        });
    }

    /**
     * Saves the video's first frame as a jpg in the cache; null when no frame can be read.
     */
    String frame(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            Bitmap bitmap = retriever.getFrameAtTime();
            if (bitmap == null) {
                return null;
            }
            // The time in the name keeps frames from overwriting each other in the cache.
            File thumb = new File(getContext().getCacheDir(), "video_thumb_" + System.currentTimeMillis() + ".jpg");
            FileOutputStream out = new FileOutputStream(thumb);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            } finally {
                // The stream is closed even if compress throws.
                out.close();
            }
            return thumb.getAbsolutePath();
        } catch (Exception e) {
            return null;
        } finally {
            try {
                // An error on release is ignored so the frame's result stands.
                retriever.release();
            } catch (Exception e) {
            }
        }
    }
}
