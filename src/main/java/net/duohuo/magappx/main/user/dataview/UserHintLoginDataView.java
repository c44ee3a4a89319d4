/*
 * Shows or hides a prompt row according to a Boolean. A tap on its "more" view goes through
 * UserApi.afterLogin, and once onLogin runs it notifies the listener set with
 * setMoreClickListener, if any.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.login.UserApi;

public class UserHintLoginDataView extends DataView<Boolean> {
    public UserHintLoginDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.item_user_hint_login, null);
        setView(view);
    }

    /**
     *  控制提示登录界面的显示隐藏
     * @param show true显示，false隐藏
     */
    @Override
    public void bindView(Boolean show) {
        getRootView().setVisibility(show? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.more)
    public void moreClick(){
        // The context must be an Activity for this cast to work.
        UserApi.afterLogin((Activity)context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                if (moreClickListener!=null) {
                    moreClickListener.onClick();
                }
            }
        });
    }

    /**
     * Optional; when it is null a successful login does nothing further.
     */
    private MoreClickListener moreClickListener;

    public void setMoreClickListener(MoreClickListener moreClickListener) {
        this.moreClickListener = moreClickListener;
    }

    public interface MoreClickListener{
        void onClick();
    }
}
