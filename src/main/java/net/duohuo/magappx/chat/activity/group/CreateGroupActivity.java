/*
 * Lets a logged-in user request a new group by entering a name, an optional introduction and an
 * icon. The icon goes through ChatPicUpLoad: the action sheet chooses camera or album,
 * onActivityResult hands the picked image back to it, and its callback stores the uploaded
 * picture. Submitting posts the name, the introduction and the picture's aid. A successful reply
 * leads to a page saying the request awaits review. A denied camera permission is answered with a
 * dialog that can open the app's system settings.
 */
package net.duohuo.magappx.chat.activity.group;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.activity.SendApplyActivity;
import net.duohuo.magappx.chat.view.ChatPicUpLoad;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.PermissionChecker;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.common.view.RichContent;
import net.duohuo.magappx.main.login.UserApi;

@SchemeName("groupChatCreate")
public class CreateGroupActivity extends MagBaseActivity {
    @BindView(R.id.et_group_name)
    EditText etGroupNameV;
    @BindView(R.id.et_introduce)
    EditText etIntroduceV;
    @BindView(R.id.tv_group_name_number)
    TextView tvGroupNameNumberV;
    @BindView(R.id.tv_introduce_number)
    TextView tvGroupIntroduceNumberV;
    @BindView(R.id.pic_upload_pick_pic)
    ImageView pickV;
    @BindView(R.id.tips)
    TextView tipsV;
    /**
     * createMax and groupsCount only feed the tips line; if either is absent, string concatenation
     * prints "null" in its place.
     */
    @Extra
    String createMax;
    @Extra
    String groupsCount;
    private ChatPicUpLoad picUpload;
    /**
     * Set only by the upload callback; sendClick refuses to submit while it is null.
     */
    private RichContent.Pic pic;
    private String picTemp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guests are sent to login, and the screen closes before any layout is set, so nothing
        // below runs for them.
        if (!UserApi.checkLogin()) {
            UrlSchemeProxy.login(this).go();
            finish();
            return;
        }
        setContentView(R.layout.activity_setup_group);
        picUpload =  new ChatPicUpLoad(this);
        picUpload.setUploadCallBack(new ChatPicUpLoad.UploadCallback() {
            @Override
            public void onSucess(RichContent.Pic uploadedPic) {
                // Overwrites any earlier upload, so the last uploaded icon is the one sent.
                pic = uploadedPic;
            }

            // A failed upload leaves pic as it was.
            @Override
            public void onFail() {

            }
        });
        setTitle("创建群组");
        // Back navigation is shown as the text "取消" with its icon hidden.
        getNavigator().setNaviBackTitle("取消").setIconNaviBackVisible(View.INVISIBLE);
        tipsV.setText("您一共可以创建" +createMax+ "个群组，当前已创建"+groupsCount+"个");
    }

    @OnClick(R.id.pic_upload_pick_pic)
    public void picUploadClick(){
        ActionSheet actionSheet = new ActionSheet(getActivity());
        actionSheet.setItems(new String[]{"拍照","从手机相册选择"});
        actionSheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer value) {
                // Item indexes follow the order given to setItems: 0 is the camera, 1 the photo
                // album.
                switch (value) {
                    case 0:
                        picUpload.getPicFromCamera();
                        break;
                    case 1:
                        picUpload.getPicFromPhoto();
                        break;
                }
            }
        });
        actionSheet.show(getActivity());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the camera permission request is handled; any denied permission shows the dialog
        // once, then the loop stops.
        if (requestCode == PermissionChecker.code_camera) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    IDialog dialog = Ioc.get(IDialog.class);
                    String name = Ioc.getApplicationContext().getString(R.string.app_name);
                    dialog.showDialog(getActivity(), "权限申请", "在设置-应用-" + name + "-权限中开启获取拍照的权限,以正常使用建群功能", new DialogCallBack() {
                        @Override
                        public void onClick(int which) {
                            // Only the positive button opens the app's details page in system
                            // settings. A failing startActivity is caught and only logged.
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                try {
                                    startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                    break;
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Cancelled or failed picks stop here, so the uploader only sees successful results.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (picUpload != null) {
            picUpload.onActivityResult(requestCode,requestCode,data,pickV);
        }
    }


    @OnClick(R.id.join)
    public void sendClick() {
        // Both checks run before any request: an empty name and a missing uploaded icon each stop
        // with a toast.
        if (TextUtils.isEmpty(etGroupNameV.getText().toString())) {
            showToast("群名称不可为空");
            return;
        }
        if (pic == null) {
            showToast("请选择群图标");
            return;
        }
        // The introduction may be empty and is sent as typed.
        Net net = Net.url(API.Chat.createGroup);
        net.param("name", etGroupNameV.getText().toString());
        net.param("des", etIntroduceV.getText().toString());
        net.param("pic",pic.aid);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result r) {
                // Only success is handled; a failed result leaves the form open with no message
                // from this code.
                if (r.success()) {
                    Intent intent = new Intent(CreateGroupActivity.this, SendApplyActivity.class);
                    // The result page gets its headline and subtitle through the "content" and
                    // "des" extras.
                    intent.putExtra("content", "创建群组申请已发送");
                    intent.putExtra("des", "请耐心等待管理员审核通过");
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    @OnTextChanged(R.id.et_group_name)
    public void etGroupNameTextChange(CharSequence s) {
        // Shows the current length against 12; nothing here stops longer input.
        tvGroupNameNumberV.setText(s.length() + "/12");
    }

    @OnTextChanged(R.id.et_introduce)
    public void etGroupIntroduceTextChange(CharSequence s) {
        // Shows the current length against 300; nothing here stops longer input.
        tvGroupIntroduceNumberV.setText(s.length() + "/300");
    }

}
