/*
 * Shows a bottom-anchored popup where the user types the characters from a server-loaded picture
 * captcha and submits them for checking. The constructor inflates and binds the layout, sets the
 * initial state of the next button and loads the first image; show() then fades the panel in and
 * opens the keyboard. Each text change enables or dims the next button, and tapping the image
 * loads a new one. onNext posts the typed code: on success it dismisses the window and fires the
 * "pic_captcha_success" event, otherwise it reveals the error view. The LoadingIcon wrapped around
 * the loading view also blocks overlapping submissions.
 */
package net.duohuo.magappx.common.view;

import android.animation.ObjectAnimator;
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
import butterknife.OnTextChanged;

import com.nineoldandroids.view.ViewHelper;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.util.FrescoResizeUtil;

public class PicCaptchaWindow extends PopupWindow {

    Activity mActivity;
    @BindView(R.id.next)
    TextView nextV;
    @BindView(R.id.edit)
    TextView editV;
    @BindView(R.id.piccode)
    FrescoImageView piccodeV;
    @BindView(R.id.error)
    View errorV;
    @BindView(R.id.loading)
    View loadingV;
    LoadingIcon loadingIcon;

    public PicCaptchaWindow(Activity context) {
        // Width is the display width and height fills the parent, so the popup covers the screen
        // and the layout positions the visible panel inside it.
        super(LayoutInflater.from(context).inflate(R.layout.layout_pic_captcha, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        mActivity = context;
        // Binding has to come before the LoadingIcon is built and before onCaptchaChange runs,
        // because both read the bound loadingV, nextV and editV fields, which stay null until this
        // call.
        ButterKnife.bind(this, getContentView());
        loadingIcon = new LoadingIcon(loadingV);
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());
        // With adjust-resize the window shrinks when the keyboard opens, so the input and next
        // button are not hidden behind it.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Runs once with the empty field, so next starts unclickable and at 0.8 alpha before the
        // user types anything.
        onCaptchaChange();
        // The current-millis query parameter makes every request URL distinct, so the image loader
        // fetches a fresh captcha instead of reusing a cached one.
        FrescoResizeUtil.loadPic(piccodeV, "https://app.example/captcha?time=" + System.currentTimeMillis());
    }


    public void show() {
        // Stops the window from being attached to an activity that is already finishing.
        if (mActivity.isFinishing())
            return;
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        ObjectAnimator.ofFloat(getContentView().findViewById(R.id.layout), "alpha", 0, 1).setDuration(200).start();
        // The keyboard is requested 200 ms later, matching the fade-in, once the focusable window
        // is on screen.
        editV.postDelayed(new Runnable() {
            @Override
            public void run() {
                IUtil.showSoftInput(editV);
            }
        }, 200);
    }

    @OnTextChanged(R.id.edit)
    public void onCaptchaChange() {
        // Next is unclickable and dimmed to 0.8 alpha while the field is empty, and fully opaque
        // otherwise; onNext still checks for empty text itself.
        nextV.setClickable(!TextUtils.isEmpty(editV.getText().toString()));
        ViewHelper.setAlpha(nextV, TextUtils.isEmpty(editV.getText().toString()) ? 0.8f : 1);
    }

    @OnClick(R.id.piccode)
    public void onRefreshPic(){
        FrescoResizeUtil.loadPic(piccodeV, "https://app.example/captcha?time=" + System.currentTimeMillis());
    }


    @OnClick(R.id.next)
    public void onNext() {
        // A tap while a verification request is in flight is ignored, so only one request runs at
        // a time.
        if (loadingIcon.isLoading())
            return;
        if (TextUtils.isEmpty(editV.getText().toString())) {
            Ioc.get(IDialog.class).showToastShort(mActivity, "请填写验证码");
            return;
        }
        loadingIcon.loading();
        Net net = Net.url("https://app.example/mag/user/v1/User/verifyPicSecurityCode");
        net.param("security_code",editV.getText().toString());
        // The window shows its own loading icon, so the network layer's progress display is turned
        // off.
        net.showProgress(false);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                loadingIcon.stopLoading();
                // On failure the window stays open with the typed text kept, and the error view is
                // shown so the user can correct the code.
                if(result.success()){
                 errorV.setVisibility(View.GONE);
                    Ioc.get(IDialog.class).showToastShort(mActivity,"验证成功");
                    Ioc.get(EventBus.class).fireEvent("pic_captcha_success");
                    dismiss();
                }else {
                    errorV.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError() {
                // A network error only stops the loading icon and leaves the error view as it was,
                // so a new tap on next can retry.
                super.onError();
                loadingIcon.stopLoading();
            }
        });


    }
}
