/*
 * Inflates its layout once and, on each bind, loads the icon and sets the name and description
 * from the "icon", "name" and "des" keys of a JSON object.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * The basic information of a circle above its lists: icon, name and description.
 */
public class CircleBasicInfomationDataView extends DataView<JSONObject> {
    FrescoImageView iconV;
    TextView nameV;
    TextView desV;

    public CircleBasicInfomationDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.data_view_circle_basic_information, null);
        iconV = (FrescoImageView) view.findViewById(R.id.icon);
        nameV = (TextView) view.findViewById(R.id.name);
        desV = (TextView) view.findViewById(R.id.des);
        setView(view);
    }

    @Override
    public void bindView(JSONObject data) {
        iconV.loadView(data.getString("icon"), R.color.image_def);
        nameV.setText(data.getString("name"));
        String des = data.getString("des");
        desV.setText(des);
        // An empty or missing description hides its view, so no blank line is left under the name.
        desV.setVisibility(TextUtils.isEmpty(des) ? View.GONE : View.VISIBLE);
    }
}
