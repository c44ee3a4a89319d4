/*
 * Keeps the picked pictures as RichContent.Pic entries in pics, in step with thumbnail views
 * inserted before the add cell. pick() opens the album picker for the remaining count.
 * onActivityResult feeds each returned path to add(), which starts that picture's upload through
 * FileUploader and brightens its thumbnail on success. getPicAids and isUploadOk read the list's
 * upload state when the caller submits.
 */
package net.duohuo.magappx.common.comp.picpick;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.service.file.FileUploader;
import net.duohuo.magappx.common.view.RichContent;

/**
 * The pictures of a post or report: a row of thumbnails, each uploaded as soon as it is picked,
 * and an add cell that opens the album picker (request code 4098). The hosting activity hands
 * the picker's answer to onActivityResult. A tap on a thumbnail takes the picture out again.
 */
public class PicUploadLayout extends LinearLayout {
    /**
     * onActivityResult does not check requestCode, so the host should forward only results for
     * this code.
     */
    public static final int code_pick = 4098;
    /**
     * The cap on pictures shown. The picker is asked for only the difference.
     */
    public static final int max = 9;

    private final List<RichContent.Pic> pics = new ArrayList<>();
    private String uploadType;
    private final TextView addV;

    public PicUploadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Children run left to right as thumbnails, then the add cell last.
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        addV = new TextView(context);
        addV.setText("添加图片");
        addV.setGravity(Gravity.CENTER);
        addV.setTextColor(Color.parseColor("#666666"));
        addV.setBackgroundResource(R.color.pic_upload_placeholder);
        addV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                pick();
            }
        });
        int size = IUtil.dip2px(context, 70);
        addView(addV, new LayoutParams(size, size));
    }

    /**
     * The kind of upload the picker offers; "1" lets it return a video as well.
     */
    public void setUploadType(String uploadType) {
        this.uploadType = uploadType;
    }

    public List<RichContent.Pic> getPics() {
        return pics;
    }

    /**
     * The attachment ids of the uploaded pictures, joined with commas.
     */
    public String getPicAids() {
        // Pictures without an aid are skipped, so a pending upload leaves no empty slot between
        // commas. An empty list gives "".
        List<String> aids = new ArrayList<>();
        for (RichContent.Pic pic : pics) {
            if (!TextUtils.isEmpty(pic.aid)) {
                aids.add(pic.aid);
            }
        }
        return TextUtils.join(",", aids);
    }

    public boolean isUploadOk() {
        // Returns true for an empty list.
        for (RichContent.Pic pic : pics) {
            if (!pic.isUpload) {
                return false;
            }
        }
        return true;
    }

    void pick() {
        // An Activity context is required to start the picker for a result. At max nothing
        // happens; the add cell is hidden then anyway.
        if (!(getContext() instanceof Activity) || pics.size() >= max) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(getContext(), "net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity");
        // E.g. with 6 pictures shown, the picker allows 3 more.
        intent.putExtra("max", max - pics.size());
        if (uploadType != null) {
            intent.putExtra("uploadType", uploadType);
        }
        ((Activity) getContext()).startActivityForResult(intent, code_pick);
    }

    /**
     * Takes the picker's answer: "result" holds a JSON array of the local paths picked.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null || data.getStringExtra("result") == null) {
            return;
        }
        JSONArray paths = JSONArray.parseArray(data.getStringExtra("result"));
        // Stops at max even if the picker returned more paths than allowed.
        for (int i = 0; i < paths.size() && pics.size() < max; i++) {
            add(paths.getString(i));
        }
    }

    void add(String path) {
        final RichContent.Pic pic = new RichContent.Pic();
        // Holds the local path until the upload. The Pic is listed before its upload finishes, so
        // isUploadOk sees it as pending.
        pic.url = path;
        pics.add(pic);
        final FrescoImageView imageView = new FrescoImageView(getContext());
        imageView.loadLocalImage(path, R.color.pic_upload_placeholder);
        // Half alpha marks the picture as not yet uploaded. Only the success callback restores it.
        imageView.setAlpha(0.5f);
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing one drops the count below max, which is why the add cell is shown
                // again.
                pics.remove(pic);
                removeView(imageView);
                addV.setVisibility(VISIBLE);
            }
        });
        int size = IUtil.dip2px(getContext(), 70);
        LayoutParams params = new LayoutParams(size, size);
        params.rightMargin = IUtil.dip2px(getContext(), 6);
        // Inserting at the add cell's index keeps the add cell last.
        addView(imageView, indexOfChild(addV), params);
        // E.g. adding the ninth picture hides the add cell.
        addV.setVisibility(pics.size() >= max ? GONE : VISIBLE);
        pic.setMediaUploadCallback(new RichContent.Pic.MediaUploadCallback() {
            @Override
            public void sucess(RichContent.Pic p) {
                imageView.setAlpha(1f);
            }

            @Override
            public void failed(RichContent.Pic p) {
                // On failure the thumbnail stays dim and remains in pics. Tapping it removes it.
                Toast.makeText(getContext(), "图片上传失败", Toast.LENGTH_SHORT).show();
            }
        });
        // The callback is set before the upload starts, so it is in place when results arrive.
        Ioc.get(FileUploader.class).uploadPic(pic);
    }
}
