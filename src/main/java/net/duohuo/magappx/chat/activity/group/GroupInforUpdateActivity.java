/*
 * Lets a user edit a chat group's head image, name and description and submit the changes for
 * review. onCreate loads the group's current values by the id extra into the views and into the
 * name, des and prePicAid baselines. It also sets up a picture uploader whose success replaces
 * currentPicAid. Tapping the head offers camera or gallery, and the result returns to the uploader
 * through onActivityResult. Submitting checks the name, compares the fields with the baselines
 * and, on success, fires updateGroup, shows a notice screen and closes.
 */
package net.duohuo.magappx.chat.activity.group;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.activity.SendApplyActivity;
import net.duohuo.magappx.chat.view.ChatPicUpLoad;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.PermissionChecker;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.common.view.RichContent;

@SchemeName("groupchatedit")
public class GroupInforUpdateActivity extends MagBaseActivity { 

    @BindView(R.id.group_head)
    FrescoImageView groupHeadV;

    @BindView(R.id.group_name)
    EditText groupNameV;

    @BindView(R.id.group_des)
    EditText groupDesV;

    @Extra
    String id;

    /**
     * Attachment id of the picture to submit; it starts equal to prePicAid and changes when an
     * upload succeeds.
     */
    private String currentPicAid;
    private ChatPicUpLoad picUpload;
    /**
     * Picture id as loaded, kept to tell whether the picture has changed.
     */
    private String prePicAid;
    /**
     * The name and description as loaded, which submitClick compares against the edit fields.
     */
    private String name;
    private String des;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_groupinfor_update);
        setTitle("修改群资料");
        Net resNet = Net.url(API.Chat.getGroupAudit);
        resNet.param("id", id);
        resNet.showProgress(false);
        resNet.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if(result.success()) {
                    groupHeadV.setWidthAndHeight(IUtil.dip2px(GroupInforUpdateActivity.this, 60),IUtil.dip2px(GroupInforUpdateActivity.this, 60));
                    String url = result.getData().getString("pic_url");
                    // Both picture ids start from the loaded value, so an unchanged picture
                    // compares equal at submit time.
                    prePicAid = currentPicAid = result.getData().getString("pic");
                    name = result.getData().getString("name");
                    des = result.getData().getString("des");
                    groupHeadV.loadView(url,R.color.image_def);
                    groupNameV.setText(name);
                    // Places the cursor after the loaded name.
                    groupNameV.setSelection(name.length());
                    groupDesV.setText(des);
                }
            }
        });
        picUpload = new ChatPicUpLoad(this);
        picUpload.setUploadCallBack(new ChatPicUpLoad.UploadCallback() {
            @Override
            public void onSucess(RichContent.Pic pic) {
                // Only the id changes here; the uploader receives groupHeadV itself through
                // onActivityResult.
                currentPicAid = pic.aid;
            }

            @Override
            public void onFail() {

            }
        });
    }

    @OnClick(R.id.submit)
    public void submitClick() {
        // A blank name stops the submit before any comparison or request.
        if(TextUtils.isEmpty(groupNameV.getText().toString())){
            showToast("群名称不可为空");
            return;
        }
        // name, des and prePicAid are set only after the load succeeds; before that they are null
        // and compare as changed.
        if(TextUtils.equals(name, groupNameV.getText().toString())&&TextUtils.equals(des, groupDesV.getText().toString())&&TextUtils.equals(prePicAid, currentPicAid)){
            // For example, with the loaded name and description untouched and no upload, all three
            // checks are equal and nothing is sent.
            showToast("内容无变化");
            return;
        }
        // The group id, the current picture id and both texts are sent whether or not each one
        // changed.
        Net net = Net.url(API.Chat.editOrCreateChatGroup);
        net.param("id",id);
        net.param("pic",currentPicAid);
        net.param("name",groupNameV.getText().toString());
        net.param("des",groupDesV.getText().toString());
        // A failed response leaves the screen open with the entered values.
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if(result.success()){
                    // updateGroup is the event GroupListActivity listens for to refresh its list.
                    Ioc.get(EventBus.class).fireEvent("updateGroup");
                    Intent intent=new Intent(GroupInforUpdateActivity.this,SendApplyActivity.class);
                    intent.putExtra("content","修改群资料申请已发送");
                    intent.putExtra("des","请耐心等待管理员审核通过");
                    // The notice screen is started before finish so the user lands on it rather
                    // than on the previous screen.
                    startActivity(intent);
                    finish();
                }
            }
        });

    }


    @OnClick(R.id.group_head)
    public void picUploadClick() {
        ActionSheet actionSheet = new ActionSheet(getActivity());
        // Item 0 takes a photo and item 1 picks from the gallery; the switch below maps positions
        // in this order.
        actionSheet.setItems(new String[]{"拍照","从手机相册选择"});
        actionSheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer position) {
                switch (position){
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
        // Only the camera request code is handled; other codes only reach the superclass.
        switch (requestCode) {
            // The camera permission request; any non-granted result counts as denied.
            case PermissionChecker.code_camera:
                boolean isDenied = false;
                // An empty grantResults array leaves isDenied false, so no dialog appears.
                for (final int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        isDenied = true;
                        break;
                    }
                }
                if (isDenied) {
                    IDialog iDialog = Ioc.get(IDialog.class);
                    // The app's label is placed into the settings path shown in the message.
                    String name = Ioc.getApplicationContext().getString(R.string.app_name);
                    iDialog.showDialog(getActivity(), "权限申请", "在设置-应用-" + name + "-权限中开启获取拍照的权限,以正常使用更新群资料功能", new DialogCallBack() {
                        @Override
                        public void onClick(int which) {
                            // The confirming button opens this app's settings page, and a failure
                            // to start it is only logged.
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                                try {
                                    startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only RESULT_OK is passed to the uploader; cancelled captures and picks are ignored.
        switch (resultCode) {
            case RESULT_OK:
                if (picUpload != null) {
                    picUpload.onActivityResult(requestCode, requestCode, data, groupHeadV);
                }
                break;
        }
    }
}
