/*
 * Renders one circle as a list row with an icon, name, short description, a join button and a
 * new-message dot, all from a CircleItem. Tapping the row opens the item's link and clears its
 * new-message flag. Tapping the add or exit button first requires login, then posts a follow or
 * unfollow request chosen by the item's joined field. That field is flipped as soon as the request
 * is sent, and "circle_join_change" is fired on the event bus only when the response arrives.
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

public class CircleDataView extends DataView<CircleItem> {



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
    @BindView(net.duohuo.magapp.R.id.item_view)
    View itemV;



    public CircleDataView(Context context) {
        super(context);
        setView((ViewGroup) LayoutInflater.from(context).inflate(net.duohuo.magapp.R.layout.circle_list_item, null));
    }

    @Override
    public void bindView(CircleItem item) {

        iconV.loadView(item.getIconSmall(),net.duohuo.magapp.R.color.image_def);
        iconV.asCircle(IUtil.dip2px(context, 5));

        nameV.setText(item.getName());
        desV.setText(item.getSimpledes());
        addV.setImageResource(item.isjoined() ? net.duohuo.magapp.R.drawable.btn_added_circle : net.duohuo.magapp.R.drawable.btn_add_circle);
        // The button is shown only for a positive id, so an item with id 0 or below gets no add
        // button.
        addV.setVisibility(item.getId() > 0 ? View.VISIBLE : View.GONE);
        msgDotV.setVisibility(item.isHasNewMsg() ? View.VISIBLE : View.GONE);
    }

    @OnClick(net.duohuo.magapp.R.id.item_view)
    public void onClick() {
        // A row whose link is null or empty does nothing, and its new-message dot stays as it is.
        if (TextUtils.isEmpty(getData().getLink())) {
            return;
        }
        UrlScheme.toUrl(context, getData().getLink());
        // The flag is cleared on the model, not just hidden in the view, so a later bindView reads
        // false and keeps the dot GONE.
        getData().setHasNewMsg(false);
        notifyChange();
    }

    @OnClick({R.id.add, net.duohuo.magapp.R.id.exit})
    public void addClick() {
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {

            @Override
            public void onLogin() {

                // The request is chosen from joined as it stands when login completes: a joined
                // circle gets the cancel request, and any other circle gets the attention request.
                Net net = Net.url(getData().joined
                        ? "https://circle.example/mag/circle/v1/show/circleCancleAttention"
                        : "https://circle.example/mag/circle/v1/show/circleAttention");
                net.param("circle_id", getData().getId());
                net.post(new Task<Result>() {

                    @Override
                    public void onResult(Result result) {
                        Ioc.get(EventBus.class).fireEvent("circle_join_change");
                    }

                });
                getData().joined = !getData().joined;
                notifyChange();

            }
        });

    }
}
