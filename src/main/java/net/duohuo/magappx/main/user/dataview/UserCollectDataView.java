/*
 * Shows one saved entry in a list. It switches between a picture layout and a text-only layout
 * depending on whether the item has a picture. A row with the other user's name, avatar and time
 * appears only when the item carries a nonzero target user id. A tap opens the item's link; a long
 * press asks for confirmation and, on the positive button, asks the server to cancel the entry by
 * its key, then drops the row from the adapter's values on success. The constructor sizes the
 * picture as a square from the display width.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.user.model.UserCollectItem;

public class UserCollectDataView extends DataView<UserCollectItem> {

    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(R.id.box1)
    View box1V;
    @BindView(R.id.box2)
    View box2V;
    @BindView(R.id.title1)
    TextView title1V;
    @BindView(R.id.theme1)
    TextView theme1V;
    @BindView(R.id.theme2)
    TextView theme2V;
    @BindView(R.id.title2)
    TextView title2V;
    @BindView(net.duohuo.core.R.id.time)
    TextView timeV;
    @BindView(R.id.sparetimeone)
    TextView sparetimeOneV;
    @BindView(R.id.sparetimetwo)
    TextView sparetimeTwoV;
    @BindView(R.id.user_name)
    TextView userNameV;
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.collect_box)
    @ClickAlpha
    View collectBoxV;

    public UserCollectDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.user_collect_item, null));

        // The square side is a quarter of the display width minus 30dp. For example, 1080px wide
        // at density 3 gives (1080 - 90) / 4 = 247 px.
        int len = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 30)) / 4;
        layoutPic(picV, len, len);
    }

    /**
     * Sets the same size on both the layout params and the image view. The cast requires the
     * picture's parent to be a LinearLayout, or it throws ClassCastException.
     */
    public void layoutPic(FrescoImageView propImageView, int width, int height) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) propImageView.getLayoutParams();
        params.width = width;
        params.height = height;
        propImageView.setWidthAndHeight(width, height);
        propImageView.setLayoutParams(params);
    }

    @Override
    public void bindView(UserCollectItem item) {
        // A null item returns early and leaves the views as they were last bound.
        if (item == null) {
            return;
        }
        int toUserId = item.getToUserId();
        // Id 0 means no target user: the user row is hidden and the spare time label shows
        // instead. For example, toUserId 0 with a picture shows sparetimeone, while toUserId 7
        // shows the user row and hides it.
        boolean noToUser = toUserId == 0;
        // Only null counts as no picture, so an empty string still selects the picture layout.
        boolean isPic = item.getPic() != null;
        box1V.setVisibility(isPic ? View.VISIBLE : View.GONE);
        box2V.setVisibility(isPic ? View.GONE : View.VISIBLE);

        // toUserLayout has no bound field, so it is looked up from the root view on each bind.
        getRootView().findViewById(R.id.toUserLayout).setVisibility(noToUser ? View.GONE : View.VISIBLE);
        if (!noToUser) {
            timeV.setText(item.getCreateTimeStr());
            userNameV.setText(item.getName());
            headV.loadView(item.getHead(), R.color.image_def, true);
        }
        if (isPic) {
            picV.loadView(item.getPic(), R.color.image_def);
            title1V.setText(item.getTitle());
            theme1V.setText(item.getCatName());
            sparetimeOneV.setVisibility(noToUser ? View.VISIBLE : View.GONE);
            sparetimeOneV.setText(item.getCreateTimeStr());

        } else {
            title2V.setText(item.getTitle());
            theme2V.setText(item.getCatName());
            sparetimeTwoV.setVisibility(noToUser ? View.VISIBLE : View.GONE);
            sparetimeTwoV.setText(item.getCreateTimeStr());
        }
    }

    @OnClick(R.id.collect_box)
    public void collectBoxClick() {
        // Nothing happens when there is no data or the link is null or empty.
        UserCollectItem collectItem = getData();
        if (collectItem == null) {
            return;
        }
        String link = collectItem.getLink();
        if (TextUtils.isEmpty(link)) {
            return;
        }
        UrlScheme.toUrl(context, link);
    }

    @OnLongClick(R.id.collect_box)
    public boolean collectBoxOnLongClick() {
        Ioc.get(IDialog.class).showDialog(getContext(), "提示", "确定删除这条收藏？", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                // Only the positive button sends the cancel request; other buttons just close the
                // dialog.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    Net net = Net.url("https://app.example/mag/user/v1/User/cancelCollect");
                    net.param("key", getData().getKey());
                    net.get(new Task<Result>() {
                        @Override
                        public void onResult(Result result) {
                            if (result.success()) {
                                Ioc.get(IDialog.class).showToastShort(getContext(), "删除成功");
                                // The item is removed from the adapter's backing list at this
                                // view's position when the response arrives, and the adapter is
                                // then notified.
                                getAdapter().getValues().remove(getPosition());
                                getAdapter().notifyDataSetChanged();
                            }
                        }
                    });
                }
            }
        });
        // Returning true consumes the long press, so the click does not also fire on release.
        return true;
    }
}
