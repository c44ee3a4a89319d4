/*
 * Shows one remote file for download and opening. onCreate builds a cache path from the url and
 * filename extras, then either reuses a cached copy or downloads it with loadFile. A cached copy
 * is reused only when a background request reports a length equal to the local file size;
 * otherwise it is fetched again. Download progress drives the progress bar, and a finished
 * download hides the bar, shows the open button and posts encryptAid and url to the attachment
 * delete endpoint. The file field is set in onCreate and read by the later steps.
 */
package net.duohuo.magappx.common.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.File;
import java.io.IOException;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.FileUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.MD5Encoder;
import net.duohuo.magappx.common.util.OpenFileUtil;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.commons.lang3.StringUtils;

public class FileDownLoadActivity extends MagBaseActivity {

    @BindView(R.id.file_name)
    TextView fileNameV;
    @BindView(R.id.down_progress)
    ProgressBar progressBar;
    @BindView(R.id.open)
    TextView openV;
    @Extra
    String url;
    @Extra
    String filename;
    @Extra
    String encryptAid;

    private File file;

    /**
     * Last download percentage, clamped to 100; it starts at -1 before any progress arrives.
     */
    private int percent = -1;

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_file_download);
        setTitle("文件");
        // Without a url, onCreate stops right after setting the title: no name is shown, no path
        // is built and no download starts.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        fileNameV.setText(filename);
        // An empty filename falls back to the last url segment; for example, a url ending in
        // /docs/a.pdf gives a.pdf.
        if (TextUtils.isEmpty(filename)) {
            filename = StringUtils.substringAfterLast(url, "/");
        }
        String fileRealName = filename;
        try {
            // Prefixing the url's MD5 keeps same-named files from different urls apart in the
            // cache; if encoding throws, the bare last url segment is used instead.
            fileRealName = MD5Encoder.encode(url)+filename;
        }catch (Exception e){
            fileRealName = StringUtils.substringAfterLast(url, "/");
        }
        file = new File(FileUtil.getCacheDir(), fileRealName);
        //文件存在
        if(file.exists()){
            // The length check is a blocking network call, so it runs in doInBackground, and the
            // views are touched only in onPostExecute on the UI thread.
            new AsyncTask<Void,Void,Long>(){
                @Override
                protected Long doInBackground(Void... voids) {
                    return getContentLength(url);
                }

                @Override
                protected void onPostExecute(Long serverLength) {
                    super.onPostExecute(serverLength);
                    //获取网络文件的大小和本地文件大小相等
                    if(serverLength == file.length()){
                        progressBar.setVisibility(View.GONE);
                        openV.setVisibility(View.VISIBLE);
                    }else{
                        loadFile();
                    }
                }
            }.execute();
        }else {
            loadFile();
        }
    }

    public void loadFile(){
        Net net = Net.url(url);
        net.showProgress(false);
        net.download(file.getAbsolutePath(),new Task<File>(){
            @Override
            public void onError() {
                super.onError();
                Toast.makeText(FileDownLoadActivity.this, "稍后请重试！", Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onProgress(long progress, long total) {
                super.onProgress(progress, total);
                // Multiplying before dividing keeps precision in long arithmetic: 512 of 2048
                // bytes gives 51200 / 2048 = 25.
                percent = (int) (progress * 100 / total);
                if (percent > 100){
                    percent = 100;
                }
                progressBar.setProgress(percent);
            }

            @Override
            public void onResult(File result) {
                // When the result file is missing, the bar stays visible and no delete request is
                // sent.
                if(result == null || !result.exists()){
                    return;
                }
                progressBar.setVisibility(View.GONE);
                openV.setVisibility(View.VISIBLE);
                // 通知服务端删除附件
                toNetDelete();
            }
        });
    }

    private void toNetDelete()  {
        Net net = Net.url(API.Download.delAttachment);
        net.showProgress(false);
        net.param("encryptAid", encryptAid);
        net.param("url", url);
        // The reply is ignored; onResult updates nothing.
        net.post(new Task() {
            @Override
            public void onResult(Object obj) {
            }
        });
    }


    @OnClick(R.id.open)
    public void openClick(View v){
        // If starting the typed intent from openFile throws, a generic intent from getAllIntent is
        // tried, and a failure there is swallowed.
        try {
            startActivity(OpenFileUtil.openFile(this, file.getAbsolutePath()));
        }catch (Exception e){
            try {
                startActivity(OpenFileUtil.getAllIntent(this, file.getAbsolutePath()));
            }catch (Exception e1){

            }
        }
    }

    /**
     * 获取网络文件的大小，失败时返回-1
     */
    private long getContentLength(String serverUrl) {
        Request request = new Request.Builder()
                .url(serverUrl)
                .build();
        // A new OkHttpClient is built for each call, and execute blocks, so this must run off the
        // UI thread, as it does in onCreate's AsyncTask.
        Call call = new OkHttpClient.Builder().build().newCall(request);
        Response response = null;
        try {
            response = call.execute();
            if (response != null && response.isSuccessful()) {
                long contentLength = response.body().contentLength();
                response.close();
                // A zero length is reported as -1, the same as a failure, so an empty local file
                // is never treated as current.
                return contentLength != 0 ? contentLength : -1;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return -1;
    }
}
