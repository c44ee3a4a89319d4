/*
 * Draws one list row that holds up to two picture tiles from a JSON array of at most two objects.
 * Each tile shows the object's "desc" text and "pic.url" image, and a tap opens its "link" through
 * UrlScheme. The constructor sizes the images once. bindView shows tile i only when the array has
 * an element at index i.
 */
package net.duohuo.magappx.picspecial;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;

public class PicSpecialDataView extends DataView<JSONArray> {
    @BindViews({R.id.pic1, R.id.pic2})
    FrescoImageView[] pics;
    /**
     * The second id comes from the core library's R, not the app's; the binding uses the same
     * pair.
     */
    @BindViews({R.id.text1, net.duohuo.core.R.id.text2})
    TextView[] texts;
    @BindViews({R.id.layout1, R.id.layout2})
    View[] layouts;

    public PicSpecialDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_pic_special_detail, null));
        // Tile width is half of the display width minus 34dp. For example, 1080px at density 3
        // gives (1080 - 102) / 2 = 489 and a height of 489 * 112 / 178 = 307 in integer math; only
        // the height is applied.
        int width = (IUtil.getDisplayWidth() - IUtil.dip2px(getContext(),34)) / 2;
        int height = width * 112 /178;
        for (int i = 0; i < 2; i++) {
            IUtil.touchAlpha(layouts[i]);
            ViewGroup.LayoutParams params = pics[i].getLayoutParams();
            params.height = height;
            pics[i].setLayoutParams(params);
        }
    }

    @Override
    public void bindView(JSONArray jsonArray) {
        // Index i matches pics, texts and layouts, which the binding fills in id order.
        for (int i = 0; i < 2; i++) {
            if (i < jsonArray.size()) {
                layouts[i].setVisibility(View.VISIBLE);
                JSONObject jsonObject = SafeJsonUtil.getJSONObjectFromArray(jsonArray, i);
                texts[i].setText(SafeJsonUtil.getString(jsonObject, "desc"));
                pics[i].loadView(SafeJsonUtil.getString(jsonObject, "pic.url"), R.color.image_def);
            } else {
                // INVISIBLE rather than GONE keeps the empty slot's space, so a lone last tile
                // stays half width on the left.
                layouts[i].setVisibility(View.INVISIBLE);
            }
        }
    }

    @OnClick(R.id.layout1)
    public void firstLayoutClick() {
        // Reads index 0 of the current row data and passes its "link" string on to UrlScheme.
        JSONObject jsonObject = SafeJsonUtil.getJSONObjectFromArray(getData(), 0);
        UrlScheme.toUrl(getContext(), SafeJsonUtil.getString(jsonObject, "link"));
    }


    @OnClick(R.id.layout2)
    public void secondLayoutClick() {
        JSONObject jsonObject = SafeJsonUtil.getJSONObjectFromArray(getData(), 1);
        UrlScheme.toUrl(getContext(), SafeJsonUtil.getString(jsonObject, "link"));
    }


}
