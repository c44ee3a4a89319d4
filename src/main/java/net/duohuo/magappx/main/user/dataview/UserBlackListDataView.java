/*
 * Shows one blocked user in a list and lets the user remove them from the block list. bindView
 * fills the avatar, an optional badge image, the name and a sex icon from a BlackAlls item. The
 * delete button opens a confirmation dialog. On the positive button it posts the user's id to the
 * server; on success it removes this row from the adapter by its position and notifies the
 * adapter, otherwise it shows a failure toast.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.BlackAlls;

public class UserBlackListDataView extends DataView<BlackAlls> {

    @BindView(R.id.avatar)
    FrescoImageView avatar;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.sex)
    SimpleDraweeView sex;
    @BindView(R.id.black_item)
    ViewGroup blackItem;

    public UserBlackListDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.data_view_black_list, null));
    }

    @Override
    public void bindView(BlackAlls item) {
        avatar.loadView(item.getHead(), R.drawable.default_avatar, true);
        // The badge is hidden when the cert picture URL is null or empty; otherwise it is shown
        // and loaded. Visibility is set on every bind, so an earlier item's state does not carry
        // over.
        if (TextUtils.isEmpty(item.getCertPicUrl())){
            headTag.setVisibility(View.GONE);
        }else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(item.getCertPicUrl(), R.color.image_def, true);
        }
        name.setText(item.getName());

        // Sex 1 shows the male icon and 2 the female icon; any other value, such as 0, hides the
        // icon.
        if (item.getSex() == 1) {
            sex.setVisibility(View.VISIBLE);
            sex.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_male_new));

        }else if (item.getSex() == 2){
            sex.setVisibility(View.VISIBLE);
            sex.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_female_new));

        }else {
            sex.setVisibility(View.GONE);

        }
    }

    @OnClick(R.id.delete)
    public void onDelete() {
        // The dialog implementation is fetched from the Ioc container by its interface.
        Ioc.get(IDialog.class).showDialog(context, "提示", "是否把该用户移除黑名单？", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                // Only the positive button triggers removal; other buttons dismiss without a
                // request.
                if (which == DialogInterface.BUTTON_POSITIVE){
                    Net net = Net.url("https://app.example/mag/user/v1/User/blackDelete");
                    // The block-list entry is identified by the blocked user's id.
                    net.param("black_id", getData().getUserId());
                    net.post(new Task<Result>() {
                        @Override
                        public void onResult(Result result) {
                            if (result.success()) {
                                Toast.makeText(context, "移除成功", Toast.LENGTH_SHORT).show();
                                // The row is removed at this view's position when the response
                                // arrives, then the whole list is redrawn.
                                getAdapter().remove(getPosition());
                                getAdapter().notifyDataSetChanged();
                            }else {
                                // Any unsuccessful result keeps the row and shows a retry message.
                                Toast.makeText(context, "移除失败，请重试", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            }
        });

    }

}
