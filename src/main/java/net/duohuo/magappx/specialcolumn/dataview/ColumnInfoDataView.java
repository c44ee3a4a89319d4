/*
 * Renders one column entry as a tile one third of the screen wide. The constructor inflates the
 * layout, sizes the picture and the box, attaches a GIF controller listener, and styles the
 * duration box and the free tag. bindView loads the cover, picks the media badge by type, and
 * picks the pay or free tag from the purchase flags. infoItemClick records the visit before
 * opening the item's link.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.listener.GifsControllerListener;
import net.duohuo.magappx.common.model.TabConfig;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.specialcolumn.bean.ColumnInfoItem;

public class ColumnInfoDataView extends DataView<ColumnInfoItem> {

    @BindView(R.id.pic)
    FrescoImageView picV;

    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;

    @BindView(R.id.click)
    TextView clickV;

    @BindView(R.id.free_tag)
    TextView freeTagV;

    @BindView(R.id.box)
    @ClickAlpha
    LinearLayout boxV;

    @BindView(R.id.duration)
    TextView durationV;

    @BindView(R.id.pay_tag)
    ImageView payTagV;

    @BindView(R.id.duration_box)
    View durationBoxV;

    @BindView(R.id.type_icon)
    ImageView typeIconV;


    public ColumnInfoDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_column_info, null));
        //设置宽高
        int width = (IUtil.getDisplayWidth() - IUtil.dip2px(context,30f)) / 3;
        int height = (int) (width / 47.0f * 34.0f);
        layoutPic(picV, width, height);

        // 根据字体大小调整空间高度
        if(CacheUtils.getInt(context, CacheUtils.fontCurrentIndex, TabConfig.getInstance().getFont_size() - 1) > 1){
            ViewGroup.LayoutParams params = boxV.getLayoutParams();
            // Example: index 3 with a height of 238 and 10dp = 30 px gives (int)(238 * 1.2 + 30) =
            // 315 px.
            params.height = (int) (height * (CacheUtils.getInt(context, CacheUtils.fontCurrentIndex, TabConfig.getInstance().getFont_size() - 1) * 0.1f + 0.9f) + IUtil.dip2px(context, 10f));
            boxV.setLayoutParams(params);
        }

        picV.setWidthAndHeight(width, height);

        picV.setControllerListener(new GifsControllerListener(picV, context));

        ShapeUtil.shapeRect(durationBoxV, IUtil.dip2px(context, 10),"#80000000");
        ShapeUtil.shapeRectStroke(freeTagV, IUtil.dip2px(context, 2), "#fd2840");
    }

    /**
     * Writes the size into the existing layout params and reassigns them so that the view is laid
     * out again at the new size.
     */
    public void layoutPic(FrescoImageView picV , int width, int height) {
        ViewGroup.LayoutParams llp = picV.getLayoutParams();
        llp.width = width;
        llp.height = height;
        picV.setLayoutParams(llp);
    }

    @Override
    public void bindView(ColumnInfoItem data) {
        picV.loadView(API.fixUrl(data.getPicCover()), R.color.image_def);


        // Type 2 (video) and type 3 (audio) show the duration box with a matching icon; type 1 and
        // any other value hide it.
        switch (data.getType()){
            case 1:
                durationBoxV.setVisibility(View.GONE);
                break;
            case 2://视频
                durationBoxV.setVisibility(View.VISIBLE);
                typeIconV.setImageResource(R.drawable.paycolumn_list_label_video);
                durationV.setText(data.getDurationStr());
                break;
            case 3://音频
                durationBoxV.setVisibility(View.VISIBLE);
                typeIconV.setImageResource(R.drawable.paycolumn_list_label_audio);
                durationV.setText(data.getDurationStr());
                break;
            default:
                durationBoxV.setVisibility(View.GONE);
        }

        titleV.setText(TextFaceUtil.parseTopicLink(data.getTitle()));
        clickV.setText(data.getClickStr());
        // A paid item that can be viewed shows no tag, a paid item that cannot be viewed shows the
        // pay tag, and a free item shows the free tag.
        if(data.getNeedBuy()){
            if(data.getCanView()){
                payTagV.setVisibility(View.GONE);
                freeTagV.setVisibility(View.GONE);
            }else{
                payTagV.setVisibility(View.VISIBLE);
                freeTagV.setVisibility(View.GONE);
            }
        }else{
            freeTagV.setVisibility(View.VISIBLE);
            payTagV.setVisibility(View.GONE);
        }

        // When the adapter's pageBuyContent check passes, both tags are hidden and the click text
        // is replaced by the user name. This must run after the choices above so that it overrides
        // them.
        if(null != getAdapter() && "1" == getAdapter().get("pageBuyContent")){
            payTagV.setVisibility(View.GONE);
            freeTagV.setVisibility(View.GONE);
            clickV.setText(data.getUserName());
        }

    }

    @OnClick(R.id.box)
    public void infoItemClick(View v) {
        // The visit is recorded first, using the bound item's title and link, and then the link is
        // opened.
        BrowseRecords.browseRecords(getData().getTitle(), getData().getLink());
        UrlScheme.toUrl(context, getData().getLink());
    }

}
