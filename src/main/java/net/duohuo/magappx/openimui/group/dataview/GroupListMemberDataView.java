/*
 * Shows one chat group as a row with its avatar and name, and stores the group's name by group id
 * in the shared preferences helper each time the row is bound. A tap does something only when the
 * data view holds a "shareInfo" value. It then gets or creates a conversation for the group id,
 * with the type argument 2. A "shareRrcode" share is resized, rotated, re-encoded and sent as an
 * image message from here. Any other share is handed to a popup window, which finishes the hosting
 * activity once it sends.
 */
package net.duohuo.magappx.openimui.group.dataview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.io.FileInputStream;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.ImageUtil;
import net.duohuo.core.util.PhotoUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.chat.bean.GroupListBean;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.ShareToChatPopWindow;
import net.duohuo.magappx.video.videorecord.util.SharedPreferencesUtil;

public class GroupListMemberDataView extends DataView<GroupListBean> {


    @BindView(R.id.group_avatar)
    SimpleDraweeView groupAvatar;
    @BindView(R.id.group_name)
    TextView groupName;
    @BindView(R.id.group_list_layout)
    LinearLayout groupListLayout;
    Share share;

    public GroupListMemberDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_group_list, null));
    }

    @Override
    public void bindView(GroupListBean data) {
        groupAvatar.setImageURI(data.getPic_tburl());
        groupName.setText(data.getGroupName());
        // Runs on every bind, so the stored name follows the latest group name the list has shown.
        Ioc.get(SharedPreferencesUtil.class).setGroupName(data.getGroupId(), data.getGroupName());
    }

    @OnClick(R.id.group_list_layout)
    public void onClick(View view) {
        // Read on each tap rather than once, so a "shareInfo" value set after the row was built is
        // still picked up; if it is null the tap does nothing.
        share = (Share) get("shareInfo");
        if (share != null) {
            MagappChatConversation conversation = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(getData().getGroupId(), 2);
            // Only this exact type text takes the direct image path; every other share type goes
            // through the popup.
            if ("shareRrcode".equals(share.typeText)) {  //分享照片
                sendShareRrcode(conversation);
            } else {
                ShareToChatPopWindow chatPopWindow = new ShareToChatPopWindow(getContext(), share, conversation);
                chatPopWindow.show((Activity) getContext());
                // Both casts need the data view's context to be an Activity, or they throw
                // ClassCastException.
                chatPopWindow.setmSendShareCallback(new ShareToChatPopWindow.SendShareCallback() {
                    @Override
                    public void sendSucess() {
                        ((Activity) context).finish();
                    }
                });
            }
        }
    }


    /**
     * Works from the local file path in share.pic, picks the size to send, writes a JPEG copy and
     * sends it; the toasts report the send callback's result.
     */
    public void sendShareRrcode(MagappChatConversation conversation) {
        String path = share.pic;
        // The copy sits beside the original with "temp.jpg" appended, so "/x/a.png" becomes
        // "/x/a.pngtemp.jpg".
        String pathSecond = path + "temp.jpg";
        File file = new File(path);
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Bounds-only decode fills outWidth and outHeight without loading pixels, so size can
            // be chosen before the full decode.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(fis, null, options);
            int oriWidth = options.outWidth;
            int oriHeight = options.outHeight;

            float rate = ((float) oriWidth) / oriHeight;
            // Very tall images (ratio under 0.28) and wide ones (ratio over 1 and under 3.5) are
            // capped at 1028 wide; for example 2056x1028 (ratio 2) becomes 1028x514. All others
            // are capped at 1028 high; for example 1000x2000 (ratio 0.5) becomes 514x1028.
            if (rate < 0.28 || (rate > 1 && rate < 3.5)) {
                if (oriWidth > 1028) {
                    oriHeight = (int) ((oriHeight / ((float) oriWidth)) * 1028);
                    oriWidth = 1028;
                }
            } else if (oriHeight > 1028) {
                oriWidth = (int) (rate * 1028);
                oriHeight = 1028;
            }

            Bitmap bitmap = PhotoUtil.getLocalImage(new File(path), oriWidth, oriHeight);
            bitmap = ImageUtil.zoomBitmap(bitmap, oriWidth, oriHeight);
            // Rotation comes after scaling, so the width and height sent with the message are the
            // pre-rotation values.
            int digree = ImageUtil.getExifOrientation(path);
            bitmap = ImageUtil.rotateBitmap(digree, bitmap);
            file = new File(pathSecond);
            PhotoUtil.compressImage(bitmap, file, 90);
            conversation.sendMessage(conversation.getMessageCreater().createImageMessage(file, oriWidth, oriHeight), new MagappChatConversation.OnSendCallback() {
                @Override
                public void onSucess() {
                    Ioc.get(IDialog.class).showToastShort(getContext(), "分享成功");
                }

                @Override
                public void onFail() {
                    Ioc.get(IDialog.class).showToastShort(getContext(), "分享失败");
                }
            });
        } catch (Exception e) {
            e.getMessage();
        }
    }


}
