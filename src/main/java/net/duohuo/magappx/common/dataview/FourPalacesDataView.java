/*
 * Shows a titled grid of up to four tiles from a FourPalacesBean, each tile holding a picture, a
 * picture-count label and a linked title. The constructor sizes every picture from the screen
 * width and collects the four tile layouts into an array. bindView sets the top blank and title
 * bar, then chooses tile visibility from the item count. It fills each shown tile through its
 * child views by index and gives it a click that records the visit, reports the click and opens
 * the link.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.FourPalacesBean;
import net.duohuo.magappx.common.dataview.model.TitleMoreItem;
import net.duohuo.magappx.common.util.PicSetUitl;
import net.duohuo.magappx.common.util.TextFaceUtil;

public class FourPalacesDataView extends DataView<FourPalacesBean> {

    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.item1)
    RelativeLayout firstlayoutV;
    @BindView(R.id.item2)
    RelativeLayout secondlayoutV;
    @BindView(R.id.item3)
    RelativeLayout thirdlayoutV;
    @BindView(R.id.item4)
    RelativeLayout forthlayoutV;
    @BindView(R.id.pic1)
    FrescoImageView firstPicV;
    @BindView(R.id.pic2)
    FrescoImageView secondPicV;
    @BindView(R.id.pic3)
    FrescoImageView thirdPicV;
    @BindView(R.id.pic4)
    FrescoImageView forthPicV;

    @BindView(R.id.more)
    View moreV;

    /**
     * If 27dp converts to 81 px on a 1080 px wide screen, picWidth = (1080 - 81) / 2 = 499 by
     * integer division. picHight is then (int)(499 * 212 / 294) = (int)359.8 = 359.
     */
    int picWidth;
    int picHight;
    RelativeLayout[] layouts;

    private TopBlankDataView topBlankDataView;
    private TitleMoreDataView titleMoreDataView;

    public FourPalacesDataView(Context context) {
        super(context);
        View rootView = LayoutInflater.from(context).inflate(R.layout.dataview_recommend_fourpalaces, null);
        picWidth = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 27f))/2;
        // The float literals keep the ratio from truncating to zero before the cast.
        picHight = (int)(picWidth * 212f/294f);
        setView(rootView);

        // Each picture's parent must be a RelativeLayout, or this cast throws ClassCastException.
        RelativeLayout.LayoutParams firstPcpxy = (RelativeLayout.LayoutParams) firstPicV.getLayoutParams();
        firstPcpxy.height = picHight;
        firstPicV.setLayoutParams(firstPcpxy);

        RelativeLayout.LayoutParams scecondPcpxy = (RelativeLayout.LayoutParams) secondPicV.getLayoutParams();
        scecondPcpxy.height = picHight;
        secondPicV.setLayoutParams(scecondPcpxy);

        RelativeLayout.LayoutParams thirdPcpxy = (RelativeLayout.LayoutParams) thirdPicV.getLayoutParams();
        thirdPcpxy.height = picHight;
        thirdPicV.setLayoutParams(thirdPcpxy);

        RelativeLayout.LayoutParams forthPcpxy = (RelativeLayout.LayoutParams) forthPicV.getLayoutParams();
        forthPcpxy.height = picHight;
        forthPicV.setLayoutParams(forthPcpxy);

        // The array order matches item positions, so the loop in bindView uses layouts[i] for
        // items.get(i).
        layouts = new RelativeLayout[]{
                firstlayoutV,
                secondlayoutV,
                thirdlayoutV,
                forthlayoutV};

        topBlankDataView = new TopBlankDataView(context, rootView.findViewById(R.id.top_blank));
        titleMoreDataView = new TitleMoreDataView(context,rootView.findViewById(R.id.title_more_box));
    }


    @Override
    public void bindView(FourPalacesBean fourPalacesBean) {
        // The string concatenation turns whatever getTop_blank returns into the String passed to
        // setData.
        topBlankDataView.setData(""+fourPalacesBean.getTop_blank());

        titleMoreDataView.setData(new TitleMoreItem(fourPalacesBean.getTitle(),fourPalacesBean.getMore_link(),fourPalacesBean.isMore_show(),fourPalacesBean.isTitle_show(),false));
        // A null item list throws here.
        int itemCount = fourPalacesBean.getItems().size();
        // Every tile is reset to GONE first, so a rebind with fewer items does not leave old tiles
        // showing.
        firstlayoutV.setVisibility(View.GONE);
        secondlayoutV.setVisibility(View.GONE);
        thirdlayoutV.setVisibility(View.GONE);
        forthlayoutV.setVisibility(View.GONE);

        // INVISIBLE keeps a view's space in the layout while GONE frees it. With 1 item the empty
        // second tile still takes its place, and with 3 items the empty fourth tile does too. With
        // 0 items every tile stays GONE, with 2 items tiles three and four stay GONE, and with 4
        // or more items all four show.
        if (itemCount == 1){
            firstlayoutV.setVisibility(View.VISIBLE);
            secondlayoutV.setVisibility(View.INVISIBLE);
        }
        else if (itemCount == 2){
            firstlayoutV.setVisibility(View.VISIBLE);
            secondlayoutV.setVisibility(View.VISIBLE);
        }
        else if (itemCount == 3){
            firstlayoutV.setVisibility(View.VISIBLE);
            secondlayoutV.setVisibility(View.VISIBLE);
            thirdlayoutV.setVisibility(View.VISIBLE);
            forthlayoutV.setVisibility(View.INVISIBLE);
        }
        else if (itemCount > 0){
            firstlayoutV.setVisibility(View.VISIBLE);
            secondlayoutV.setVisibility(View.VISIBLE);
            thirdlayoutV.setVisibility(View.VISIBLE);
            forthlayoutV.setVisibility(View.VISIBLE);
        }


        // The loop always runs over four slots and fills only those below itemCount, so items past
        // the fourth are never shown.
        for (int i = 0;i < 4;i++){
            if (itemCount > i){
                final FourPalacesBean.ItemsBean itemBean = fourPalacesBean.getItems().get(i);
                // Each item shown is reported with true on every bind, and the click handler later
                // reports it again with false.
                itemBean.uploadUmengEvent(true);
                RelativeLayout layout = layouts[i];
                // The tile's children are read by position: 0 is the picture, 1 is the count label
                // and 2 is the title. Reordering them in the layout would break these casts.
                TextView tv = (TextView) layout.getChildAt(2);
                // The touch listener lets the links produced by parseTopicLink respond inside the
                // title text.
                tv.setOnTouchListener(new LinearRecommendDataView.LinkMovementMethodOverride());
                tv.setText(TextFaceUtil.parseTopicLink(itemBean.getTitle()));
                List<FourPalacesBean.ItemsBean.PicsArrBean> pic_arr = itemBean.getPics_arr();
                FrescoImageView draweeView = ((FrescoImageView) layout.getChildAt(0));
                PicSetUitl.assemblyPicWithRadius(draweeView);//加圆角设置
                draweeView.setWidthAndHeight(picWidth,picHight);
                // An item without pictures shows the default placeholder.
                draweeView.loadView(pic_arr != null && !pic_arr.isEmpty() ? API.fixUrl(pic_arr.get(0).getUrl()) : "", R.color.image_def);
                TextView tvstate = (TextView) layout.getChildAt(1);
                // The count label appears only for two or more pictures, showing the size followed
                // by a fixed suffix, and it is hidden otherwise.
                if (pic_arr != null && pic_arr.size() > 1){
                    tvstate.setVisibility(View.VISIBLE);
                    tvstate.setText(pic_arr.size() + "\u56fe");
                }else{
                    tvstate.setVisibility(View.GONE);
                }
                // A new listener replaces the previous one on every bind and captures this bind's
                // itemBean. On a click it records the browse, then reports the click, then opens
                // the link.
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BrowseRecords.browseRecords(itemBean.getTitle(), itemBean.getLink());
                        itemBean.uploadUmengEvent(false);
                        UrlScheme.toUrl(getContext(), itemBean.getLink());
                    }
                });
            }
        }
    }
}
