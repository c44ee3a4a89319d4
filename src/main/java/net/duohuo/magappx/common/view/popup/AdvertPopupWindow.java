/*
 * Shows a single picture ad in a focusable full-screen popup with a transparent background. The
 * constructor sizes the image from the display width, loads the first ad's first picture and
 * stores the ad's link as the image view's tag. A click on the image reads the tag back, opens it
 * through UrlScheme and closes the popup. show reports the ad's um_evnet through UmengEventUtil
 * with true, and a click on the image reports it with false.
 */
package net.duohuo.magappx.common.view.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.PicAd;
import net.duohuo.magappx.common.util.UmengEventUtil;

public class AdvertPopupWindow extends PopupWindow {
    Context mContext;
    @BindView(R.id.img_ad)
    FrescoImageView imgadV;
    PicAd picAd;
    private AdvertPopupClickListener listener;

    public interface AdvertPopupClickListener {
        public void openPopAd(boolean isOpen);
    }

    public AdvertPopupWindow(Context context, List<PicAd> picAds) {
        super(LayoutInflater.from(context).inflate(R.layout.advert_pop_layout, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        final View contentView = this.getContentView();
        ButterKnife.bind(this, contentView);
        this.mContext = context;
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        ViewGroup.LayoutParams params = imgadV.getLayoutParams();
        // The image is the display width minus 100dp, and its height is 500/380 of that width. On
        // a 1080px screen at density 3 that gives 1080 - 300 = 780 wide and 780 * 500 / 380 = 1026
        // tall after integer division.
        params.width = IUtil.getDisplayWidth() - IUtil.dip2px(context, 100);
        params.height = params.width * 500 / 380;
        imgadV.setLayoutParams(params);
        imgadV.asCircle(IUtil.dip2px(context, 5));
        imgadV.setWidthAndHeight(params.width, params.height);
        // Only the first ad and its first picture are used, so both lists must be non-empty.
        picAd = picAds.get(0);
        imgadV.loadView(picAds.get(0).getPics().get(0).getUrlSmall(), R.color.white_transparent);
        imgadV.setTag(picAds.get(0).getLink());
    }

    public void show(Activity activity) {
        if (null != picAd)
            UmengEventUtil.uploadEvent(true, mContext, picAd.um_evnet);
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @OnClick(R.id.iv_close_ad)
    public void adCloseClick() {
        this.dismiss();
    }

    @OnClick(R.id.img_ad)
    public void imgadClick(View view) {
        if (null != picAd)
            UmengEventUtil.uploadEvent(false, mContext, picAd.um_evnet);
        UrlScheme.toUrl(mContext, (String) view.getTag());
        dismiss();
    }

    public void setListener(AdvertPopupClickListener listener) {
        this.listener = listener;
    }
}
