/*
 * Fills one merchant row from an AllMerchantBean: head image, name, optional description, a row of
 * colored tag labels, address, like count and optional distance. Tapping the row opens the
 * merchant's business home. The constructor inflates the row layout and hands it to setView.
 * bindView then rewrites every view from the given bean, so one row can show other beans in turn.
 * The click handler reads the bean back through getData.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.model.AllMerchantBean;
import net.duohuo.magappx.common.view.FlowLayout;

public class AllMerchantDataView extends DataView<AllMerchantBean> {
	@BindView(R.id.businessHead)
	FrescoImageView businessHeadV;
	@BindView(R.id.title)
	TextView titleV;
	@BindView(R.id.des)
	TextView desV;
	@BindView(R.id.topic_flow_layout)
	FlowLayout topicFlowLayoutV;
	@BindView(R.id.address)
	TextView addressV;
	@BindView(R.id.distance)
	TextView distanceV;
	@BindView(R.id.like)
	TextView likeV;

	/**
	 * Border drawables paired by index with tagTextColors; only index 0 of each is used, as the
	 * fallback style for a tag without its own color.
	 */
	int[] tagBorders = new int[]{R.drawable.btn_round_pink_border, R.drawable.bg_round_green_border,
            R.drawable.btn_round_cyan_border, R.drawable.btn_round_purple_border};
    int[] tagTextColors;

	@BindColor(R.color.pink)
	int pink;
	@BindColor(R.color.green)
	int green;
	@BindColor(R.color.cyan)
	int cyan;
	@BindColor(R.color.violet_stop_car)
	int violet_stop_car;

	public AllMerchantDataView(Context context) {
		super(context);
        View convertView = View.inflate(context, R.layout.all_merchant_layout, null);
        setView(convertView);
        // Built from the bound color fields in the same order as tagBorders, so index 0 pairs the
        // pink border with pink text.
        tagTextColors = new int[]{pink, green, cyan, violet_stop_car};
	}

	@Override
	public void bindView(AllMerchantBean data) {
		businessHeadV.loadView(data.getHead(), R.color.image_def);
		businessHeadV.asCircle(IUtil.dip2px(context, 5));
        titleV.setText(data.getName());
		if(!TextUtils.isEmpty(data.getDes())) {
            desV.setVisibility(View.VISIBLE);
            desV.setText(data.getDes());
        } else {
		    desV.setVisibility(View.GONE);
        }

		//流式标签
        topicFlowLayoutV.removeAllViews();
		if(data.getTags() != null && data.getTags().size() > 0) {
		    for (int i = 0; i < data.getTags().size(); i++) {
		        TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.text_merchant, null);
		        AllMerchantBean.Tags tagBean = data.getTags().get(i);
                textView.setText(tagBean.getName());
                // mutate gives this label its own drawable state, so the 2-pixel stroke set below
                // does not recolor other labels inflated from the same resource.
                GradientDrawable myGrad = (GradientDrawable)textView.getBackground().mutate();
                if(!TextUtils.isEmpty(tagBean.getColor())) {
                    // Color.parseColor accepts strings such as #FF0000 and throws
                    // IllegalArgumentException on one it cannot read.
                    myGrad.setStroke(2, Color.parseColor(tagBean.getColor()));
                    textView.setTextColor(Color.parseColor(tagBean.getColor()));
                } else {
                    textView.setBackgroundResource(tagBorders[0]);
                    textView.setTextColor(tagTextColors[0]);
                }
                topicFlowLayoutV.addView(textView);
            }
        }

		addressV.setText(data.getShopAddress());
        likeV.setText(data.getClick() + "喜欢");
        distanceV.setText(data.getDistance());
		distanceV.setVisibility(!TextUtils.isEmpty(data.getDistance()) ? View.VISIBLE : View.GONE);
	}

	@OnClick(R.id.merchantLayout)
	public void merchantLayoutClick() {
		// Rows whose bean has no business-home value ignore the tap.
		if(getData().getOpenBusinessHome() != null) {
			UrlSchemeProxy.userHome(context)
					.userId(getData().getUserId())
					.openBusinessHome(getData().getOpenBusinessHome())
					.go();
		}
	}
}
