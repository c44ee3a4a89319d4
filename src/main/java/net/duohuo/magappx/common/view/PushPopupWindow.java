/*
 * Shows a full-width popup centred over an activity and reports a tap on its open control to an
 * optional PushPopupClickListener as a boolean. The constructor binds the box view and makes the
 * window focusable with a transparent background. show(Activity) anchors it to the activity's
 * decor view.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;

public class PushPopupWindow extends PopupWindow {


    Context mContext;
    @BindView(R.id.box)
    View boxV;

    public PushPopupWindow(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.push_pop_layout, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, getContentView());
        mContext = context;
        // Focusable lets the popup take key input while it is shown.
        setFocusable(true);
        //设置弹出窗体的背景
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    public void show(Activity activity) {
        // The window is centred on the activity's decor view without an offset.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
    @OnClick(R.id.open)
    public void openAndCloseClick(View view){
        if(listener!=null){
            listener.openNotification(view.getId()==R.id.open);
        }
    }

    private PushPopupClickListener listener;

    public void setListener(PushPopupClickListener listener) {
        this.listener = listener;
    }

    public interface  PushPopupClickListener{
        public void openNotification(boolean isOpen);
    }
}
