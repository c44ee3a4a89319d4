/*
 * Full-screen viewer that plays the video at the url extra, handing urlPic to VideoPicView as an
 * optional cover. When isDelete is "1", the navigator bar is shown with a delete action; after a
 * confirmation dialog, that action finishes with RESULT_OK. Otherwise the window is laid out under
 * a black status bar. A tap on the video view closes the screen, and the view's player is released
 * in onDestroy.
 */
package net.duohuo.magappx.video.videoplay;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import java.io.File;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.LoginHintUtil;
import net.duohuo.magappx.common.util.MD5Encoder;
import net.duohuo.magappx.common.util.PermissionChecker;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.video.videoplay.view.VideoPicView;

import okhttp3.Call;

public class VideoPicActivity extends MagBaseActivity {

    @BindView(R.id.videoPicView)
    VideoPicView videoPicView;

    /**
     * The three extras are read as strings; isDelete is compared with "1" and is not parsed, so
     * values such as "true" count as not-delete.
     */
    @Extra
    String url;
    @Extra(def = "")
    String urlPic;
    @Extra
    String isDelete;

    private Call call;

    private int percent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.videopic_view);

        setSwipeBackEnable(false);
        // Only the non-delete preview goes edge to edge. On API 19–20 the status bar becomes
        // translucent. On API 21 and up that flag is cleared again and replaced with
        // layout-fullscreen flags and an app-drawn black status bar.
        if(!"1".equals(isDelete)){
            if (Build.VERSION.SDK_INT >= 19) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor("#000000"));
            }
        }
        boolean login = UserApi.checkLogin();
        // A logged-out user gets a login hint unless the site config allows big pictures for
        // guests; this method still goes on to start playback either way.
        if (!login && !SafeJsonUtil.getBoolean(Ioc.get(SiteConfig.class).user_is_open_big_pic)) {
            LoginHintUtil.showLoginHint(getActivity());
        }

        // A null or empty urlPic is passed as "", so downVideo gets an empty string rather than
        // null for the cover.
        if (!TextUtils.isEmpty(urlPic)) {
            videoPicView.downVideo(url,urlPic);
        }else{
            videoPicView.downVideo(url,"");
        }

        // When playback ends, downVideo is called again for the same url with an empty cover
        // string, so the restart does not pass the cover image.
        videoPicView.setOnPlayFinishListener(new VideoPicView.OnPlayFinishListener() {
            @Override
            public void OnFinish() {
                videoPicView.downVideo(url,"");
            }
        });

        videoPicView.setOnPlayErrorListener(new VideoPicView.OnPlayErrorListener() {
            @Override
            public void OnError() {
                // Errors only show a toast; the screen stays open.
                showToast("该视频文件暂时无法播放");
            }
        });


        // The navigator, and with it the delete action, is visible only for isDelete "1", although
        // the action is registered in every case.
        getNavigator().setVisible("1".equals(isDelete));
        getNavigator().setAction(R.drawable.release_picture_preview_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Ioc.get(IDialog.class).showDialog(getActivity(), "提示", "要删除这段视频吗？", new DialogCallBack() {
                    @Override
                    public void onClick(int which) {
                        // Only the positive button deletes; any other button closes the dialog and
                        // leaves the viewer open.
                        if (which == Dialog.BUTTON_POSITIVE) {
                            // The caller treats RESULT_OK as "delete this video".
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                });
            }
        });

    }

    /**
     * Any tap on the video view, debounced by the binding, closes the viewer without a result.
     */
    @OnClick(R.id.videoPicView)
    public void onClick() {
        finish();
    }

    /**
     * Returning true consumes the long press, so it does nothing and no click follows it.
     */
    @OnLongClick(R.id.videoPicView)
    public boolean onLongClick() {
        return true;
    }

    private String videoName;

    private void downloadVideo() {

        if (!new PermissionChecker(Ioc.getCurrentActivity()).isStoragePermissionOK()) {
            return;
        }

        File dir = FileUtil.getVideoDir();
        String fileName;
        try {
            fileName = MD5Encoder.encode(url);
        } catch (Exception e) {
            fileName = url.substring(url.length() - 10, url.length());
        }
        File file = new File(dir + "/DCIM/Camera");
        if (!file.exists()) {
            file.mkdirs();
        }
        videoName = file+"/VIDEO_" + fileName + ".mp4";
        File localCache = new File(videoName);
        if (localCache.exists()) {
            showToast("保存成功");
            return;
        }

        Net request = Net.url(url);
        request.showProgress(false);
        request.download(videoName, new Task<String>() {
            @Override
            public void onResult(String data) {
                showToast("保存成功");
                scanFile(getActivity(), videoName);
            }
        });
    }


    private static void scanFile(Context context, String filePath) {
        File file = new File(filePath);
        if(!file.exists()){
            return;
        }
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(Uri.fromFile(new File(filePath)));
        context.sendBroadcast(scanIntent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown so the view's player is released even though the activity
        // is already finishing.
        videoPicView.onRelease();
    }

}
