/*
 * Shows a block of pictures described by a CombPicItem in one of three arrangements chosen by its
 * style. The constructor inflates the layout and then reads combPicBoxV right after setView, so
 * setView must already have bound the @BindView fields. bindView loads each picture, reports it
 * with uploadUmengEvent(true) and stores its item as that view's tag. picClick later reads that
 * tag back to report the click and open the item's link, so the tags are the state the two methods
 * share.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.CombPicItem;

public class CombPicDataView extends DataView<Object>{

    @BindView(R.id.firstPic)
    @ClickAlpha
    FrescoImageView firstPicV;
    @BindView(R.id.secondPic)
    @ClickAlpha
    FrescoImageView secondPicV;
    @BindView(R.id.thirdPic)
    @ClickAlpha
    FrescoImageView thirdPicV;
    @BindView(R.id.fourthPic)
    @ClickAlpha
    FrescoImageView forthPicV;

    @BindView(R.id.rl_first)
    RelativeLayout rlFirstV;
    @BindView(R.id.rl_second)
    RelativeLayout rlSeondV;
    @BindView(R.id.rl_second_pic)
    @ClickAlpha
    FrescoImageView rlSecondPic;
    @BindView(R.id.rl_first_pic)
    @ClickAlpha
    FrescoImageView rlFirstPic;

    @BindView(R.id.comb_pic_item)
    View combPicItemV;
    @BindView(R.id.comb_pic_box)
    ViewGroup combPicBoxV;
    /**
     * Wraps the top_blank view found in the root, and is fed the item's top blank value on each
     * bind.
     */
    TopBlankDataView topBlankDataView;

    public CombPicDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.comb_pic_layout, null);
        setView(view);
        ViewGroup rooView = (ViewGroup) (getRootView());
        topBlankDataView = new TopBlankDataView(context,rooView.findViewById(R.id.top_blank));
        ViewGroup.LayoutParams layoutParams = combPicBoxV.getLayoutParams();
        // The box height follows the screen width: on a 1080 px wide display, 1080 * 0.386075949 =
        // 416.96, which the int cast truncates to 416.
        layoutParams.height = (int) (IUtil.getDisplayWidth() * 0.386075949F);
        combPicBoxV.setLayoutParams(layoutParams);
    }


    @Override
    public void bindView(Object o) {
        // Any value that is not a CombPicItem, including null, leaves combPicItem null, and the
        // block is hidden.
        CombPicItem combPicItem = null;
        if (o != null && o instanceof CombPicItem) {
            combPicItem = (CombPicItem) o;
        }
        boolean isNoview = combPicItem == null;
        combPicItemV.setVisibility(isNoview ? View.GONE : View.VISIBLE);
        if (isNoview) {
            return;
        }
        List<CombPicItem.ItemsBean> items = combPicItem.getItems();
        boolean isNodata = items == null || items.size() == 0;
        // The block was just made visible, and it is hidden again when the item has no pictures,
        // so an empty list shows nothing.
        combPicItemV.setVisibility(isNodata ? View.GONE : View.VISIBLE);
        if (isNodata) {
            return;
        }
        // A style other than 1, 2 or 3 updates only the top blank, and the picture views keep
        // whatever a previous bind gave them.
        int style = combPicItem.getStyle();
        topBlankDataView.setData(combPicItem.getTopBlank());
        // Style 1 needs at least four items, or get throws IndexOutOfBoundsException. Item 1 goes
        // to thirdPicV and item 2 to secondPicV, and the tags follow the same swap, so each
        // picture still opens its own link.
        if (1 == style) {
            //四格
            items.get(0).uploadUmengEvent(true);
            items.get(1).uploadUmengEvent(true);
            items.get(2).uploadUmengEvent(true);
            items.get(3).uploadUmengEvent(true);
            firstPicV.loadView(items.get(0).getPic(),R.color.image_def);
            secondPicV.loadView(items.get(2).getPic(),R.color.image_def);
            thirdPicV.loadView(items.get(1).getPic(),R.color.image_def);
            forthPicV.loadView(items.get(3).getPic(),R.color.image_def);
            resetVisible(false, false);
            firstPicV.setTag(items.get(0));
            secondPicV.setTag(items.get(2));
            thirdPicV.setTag(items.get(1));
            forthPicV.setTag(items.get(3));
        } else if (2 == style) {
            // Style 2 shows the second alternate row and needs at least three items, with item 2
            // going into rlSecondPic.
            resetVisible(false, true);
            items.get(0).uploadUmengEvent(true);
            items.get(1).uploadUmengEvent(true);
            firstPicV.loadView(items.get(0).getPic(),R.color.image_def);
            secondPicV.loadView(items.get(1).getPic(),R.color.image_def);
            rlSecondPic.loadView(items.get(2).getPic(),R.color.image_def);
            firstPicV.setTag(items.get(0));
            secondPicV.setTag(items.get(1));
            rlSecondPic.setTag(items.get(2));
        }else if(3== style){
            // Style 3 shows the first alternate row, with item 0 in rlFirstPic and items 1 and 2
            // in the third and fourth slots.
            resetVisible(true, false);
            items.get(0).uploadUmengEvent(true);
            items.get(1).uploadUmengEvent(true);
            items.get(2).uploadUmengEvent(true);
            rlFirstPic.loadView(items.get(0).getPic(),R.color.image_def);
            thirdPicV.loadView(items.get(1).getPic(),R.color.image_def);
            forthPicV.loadView(items.get(2).getPic(),R.color.image_def);
            rlFirstPic.setTag(items.get(0));
            thirdPicV.setTag(items.get(1));
            forthPicV.setTag(items.get(2));
        }
    }


    /**
     * Switches the two alternate rows on or off. GONE removes a row from layout entirely, so the
     * box holds only the rows the style uses.
     */
    public void resetVisible(boolean firstLayout, boolean secondLayout) {
        rlFirstV.setVisibility(firstLayout ? View.VISIBLE : View.GONE);
        rlSeondV.setVisibility(secondLayout ? View.VISIBLE : View.GONE);
    }


    @OnClick({R.id.firstPic, R.id.secondPic, R.id.thirdPic, R.id.fourthPic, R.id.rl_second_pic, R.id.rl_first_pic})
    public void picClick(View view) {
        // The tag is the item set by bindView. A view that was never bound has no tag, and the
        // call on the next line then throws NullPointerException.
        CombPicItem.ItemsBean itemsBean = (CombPicItem.ItemsBean) view.getTag();
        // The click is reported with false, unlike the true used at bind time, and only then is
        // the link opened.
        itemsBean.uploadUmengEvent(false);
        UrlScheme.toUrl(context, itemsBean.getLink());
    }
}
