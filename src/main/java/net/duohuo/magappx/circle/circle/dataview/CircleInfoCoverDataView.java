/*
 * Shows a cover picture with a title from a JSON object's "pic" and "title" keys, sized on each
 * bind to the display width. A tap opens the object's "link" through UrlScheme.toLink. setParams
 * records the cover's width and height so bindView can keep its proportions. It must be called
 * before a bind to take effect.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;

/**
 * The top content of a circle as a cover picture with its title, shown at the screen's width in
 * the cover's proportions (setParams); a tap opens its link.
 */
public class CircleInfoCoverDataView extends DataView<JSONObject> {
    FrescoImageView coverV;
    TextView titleV;
    int width;
    int height;

    public CircleInfoCoverDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.data_view_circle_info_cover, null);
        coverV = (FrescoImageView) view.findViewById(R.id.cover);
        titleV = (TextView) view.findViewById(R.id.title);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlScheme.toLink(getContext(), getData().getString("link"));
            }
        });
        setView(view);
    }

    public void setParams(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void bindView(JSONObject data) {
        int w = IUtil.getDisplayWidth();
        // Scales the height by the stored ratio, e.g. 750 by 300 on a 1080-wide display gives
        // 1080*300/750 = 432. Without both sizes the cover is half as high as it is wide.
        int h = width > 0 && height > 0 ? w * height / width : w / 2;
        coverV.setWidthAndHeight(w, h);
        coverV.loadView(data.getString("pic"), R.color.image_def);
        titleV.setText(data.getString("title"));
    }
}
