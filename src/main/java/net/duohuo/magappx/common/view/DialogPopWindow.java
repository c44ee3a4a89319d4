/*
 * Shows a bottom popup dialog with a message and either a single confirm button or a
 * cancel/confirm pair. setData picks the mode from error_type: "normal" hides cancel and sets type
 * 0, so confirm just closes. Any other value shows cancel, labels confirm from confirm_btn.name,
 * stores confirm_btn.link in confirm's tag and sets type 1, so confirm opens that link and then
 * closes. show does nothing when the activity is null or finishing.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;

public class DialogPopWindow extends PopupWindow{

    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(net.duohuo.core.R.id.content)
    TextView contentV;
    @BindView(R.id.cancel)
    TextView cancelV;
    @BindView(R.id.confirm)
    TextView confirmV;

    private Activity mActivity;
    /**
     * Starts at 0, so if setData is never called the confirm button simply dismisses.
     */
    private int type;

    public DialogPopWindow(Activity activity) {
        super(LayoutInflater.from(activity).inflate(R.layout.pop_dialog_layout, null), IUtil.getDisplayWidth(),
                ViewGroup.LayoutParams.MATCH_PARENT);
        mActivity = activity;
        ButterKnife.bind(this, getContentView());
        // Focusable with a background drawable, and the input mode resizes the window for the soft
        // keyboard.
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @OnClick(R.id.cancel)
    public void cacelClick(){
        dismiss();
    }

    public void show(){
        if (mActivity != null && !mActivity.isFinishing()) {
            showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }

    @OnClick(R.id.confirm)
    public  void  confirmClick(View v){

        if(mActivity==null){
            return;
        }
        // In type 1 an empty link tag returns without dismissing, leaving the dialog open.
        if (type == 0) {
            dismiss();

        } else {
            String  url=(String) v.getTag();
            if(TextUtils.isEmpty(url)){
                return;
            }
            UrlScheme.toUrl(mActivity, url);
            dismiss();
        }
    }

    /**
     * dialogObj must be non-null. For any error_type other than "normal" it must also contain
     * confirm_btn, otherwise confirmBtn is null and reading its name throws.
     */
    public void setData(JSONObject dialogObj) {
        if ("normal".equals(dialogObj.getString("error_type"))) {
            setPositive(dialogObj.getString("msg"));
            type = 0;
        } else {
            setPositiveNegative(dialogObj.getString("msg"), dialogObj.getJSONObject("confirm_btn"));
            type = 1;
        }

    }

    private void setPositiveNegative(String title, JSONObject confirmBtn) {
        setPositiveNegative(title, confirmBtn.getString("name"), confirmBtn.getString("link"));
    }

    /**
     * Leaves the confirm text and tag as they were. The message goes into contentV, and titleV is
     * never written in this class.
     */
    public void setPositive( String title) {
        cancelV.setVisibility(View.GONE);
        contentV.setText(title);

    }

    private void setPositiveNegative(String title, String confirmText, String confirmLink) {
        cancelV.setVisibility(View.VISIBLE);
        contentV.setText(title);
        confirmV.setText(confirmText);
        confirmV.setTag(confirmLink);

    }


}
