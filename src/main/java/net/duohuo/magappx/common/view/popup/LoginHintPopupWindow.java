/*
 * Shows a full-width, focusable popup that prompts the user to log in; tapping the open button
 * starts the login screen through UrlSchemeProxy and closes the popup.
 */
package net.duohuo.magappx.common.view.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;

public class LoginHintPopupWindow extends PopupWindow {
    @BindView(R.id.box)
    View boxV;
    /**
     * The activity passed to the constructor is used to start login, while show anchors to
     * whatever activity it is given.
     */
    Activity mContext;

    public LoginHintPopupWindow(Activity activity) {
        super(LayoutInflater.from(activity).inflate(R.layout.login_hint_pop_layout, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        final View contentView = this.getContentView();
        ButterKnife.bind(this, contentView);
        this.mContext = activity;
        setFocusable(true);
    }

    public void show(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @OnClick(R.id.open)
    public void openAndCloseClick(View view) {
        UrlSchemeProxy.login(mContext).go();
        dismiss();
    }
}
