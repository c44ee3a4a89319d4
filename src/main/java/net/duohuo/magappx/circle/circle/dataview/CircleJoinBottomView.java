/*
 * Drives a single join or leave button for a circle or forum described by a JoinInfo. bindView and
 * each successful request go through reset, which sets the button's text and background and stores
 * the state in isjoined. A tap reads that stored state, not the JoinInfo. After login, joining
 * posts the attention request at once, while leaving posts the cancel request from inside the
 * dialog callback. Every response, successful or not, fires "circle_join_change" on the event bus
 * with the circle id and the current value of isjoined.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.model.JoinInfo;
import net.duohuo.magappx.main.login.UserApi;

public class CircleJoinBottomView extends DataView<JoinInfo> {

    @ClickAlpha
    @BindView(R.id.join)
    TextView joinV;

    /**
     * Uses a view supplied by the caller instead of inflating include_join.
     */
    public CircleJoinBottomView(Context context, View view) {
        super(context, view );
    }

    public CircleJoinBottomView(Context context) {
        super(context);
        this.setView(View.inflate(context, R.layout.include_join, null));
    }

    /**
     * Holds the joined state as last set by reset. joinClick reads this copy, not the JoinInfo, to
     * choose the request.
     */
    private boolean isjoined;

    @Override
    public void bindView(JoinInfo data) {
        reset(data.isJoined);
    }

    @OnClick(R.id.join)
    public void joinClick() {
        if (getData() == null) {
            return;
        }

        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {

            @Override
            public void onLogin() {
                // The URL and circle_id are fixed here from the state at login time. The same
                // request object is posted later from the dialog callback.
                Net net = Net.url(isjoined
                        ? "https://circle.example/mag/circle/v1/show/circleCancleAttention"
                        : "https://circle.example/mag/circle/v1/show/circleAttention");

                net.param("circle_id", getData().circle_id);

                if (isjoined) {

                    // Leaving needs confirmation, and only the confirm button goes ahead.
                    Ioc.get(IDialog.class).showDialog(context, "提示","确定退出圈子？", new DialogCallBack() {

                        @Override
                        public void onClick(int which) {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                net.post(new Task<Result>() {

                                    @Override
                                    public void onResult(Result result) {
                                        if (result.success()) {
                                            reset(false);
                                        }
                                        // The event fires after reset, so on success isjoined
                                        // already reads false; on failure it still reads true.
                                        Ioc.get(EventBus.class).fireEvent("circle_join_change", getData().circle_id + "",
                                            isjoined);
                                    }

                                });
                            }
                        }
                    });


                } else {
                    net.post(new Task<Result>() {

                        @Override
                        public void onResult(Result result) {

                            // A failed request leaves the button unchanged but still fires the
                            // event below.
                            if (result.success()) {
                                reset(true);
                            }

                            Ioc.get(EventBus.class).fireEvent("circle_join_change", getData().circle_id + "",
                                isjoined);

                        }

                    });
                }
            }
        });
    }

    /**
     * A type of 1 picks the forum strings and any other type picks the circle strings.
     */
    public void reset(boolean isJoined) {
        if (isJoined) {
            joinV.setText(getData().type == 1 ? R.string.forum_info_button_joined : R.string.circle_info_button_joined);
        } else {
            joinV.setText(getData().type == 1 ? R.string.forum_info_button_join : R.string.circle_info_button_join);
        }
        joinV.setBackgroundResource(isJoined ? R.drawable.btn_round_disable_n : R.drawable.btn_round_link_n);
        isjoined = isJoined;
    }
}
