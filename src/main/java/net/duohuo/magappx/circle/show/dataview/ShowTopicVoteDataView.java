/*
 * Shows up to two vote entries of a ShowItem side by side, each with a cover, an optional play
 * icon and number badge, the author's head, tag and name, and a hot count. The constructor sizes
 * both columns from the screen width and paints the gradient backgrounds once. bindView then fills
 * column i from entry i of the item's list. Taps record a browse entry and open the detail page or
 * the video player, or open the author's home, always reading the entry through getData().
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindViews;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.video.videoplay.VideoPlayActivity;

public class ShowTopicVoteDataView extends DataView<ShowItem> {

    /**
     * Each array holds column one's view at index 0 and column two's at index 1, matching the
     * position passed to toDetail and headToHome.
     */
    @BindViews({R.id.view_box1,R.id.view_box2}) ViewGroup[] viewBoxV;

    @BindViews({R.id.piclayout1,R.id.piclayout2}) ViewGroup[] piclayoutV;

    @BindViews({R.id.pic1,R.id.pic2}) FrescoImageView[] picV;

    @BindViews({R.id.icon_play1,R.id.icon_play2}) ImageView[] iconPlayV;

    @BindViews({R.id.num1,R.id.num2}) TextView[] numV;

    @BindViews({R.id.head1,R.id.head2}) FrescoImageView[] headV;

    @BindViews({R.id.head_tag1,R.id.head_tag2}) FrescoImageView[] headTagV;

    @BindViews({R.id.name1,R.id.name2}) TextView[] nameV;

    @BindViews({R.id.hot_text1,R.id.hot_text2}) TextView[] hotTextV;


    @BindViews({R.id.help_box1,R.id.help_box2}) View[] helpBoxV;



    public ShowTopicVoteDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_topic_vote_view, null));
        // Column width is half the display width after 44dp of spacing, e.g. a 1080px display at
        // density 3 gives (1080 - 132) / 2 = 474px.
        int w = (IUtil.getDisplayWidth() -IUtil.dip2px(context,44))/2;
        for(ViewGroup view :viewBoxV){
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            lp.width=w;
            view.setLayoutParams(lp);
        }
        for(int i=0;i<2;i++){
            ViewGroup view = piclayoutV[i];
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            lp.width=w;
            // The picture keeps a 164:218 ratio using integer division, so 474px wide gives
            // 474*218/164 = 630px tall.
            lp.height=w*218/164;
            picV[i].setWidthAndHeight(w,lp.height);
            view.setLayoutParams(lp);
        }
        // Badges use the local helper below, while the help boxes go through ShapeUtil with the
        // same colors, a 6dp radius and left-to-right orientation.
        shapeRectShadow(numV[0],"#FC7074", "#F83D40", IUtil.dip2px(context,6));
        shapeRectShadow(numV[1],"#FC7074", "#F83D40", IUtil.dip2px(context,6));
        ShapeUtil.shapeRectShadow(helpBoxV[0],"#FC7074", "#F83D40", IUtil.dip2px(context,6), GradientDrawable.Orientation.LEFT_RIGHT);
        ShapeUtil.shapeRectShadow(helpBoxV[1],"#FC7074", "#F83D40", IUtil.dip2px(context,6), GradientDrawable.Orientation.LEFT_RIGHT);
    }

    @Override
    public void bindView(ShowItem data) {
        // A null item or an empty list leaves the views as the previous item set them.
        if(data==null|| data.getWetherFallyItems() ==null || data.getWetherFallyItems().size()==0){
            return;
        }
        List<ShowItem.WetherFallyItem> wetherFallyItems = data.getWetherFallyItems();
        // At most two entries are shown, so a list of 5 gives count 2.
        int count = wetherFallyItems.size()>2?2:wetherFallyItems.size();
        // INVISIBLE keeps the second column's space, so the first column does not move.
        if(wetherFallyItems.size()==1){
            viewBoxV[1].setVisibility(View.INVISIBLE);
        }else{
            viewBoxV[1].setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < count; i++) {
            ShowItem.WetherFallyItem wetherFallyItem = wetherFallyItems.get(i);
            // Head, tag and name change only when the entry has a user; VIP users get the VIP
            // color in bold.
            if(wetherFallyItem.getUser()!=null){
                headV[i].loadView(wetherFallyItem.getUser().getHead(),R.drawable.default_user,true);
                headTagV[i].loadView(wetherFallyItem.getUser().getCertPicUrl(),R.color.image_def);
                headTagV[i].setVisibility(TextUtils.isEmpty(wetherFallyItem.getUser().getCertPicUrl())?View.GONE:View.VISIBLE);
                nameV[i].setText(wetherFallyItem.getUser().getName());
                nameV[i].setTextColor(ContextCompat.getColor(context,wetherFallyItem.getUser().getIsVip()? R.color.vip_color : R.color.grey_dark_3));
                nameV[i].setTypeface(Typeface.defaultFromStyle(wetherFallyItem.getUser().getIsVip()?Typeface.BOLD : Typeface.NORMAL));
            }
            picV[i].loadView(wetherFallyItem.getCover(),R.color.image_def);
            numV[i].setText(wetherFallyItem.getTopicNumberShow());
            numV[i].setVisibility(TextUtils.isEmpty(wetherFallyItem.getTopicNumberShow())?View.GONE:View.VISIBLE);
            // The play icon uses the same empty-video-URL test that toDetail uses to choose the
            // video player.
            iconPlayV[i].setVisibility(TextUtils.isEmpty(wetherFallyItem.getVideoUrl())?View.GONE:View.VISIBLE);
            hotTextV[i].setText("热度  "+wetherFallyItem.getHot());
        }
    }

    @OnClick({R.id.view_box1, R.id.help_box1})
    public void viewBox1Click() {
        toDetail(0);
    }
    @OnClick({R.id.view_box2, R.id.help_box2})
    public void viewBox2Click() {
        toDetail(1);
    }

    @OnClick({R.id.user_box1,R.id.name1})
    public void userBox1Click() {
        headToHome(0);
    }

    @OnClick({R.id.user_box2,R.id.name2})
    public void userBox2Click() {
        headToHome(1);
    }

    public void saveData(int position) {
        try {
            BrowseRecords.browseRecords(""+getData().getWetherFallyItems().get(position).getContent(), UrlScheme.appcode + "://showView?id="+getData().getWetherFallyItems().get(position).
                    getId());
        } catch (Exception e) {

        }
    }

    private void headToHome(int position){
        if(getData() ==null){
            return;
        }
        // The tap does nothing when the entry has no user.
        if(getData().getWetherFallyItems().get(position).getUser()!=null){
            UrlSchemeProxy.userHome(context).userId(getData().getWetherFallyItems().get(position).getUser().getId()).go();
        }
    }

    private void toDetail(int position){
        if(getData() ==null){
            return;
        }
        // The browse record is saved before navigating; an entry without a video URL opens
        // showView by id, and one with a video URL starts VideoPlayActivity with the id as a
        // contentId extra.
        saveData(position);
        if(TextUtils.isEmpty(getData().getWetherFallyItems().get(position).getVideoUrl())) {
            UrlSchemeProxy.showView(context).id(""+getData().getWetherFallyItems().get(position).getId()).go();
        }else{
            Intent intent = new Intent(context, VideoPlayActivity.class);
            intent.putExtra("contentId", ""+getData().getWetherFallyItems().get(position).getId());
            context.startActivity(intent);
        }
    }

    public void shapeRectShadow(View view, String startColor, String endColor, int radius) {
        try {
            // A color string that Color.parseColor cannot read throws inside the try, and the
            // background stays unchanged.
            int[] colors = new int[]{Color.parseColor(startColor),Color.parseColor(endColor)};
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
            gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            // Radii go in x,y pairs clockwise from top-left, so only the top-left and bottom-right
            // corners are rounded.
            float[] cornerRadius={radius,radius,0,0,radius,radius,0,0};
            gradientDrawable.setCornerRadii(cornerRadius);
            view.setBackground(gradientDrawable);
        } catch (Exception e) {

        }
    }




}
