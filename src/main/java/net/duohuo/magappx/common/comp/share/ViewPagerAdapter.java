/*
 * Builds the two fixed pages of a share preview from one JSON object, filling each with the circle
 * name, title, face-parsed content and the app's name and description; only the second page gets a
 * pale background. A view pager shows them at positions 0 and 1. The public flags isShowContent
 * and isHideContent take effect only when updateViewTwo or updateViewThree runs, so callers set
 * the flags first and then update. contentHeight measures the content text alone, which the share
 * sheet can use to size a page.
 */
package net.duohuo.magappx.common.comp.share;

import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.ScrollByViewpager;

/**
 * The two long-picture styles of a shared content: its text (the "container", which the share
 * sheet can cut short) and, when asked, the app's name and description below it.
 */
public class ViewPagerAdapter extends PagerAdapter {

    public boolean isHideContent;
    public boolean isShowContent;
    public Handler mHandler = new Handler();
    /**
     * Fixed at two entries: getCount, instantiateItem and both getters index into this array, so
     * the only valid positions are 0 and 1.
     */
    final View[] pages = new View[2];
    int menuHeight;

    public ViewPagerAdapter(MagBaseActivity activity, JSONObject json, ScrollByViewpager viewPager, ShareContentPopwindow popwindow) {
        for (int i = 0; i < pages.length; i++) {
            View page = LayoutInflater.from(activity).inflate(R.layout.share_content_page, viewPager, false);
            if (i == 1) {
                page.setBackgroundColor(0xFFFFF8E1);
            }
            ((TextView) page.findViewById(R.id.name)).setText(SafeJsonUtil.getString(json, "circle.name"));
            ((TextView) page.findViewById(net.duohuo.core.R.id.title)).setText(SafeJsonUtil.getString(json, "data.title"));
            ((TextView) page.findViewById(net.duohuo.core.R.id.content)).setText(TextFaceUtil.parseFaceLink(SafeJsonUtil.getString(json, "data.content")));
            ((TextView) page.findViewById(R.id.app_name)).setText(SafeJsonUtil.getString(json, "appInfo.name"));
            ((TextView) page.findViewById(R.id.des)).setText(SafeJsonUtil.getString(json, "appInfo.des"));
            pages[i] = page;
        }
        // At construction both flags are still false, so each page starts with the app info gone
        // and the container wrapping its content.
        updateViewTwo();
        updateViewThree();
    }

    public void setMenuHeight(int menuHeight) {
        this.menuHeight = menuHeight;
    }

    public View getlayoutTwoView() {
        return pages[0];
    }

    public View getlayoutThreeView() {
        return pages[1];
    }

    public int getTwoSize() {
        return contentHeight(pages[0]);
    }

    public int getThreeSize() {
        return contentHeight(pages[1]);
    }

    int contentHeight(View page) {
        View content = page.findViewById(net.duohuo.core.R.id.content);
        // A page that is not laid out yet has width 0, so it is measured as if 1080 px wide.
        // AT_MOST makes the text wrap at that width, and UNSPECIFIED returns the full text height
        // with no cap.
        content.measure(View.MeasureSpec.makeMeasureSpec(page.getWidth() > 0 ? page.getWidth() : 1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return content.getMeasuredHeight();
    }

    public void updateViewTwo() {
        update(pages[0]);
    }

    public void updateViewThree() {
        update(pages[1]);
    }

    void update(View page) {
        page.findViewById(R.id.app_info).setVisibility(isShowContent ? View.VISIBLE : View.GONE);
        // While content is hidden, the container keeps whatever height was last set on it.
        // Otherwise the height is reset to WRAP_CONTENT so the whole text shows again.
        if (!isHideContent) {
            View container = page.findViewById(R.id.container);
            ViewGroup.LayoutParams params = container.getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            container.setLayoutParams(params);
        }
    }

    @Override
    public int getCount() {
        return pages.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The same view instance is returned on every call; destroyItem removes it so it can be
        // added again, and isViewFromObject compares by identity because the key is the view
        // itself.
        container.addView(pages[position]);
        return pages[position];
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
