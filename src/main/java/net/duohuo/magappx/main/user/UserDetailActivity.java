/*
 * Shows and edits the signed-in user's profile. onCreate reads SiteConfig flags to choose which
 * optional rows appear, then loadUserInfo fetches the profile, parses it into userInfo, and
 * bindView renders it. Sex and birth date are first changed in userInfo and then sent one key at a
 * time through toNet, which rebinds the views on success. The signature is edited in a separate
 * screen, and its OK result triggers a reload. The avatar goes through camera or album, then an
 * image zoom step that writes to pictemp, then uploadPic, which stores the returned head address
 * in UserPreference and syncs it to chat.
 */
package net.duohuo.magappx.main.user;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.ImageUtil;
import net.duohuo.core.util.PhotoUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.common.util.PermissionChecker;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.model.UserInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserDetailActivity extends MagBaseActivity {

    /**
     * Request codes for the camera capture, the album pick and the zoom step. onActivityResult
     * tells the avatar steps apart by these codes, so they must differ from each other and from
     * the other codes the activity starts with; otherwise an earlier branch of the chain would
     * take the result.
     */
    private static final int code_head_came = 4097;
    private static final int code_head_pick = 4098;
    private static final int  REQUESTCODE=4134;
    /**
     * Both picker methods set this before launching, and the zoom branch of onActivityResult reads
     * it later, so the value has to survive between those calls.
     */
    String pictemp = "";// 拍照缓存图片路径
    private static final int code_image_zoom = 4101;
    @BindView(R.id.navigator_bar)
    LinearLayout navigatorBar;
    @BindView(R.id.head)
    @ClickAlpha
    FrescoImageView headV;
    @BindView(R.id.birth_date)
    @ClickAlpha
    TextView birthDateV;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.signature)
    TextView signatureV;
    @BindView(R.id.sex)
    TextView sexV;
    @BindView(R.id.sex_line)
    @ClickAlpha
    View sexLineV;
    @BindView(R.id.avatar_layout)
    @ClickAlpha
    View avatarLayoutV;
    @BindView(R.id.signature_layout)
    @ClickAlpha
    View signatureLayoutV;
    @BindView(R.id.label)
    TextView labelV;
    @BindView(R.id.other_info)
    TextView otherInfoV;
    @BindView(R.id.label_layout)
    View labelLayoutV;
    @BindView(R.id.padding)
    View paddingV;
    @BindView(R.id.authentication_layout)
    View authenticationLayoutV;
    @BindView(R.id.padding_view)
    View paddingViewV;
    @BindString(R.string.user_sex_boy)
    String boy;
    @BindString(R.string.user_sex_girl)
    String girl;
    @BindColor(R.color.white)
    int white;
    /**
     * Only UserDetailActivity$$Proxy.inject sets this field.
     */
    @Inject
    SiteConfig config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_detail);
        // Must be set before any request goes out, because toNet, uploadPic and the signature
        // editor read the user id from it.
        preference = Ioc.get(UserPreference.class);
        navigatorBar.setVisibility(View.VISIBLE);
        setTitle("个人资料");
        boolean showLabel = config.isOpenMyTag;
        boolean showAuth = config.isOpenCert;
        // Example: label on and certification off makes otherInfoV, labelLayoutV and paddingV
        // visible and hides authenticationLayoutV and paddingViewV. With both flags off, the whole
        // optional block is hidden.
        if (showLabel || showAuth) {
            otherInfoV.setVisibility(View.VISIBLE);
            labelLayoutV.setVisibility(showLabel ? View.VISIBLE : View.GONE);
            paddingV.setVisibility(showLabel ? View.VISIBLE : View.GONE);
            authenticationLayoutV.setVisibility(showAuth ? View.VISIBLE : View.GONE);
            paddingViewV.setVisibility(showAuth ? View.VISIBLE : View.GONE);
        } else {
            otherInfoV.setVisibility(View.GONE);
            labelLayoutV.setVisibility(View.GONE);
            paddingV.setVisibility(View.GONE);
            authenticationLayoutV.setVisibility(View.GONE);
            paddingViewV.setVisibility(View.GONE);
        }
        // The profile arrives asynchronously. Until it does, userInfo is null and the handlers
        // that need it return early.
        loadUserInfo();
    }

    /**
     * Renders from the local userInfo only, with no network call, so toNet can call it to show
     * values it has already written into the model.
     */
    private void bindView() {
        if (userInfo == null) {
            return;
        }
        headV.loadCircleView(userInfo.getHead(), R.drawable.default_avatar, true);
        nameV.setText(userInfo.getName());
        String sign = userInfo.getSign();
        // The placeholder is shown, but the model is set to an empty string, so the signature
        // editor later starts from "" and not from null.
        if (TextUtils.isEmpty(sign)) {
            sign = "暂无签名";
            userInfo.setSign("");
        }
        signatureV.setText(sign);
        // Sex codes: "0" shows the secret label, "1" shows boy, and any other value, including
        // null, shows girl.
        if ("0".equals(userInfo.getSex())) {
            sexV.setText("保密");
        } else {
            sexV.setText("1".equals(userInfo.getSex()) ? boy : girl);
        }
        birthDateV.setText(userInfo.getBirth());
        int selectedLen = userInfo.getSelectedTagCount();
        if (selectedLen == 0) {
            labelV.setText("未设置");
        } else {
            labelV.setText("已选" + userInfo.getSelectedTagCount() + "个");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void loadUserInfo() {
        // Each success replaces userInfo entirely with the server copy. A failure keeps the
        // previous userInfo and views.
        Net.url("https://app.example/mag/user/v1/user/myInfo").get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    userInfo = JSON.parseObject(result.getData().toJSONString(), UserInfo.class);
                    bindView();
                } else {
                    showToast("error");
                }
            }
        });
    }

    /**
     * Null until the first successful load.
     */
    private UserInfo userInfo;

    @OnClick({R.id.birth_layout})
    public void birthDateClick() {
        if (userInfo == null) {
            return;
        }
        // Seeds the picker with a default date when none is stored. That default also stays in
        // userInfo even if the dialog is cancelled.
        if (TextUtils.isEmpty(userInfo.getBirth())) {
            userInfo.setBirth("1980-01-01");
        }
        // The stored text must contain three numeric parts separated by "-". Example: "1990-03-05"
        // gives year 1990, month 2 and day 5. The month drops by one because DatePickerDialog
        // counts months from 0.
        String[] array = userInfo.getBirth().split("-");
        userInfo.year = Integer.parseInt(array[0]);
        userInfo.month = Integer.parseInt(array[1]) - 1;
        userInfo.day = Integer.parseInt(array[2]);
        new DatePickerDialog(getActivity(), 3, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int yearIn, int monthOfYearIn, int dayOfMonth) {
                // Builds unpadded text such as "1990-3-5". SimpleDateFormat, which is lenient by
                // default, still parses it for the comparison below.
                userInfo.setBirth(yearIn + "-" + (monthOfYearIn + 1) + "-" + dayOfMonth);
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date date = null;
                try {
                    date = dateFormat.parse(userInfo.getBirth());
                    Calendar currentTime = Calendar.getInstance();
                    Calendar calendarTime = Calendar.getInstance();
                    calendarTime.setTime(date);
                    // Compares against the current time, so today's date is accepted and any later
                    // date is rejected without sending.
                    if (currentTime.before(calendarTime)) {
                        showToast("选择时间不能大于当前时间");
                        return;
                    }
                    toNet("birth", userInfo.getBirth());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }, userInfo.year, userInfo.month, userInfo.day).show();
    }

    @OnClick({R.id.sex_line})
    public void sexLineClick(View v) {
        ActionSheet actionSheet = new ActionSheet(this);
        actionSheet.setItems(new String[]{boy, girl});
        actionSheet.show(this);
        actionSheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer position) {
                boolean male = position == 0;
                if (userInfo == null) {
                    return;
                }
                userInfo.setSex(male ? "1" : "2");
                toNet("sex", male ? "1" : "2");
            }
        });
    }

    /**
     * Sends a single field plus user_id to the update endpoint. The caller has already written the
     * value into userInfo, which is why a successful reply only needs bindView.
     */
    private void toNet(String key, String value) {
        // Skips empty values, so clearing a field never reaches the server through this path.
        if (TextUtils.isEmpty(value)) {
            return;
        }
        Net net = Net.url("https://app.example/mag/user/v1/user/updateUser");
        net.param(key, "" + value);
        net.param("user_id", preference.getUserId());
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    showToast("修改成功!");
                    bindView();
                } else {
                    showToast("error,请重试!");
                }
            }
        });
    }

    @OnClick({R.id.avatar_layout})
    public void avatarLayoutClick(View v) {
        isuploadpic = true;
        ActionSheet actionSheet = new ActionSheet(this);
        actionSheet.setItems(new String[]{"拍照", "手机相册中选择"});
        actionSheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer position) {
                // Position 0 is the first item, the camera. Any other position opens the album
                // picker.
                boolean camare = position == 0;
                if (camare) {
                    getPicfromCamera(code_head_came);
                } else {
                    getPicFromPhoto(code_head_pick);
                }
            }
        });
        actionSheet.show(getActivity());
    }

    @OnClick({R.id.signature_layout})
    public void signatureLayoutClick(View v) {
        if (userInfo == null) {
            return;
        }
        // user_id is passed as common JSON so the editor sends it together with the sign field. If
        // put fails, the editor gets an empty object.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", preference.getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The editor's OK result has no matching avatar code, so it lands in the last branch of
        // onActivityResult, which reloads the profile.
        UrlSchemeProxy.simple_edit(this)
                .url("https://app.example/mag/user/v1/user/updateUser")
                .contentKey("sign")
                .title("修改签名")
                .commonJsonStr(jsonObject.toString())
                .content(userInfo.getSign()).goForResult(IntentUtils.code_start_simple_edit);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PermissionChecker.code_camera:
                for (int i : grantResults) {//可以同时申请多个权限，只有有一个未允许则执行下面操作
                    // A nonzero entry means that permission was denied, because PERMISSION_GRANTED
                    // is 0. Returning after the first denial shows only one dialog, however many
                    // permissions were refused.
                    if (i != 0) {
                        Ioc.get(IDialog.class).showDialog(UserDetailActivity.this, "权限申请", "在设置-应用-"
                                + Ioc.getApplicationContext().getString(com.umeng.R.string.app_name) + "-权限中开启获取拍照的权限,以正常使用拍照功能", new DialogCallBack() {
                            @Override
                            public void onClick(int position) {
                                if (position == Dialog.BUTTON_POSITIVE)//点击去设置
                                {
                                    Intent intent = new Intent();
                                    //下面这种方案是直接跳转到当前应用的设置界面。
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    // A package URI opens this app's own details page in system
                                    // settings.
                                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                                    intent.setData(uri);
                                    // startActivity throws when no activity handles the intent, so
                                    // the failure is logged instead of crashing.
                                    try {
                                        startActivity(intent);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
                        return;
                    }
                }
                break;
            default:
                break;
        }
    }

    public void getPicfromCamera(int requestCode) {
        // Returns quietly when the camera permission is missing. A permission request issued by
        // the checker leads to the code_camera case above.
        if (!new PermissionChecker(this).hasCameraPermission(this))
            return;
       // The timestamp name gives each capture a fresh file in the cache directory. The camera
       // writes its full-size photo there through EXTRA_OUTPUT.
       File file = new File(FileUtil.getCacheDir(), System.currentTimeMillis() + ".jpg");
        pictemp = file.getAbsolutePath();
        Uri uriForFile ;
        //解决7.0以上拍照崩溃问题，7.0及以上需要设置 FileProvider
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority has to match a provider declared in the manifest, or getUriForFile
            // throws.
            uriForFile = FileProvider.getUriForFile(this, "net.duohuo.magapp.molihua.fileprovider", file);
        } else {
            uriForFile =  Uri.fromFile(file);
        }

        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        camera.putExtra(MediaStore.EXTRA_OUTPUT,  uriForFile);
        startActivityForResult(camera, requestCode);
    }

    public void getPicFromPhoto(int requestCode) {
        // The picked image is not copied here. This file only names where the zoom step will write
        // its output.
        File file = new File(FileUtil.getCacheDir(), System.currentTimeMillis() + ".jpg");
        pictemp = file.getAbsolutePath();
        Intent directions = new Intent(this.getActivity(), PicPickAlbumActivity.class);
        // Requests a single image, so the returned array is expected to hold one path.
        directions.putExtra("single", true);
        startActivityForResult(directions, requestCode);
    }

    @OnClick({R.id.label_layout})
    public void labelLayoutClick() {
        Intent directions = new Intent(this.getActivity(), UserLabelActivity.class);
        // Request code 100 matches none of the avatar codes, so a successful return from the tag
        // screen reloads the profile in the final branch.
        startActivityForResult(directions, 100);
    }

    @OnClick({R.id.authentication_layout})
    public void authenticationLayoutClick() {
        Intent directions = new Intent(this.getActivity(), UserAuthenticationActivity.class);
        startActivity(directions);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every branch below depends on RESULT_OK. Cancelled or failed results are ignored, and
        // the views stay as they were.
        if (resultCode == RESULT_OK)
            // 拍照
            if (requestCode == code_head_came) {
                // The source and the destination are the same file, so the zoomed image overwrites
                // the camera capture in place.
                UrlSchemeProxy.image_zoom(this)
                        .file(pictemp)
                        .topath(pictemp)
                        .compress("30")
                        .goForResult(code_image_zoom);


            } else if (requestCode == code_head_pick) {
                // The picker returns a JSON array of paths, and only the first is used. A parse
                // failure is swallowed, which leaves the avatar unchanged with no message.
                String result = data.getStringExtra("result");
                try {
                    JSONArray array = new JSONArray(result);
                    UrlSchemeProxy.image_zoom(this)
                            .file(array.getString(0))
                            .topath(pictemp)
                            .compress("30")
                            .goForResult(code_image_zoom);
                } catch (Exception e) {
                }
            } else if (requestCode == code_image_zoom) {
                // headV shows the local file at once, before the upload reply arrives. The upload
                // reply later reloads the profile from the server.
                File tempFile = PhotoUtil.onPhotoZoom(pictemp, 200, 200, 30);
                Bitmap bp = PhotoUtil.getLocalImage(tempFile, 400, 400);
                bp = ImageUtil.toRoundCorner(bp, bp.getWidth() / 2);
                headV.loadLocalImage(tempFile.getAbsolutePath(), R.drawable.default_avatar);
                uploadPic(1, tempFile);

            } else {
                // Any other OK result, such as the tag screen or the signature editor, reloads the
                // profile and marks this activity's result OK.
                loadUserInfo();
                setResult(Activity.RESULT_OK);
            }
    }

    /**
     * Uploads the file as multipart through net.upload, with user_id, and with the progress
     * indicator turned off.
     */
    private void uploadPic(int type, File tempFile) {
        Net net = Net.url("https://app.example/mag/user/v1/user/changUserHead");
        net.param("image", tempFile);
        net.param("user_id", preference.getUserId());
        net.showProgress(false);
        net.upload(new Task<Result>() {

            @Override
            public void onResult(Result result) {

                if (result.success()) {
                    showToast("图片上传成功!");
                    // data holds the new head address. If it is empty, the preference update and
                    // the chat sync are skipped, but the event and the reload still happen.
                    String head = (String) result.get("data");
                    if(!TextUtils.isEmpty(head)){
                        preference.setHead(head);
                        preference.commit();
                        // Runs after commit because syncChatInfor reads preference.head, so it
                        // sends the address that was just stored.
                        syncChatInfor();
                    }
                    Ioc.get(EventBus.class).fireEvent("changeUserHead");
                    loadUserInfo();
                } else {
                    showToast(result.msg());
                }
            }

        });
    }

    /**
     * Pushes the current head address to the chat group service. The reply is ignored, so a
     * failure here goes unnoticed.
     */
    private void syncChatInfor() {
        Net net = Net.url("https://app.example/mag/easemob/ChatGroups/updateUserInfo");
        net.param("icon_url",preference.head);
        net.get(new Task() {
            @Override
            public void onResult(Object result) {
            }
        });
    }

    private boolean isuploadpic;
    UserPreference preference;

    @Override
    public void finish() {
        // The caller always receives RESULT_OK, even after a back press with nothing edited.
        setResult(Activity.RESULT_OK);
        super.finish();
    }
}
