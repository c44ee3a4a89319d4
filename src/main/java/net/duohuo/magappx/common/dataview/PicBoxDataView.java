/*
 * Fills a vertical LinearLayout with one FrescoImageView per picture on each bind. Each picture is
 * sized from width, fullWidth and detailMode, so these setters must run before the data is bound.
 * Tapping a picture starts PhotoPagerActivity with the URLs of all the pictures and the index of
 * the one tapped.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.dataview.model.Pic;

import java.util.List;

/**
 * The pictures of a content in the given box, one under another at the given width (in detail
 * mode each keeps its own proportions); a picture opens the picture viewer at it.
 */
public class PicBoxDataView extends DataView<List<Pic>> {
    LinearLayout boxV;
    int width;
    boolean fullWidth;
    boolean detailMode;

    public PicBoxDataView(Context context, View view) {
        super(context, view);
        boxV = (LinearLayout) view;
        boxV.setOrientation(LinearLayout.VERTICAL);
    }

    public void width(int width) {
        this.width = width;
    }

    public void fullWidth(boolean fullWidth) {
        this.fullWidth = fullWidth;
    }

    public void detailMode(boolean detailMode) {
        this.detailMode = detailMode;
    }

    @Override
    public void bindView(final List<Pic> pics) {
        // Old pictures are removed first, because the box is reused across binds.
        boxV.removeAllViews();
        boxV.setVisibility(pics == null || pics.isEmpty() ? View.GONE : View.VISIBLE);
        for (int i = 0; pics != null && i < pics.size(); i++) {
            Pic pic = pics.get(i);
            // A full-width box, or a width of 0, falls back to MATCH_PARENT.
            int w = !fullWidth && width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT;
            // In detail mode the height keeps the picture's proportions; with width 1000 and an
            // 800x600 picture it is 1000*600/800 = 750. A picture with no width, or no width set
            // on the box, gets 200dp.
            int h = detailMode && pic.getWidth() > 0 && width > 0 ? width * pic.getHeight() / pic.getWidth() : IUtil.dip2px(context, 200);
            FrescoImageView picV = new FrescoImageView(context);
            // A video shows its thumbnail here, but the viewer below receives getUrl.
            picV.loadView(pic.getVideoThumbnail() != null ? pic.getVideoThumbnail() : pic.getUrl(), R.color.image_def);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w, h);
            // Pictures after the first get a 5dp gap above them.
            params.topMargin = i == 0 ? 0 : IUtil.dip2px(context, 5);
            final int index = i;
            picV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // URLs are collected when tapped, from the list captured at bind time.
                    String[] urls = new String[pics.size()];
                    for (int k = 0; k < pics.size(); k++) {
                        urls[k] = pics.get(k).getUrl();
                    }
                    context.startActivity(new Intent(context, PhotoPagerActivity.class).putExtra("pics", urls).putExtra("index", index));
                }
            });
            boxV.addView(picV, params);
        }
    }
}
