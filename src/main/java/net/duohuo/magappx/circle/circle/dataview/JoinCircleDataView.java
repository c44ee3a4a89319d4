/*
 * Shows one circle entry in a list and handles two kinds of tap on it: opening the entry's link,
 * and joining or leaving the circle. The constructor inflates the row and passes it to DataView
 * through setView; the generated binding then fills the view fields and sends clicks to onClick
 * and addClick. bindView copies the CircleItem into the icon, name, description, add button and
 * new-message dot. Both click handlers change the item, then call notifyChange.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.R;
import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.main.login.UserApi;

public class JoinCircleDataView extends DataView<CircleItem> {


    @BindView(R.id.icon)
    FrescoImageView iconV;
    @BindView(net.duohuo.magapp.R.id.msg_dot)
    View msgDotV;
    @BindView(net.duohuo.magapp.R.id.name)
    TextView nameV;
    @BindView(net.duohuo.magapp.R.id.des)
    TextView desV;
    @BindView(R.id.add)
    ImageView addV;
    @BindView(net.duohuo.magapp.R.id.exit)
    ImageView exitV;
    @ClickAlpha
    @BindView(net.duohuo.magapp.R.id.item_view)
    View itemV;

    public JoinCircleDataView(Context context) {
        super(context);
        // The cast needs the layout's root to be a ViewGroup, or the constructor throws
        // ClassCastException; with a null parent, the root's own layout params are not applied.
        setView((ViewGroup) LayoutInflater.from(context)
                .inflate(net.duohuo.magapp.R.layout.circle_list_item, null));
    }

    @Override
    public void bindView(CircleItem data) {
        // A null item returns early, so the row keeps whatever an earlier bind put in it.
        if (data == null) {
            return;
        }
        iconV.loadView(data.getIconSmall(), net.duohuo.magapp.R.color.image_def);
        iconV.asCircle(IUtil.dip2px(context,5));
        nameV.setText(data.getName());
        desV.setText(data.getSimpledes());
        // Only the add button depends on the joined state here; the exit view keeps the visibility
        // its layout gives it.
        addV.setVisibility(data.isjoined() ? View.GONE : View.VISIBLE);
        msgDotV.setVisibility(data.isHasNewMsg() ? View.VISIBLE : View.GONE);
    }

    @OnClick(net.duohuo.magapp.R.id.item_view)
    public void onClick() {
        // With a null or empty link the tap does nothing, and the new-message dot stays on.
        if (TextUtils.isEmpty(getData().getLink())) {
            return ;
        }
        UrlScheme.toUrl(context, getData().getLink());
        // The dot flag is cleared only after navigation has started, and notifyChange lets the row
        // pick up the cleared flag.
        getData().setHasNewMsg(false);
        notifyChange();
    }

    @OnClick({R.id.add, net.duohuo.magapp.R.id.exit})
    public void addClick(){
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                Net request;
                // The current joined value picks the request: true posts the cancel-attention
                // endpoint and false posts the attention endpoint, both with the circle id.
                if(getData().joined){
                    request = Net.url("https://app.example/mag/circle/v1/show/circleCancleAttention");
                }else{
                    request = Net.url("https://app.example/mag/circle/v1/show/circleAttention");
                }
                request.param("circle_id", getData().getId());
                request.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // The event fires on any result, without checking the Result's content.
                        Ioc.get(EventBus.class).fireEvent("circle_join_change");
                    }
                });
                // The flag is flipped as soon as the post is started, not in onResult, so the row
                // shows the new state before the server replies.
                getData().joined = !getData().joined ;
                notifyChange();
            }
        });
    }
}
