/*
 * Renders a list of show items as one inflated row each inside a container, and hides the whole
 * section when the list is null or empty. bindView clears the container, then for each item fills
 * in the cover, picture count, video badge, title, author, cert badge and applaud state, and wires
 * the row's click handlers. Title clicks and whole-row clicks share one listener. That listener
 * reads the row index from the view tag and looks the item up through getData(), so the tags must
 * match the list order. The applaud box flips the item's applaud state locally after login and
 * then posts the request that matches the new state.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.model.ShowInterestedItem;
import net.duohuo.magappx.common.listener.GifsControllerListener;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.login.UserApi;

public class ShowInterestedDataView extends DataView<List<ShowInterestedItem>> {

    /**
     * Container that receives one inflated row per item; it is emptied at the start of every bind.
     */
    @BindView(R.id.recomments)
    LinearLayout recommentsLine;
    @BindView(R.id.text_interested)
    TextView textInterested;

    /**
     * Outer wrapper, shown or hidden together with the header text and the row container.
     */
    @BindView(R.id.layout)
    View layout;

    /**
     * Kept for inflating the per-row layouts in bindView.
     */
    LayoutInflater inflater;
    public ShowInterestedDataView(Context context) {
        super(context);
        // Inflated with a null parent, so layout params declared on the XML root are not applied
        // here.
        setView(LayoutInflater.from(context).inflate(R.layout.interested_data_view, null));
        inflater =  LayoutInflater.from(context);
    }

    @Override
    public void bindView(List<ShowInterestedItem> showInterestedItem) {
        // Cleared before either branch so that rebinding never stacks rows from earlier data and
        // an empty list leaves nothing behind.
        recommentsLine.removeAllViews();
        // A null list and an empty list both take the hide branch below.
        if(showInterestedItem != null && showInterestedItem.size() > 0){
            recommentsLine.setVisibility(View.VISIBLE);
            textInterested.setVisibility(View.VISIBLE);
            layout.setVisibility(View.VISIBLE);
            for (int i=0 ;i<showInterestedItem.size(); i++){
                View subView = inflater.inflate(R.layout.show_detail_interested_item, null);
                FrescoImageView covemapView = subView.findViewById(R.id.covermap);
                TextView picNumberView = subView.findViewById(R.id.pic_number);
                ImageView videoPlayView = subView.findViewById(R.id.video_play);
                TextView titleView = subView.findViewById(R.id.title);
                FrescoImageView headImage =subView.findViewById(R.id.head);
                FrescoImageView certImage =subView.findViewById(R.id.head_tag);
                // TextUtils.isEmpty treats null as empty, so the cert badge appears only when the
                // author has a non-empty cert picture URL.
                if(TextUtils.isEmpty(showInterestedItem.get(i).getUser().getCertPicUrl())){
                    certImage.setVisibility(View.GONE);
                }else{
                    certImage.setVisibility(View.VISIBLE);
                    certImage.loadView(showInterestedItem.get(i).getUser().getCertPicUrl(), R.color.image_def);
                }

                TextView userName = subView.findViewById(R.id.user_name);
                ImageView applaudiconIcon = subView.findViewById(R.id.applaudicon);
                TextView applaudsCount = subView.findViewById(R.id.applauds_count);
                // The GIF-aware listener is attached before loadView so that it covers this load.
                covemapView.setControllerListener(new GifsControllerListener(covemapView,context));
                // The cover is a fixed 110dp square, converted to pixels with the application
                // context.
                covemapView.setWidthAndHeight(IUtil.dip2px(Ioc.getApplicationContext(), 110), IUtil.dip2px(Ioc.getApplicationContext(), 110));
                // The cover shows the thumbnail URL of the first picture.
                covemapView.loadView(showInterestedItem.get(i).getPics().get(0).getTburl(), R.color.image_def);
                // The count label shows only for two or more pictures: a count of 1 hides it, and
                // a count of 3 shows "3" followed by the fixed suffix.
                picNumberView.setVisibility(showInterestedItem.get(i).getPicsCount() == 0 || showInterestedItem.get(i).getPicsCount() == 1 ?  View.GONE : View.VISIBLE );
                picNumberView.setText(showInterestedItem.get(i).getPicsCount() +"图");
                videoPlayView.setVisibility(showInterestedItem.get(i).isVideo() ? View.VISIBLE :  View.GONE );
                titleView.setText(TextFaceUtil.parseFaceLink(showInterestedItem.get(i).getContent()));
                headImage.loadView(showInterestedItem.get(i).getUser().getHead(), R.color.image_def, true);
                userName.setText(showInterestedItem.get(i).getUser().getName() );
                // A zero count shows a fixed word instead of "0", and a count of 5 shows "5".
                applaudsCount.setText(showInterestedItem.get(i).getApplaud_count() == 0 ? "赞" : showInterestedItem.get(i).getApplaud_count()+ "");
                applaudiconIcon.setImageResource(showInterestedItem.get(i).isApplaud() ? R.drawable.recommend_zan_f : R.drawable.recommend_zan_n);
                recommentsLine.addView(subView);
                titleView.setOnClickListener(listener);
                // The position index stored as a tag is what the shared listener casts back to int
                // to find the item.
                titleView.setTag(i);
                // An effectively final copy of the index is needed for the anonymous click
                // handlers below to capture it.
                int finalI = i;
                subView.findViewById(R.id.headView).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UrlSchemeProxy.userHome(getContext()).userId(showInterestedItem.get(finalI).getUser().getId()).username(showInterestedItem.get(finalI).getUser().getName()).go();
                    }
                });
                // The whole row carries the same index tag and listener as the title, so tapping
                // either one opens the same link.
                subView.findViewById(R.id.recommend_item).setTag(i);
                subView.findViewById(R.id.recommend_item).setOnClickListener(listener);
                subView.findViewById(R.id.applaudbox).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This cast requires the view's context to be an Activity. The toggle runs
                        // only inside the login callback.
                        UserApi.afterLogin((Activity)context, new UserApi.LoginCallBack() {
                            @Override
                            public void onLogin() {
                                // The count is adjusted before the flag flips. An applauded item
                                // with 4 goes to 3 and becomes not applauded, and an unapplauded
                                // item with 0 goes to 1 and becomes applauded.
                                if(showInterestedItem.get(finalI).isApplaud()){
                                    showInterestedItem.get(finalI).setApplaud_count(showInterestedItem.get(finalI).getApplaud_count() - 1);
                                } else {
                                    showInterestedItem.get(finalI).setApplaud_count(showInterestedItem.get(finalI).getApplaud_count() + 1);
                                }
                                showInterestedItem.get(finalI).setApplaud(!showInterestedItem.get(finalI).isApplaud());
                                // The icon and count are redrawn from the changed item right away,
                                // before the request is sent.
                                applaudiconIcon.setImageResource(showInterestedItem.get(finalI).isApplaud() ? R.drawable.recommend_zan_f : R.drawable.recommend_zan_n);
                                applaudsCount.setText(showInterestedItem.get(finalI).getApplaud_count() == 0 ? "赞" : showInterestedItem.get(finalI).getApplaud_count()+ "");
                                // the state is already toggled here, so it picks the request matching the new state
                                Net net = Net.url(!showInterestedItem.get(finalI).isApplaud() ? "https://app.example/mag/circle/v1/show/contentCancelApplaud" : "https://app.example/mag/circle/v1/show/contentAddApplaud");
                                net.param("content_id", showInterestedItem.get(finalI).getId());
                                // The request is sent without a progress indicator.
                                net.showProgress(false);
                                net.post(new Task<Result>() {
                                    @Override
                                    public void onResult(Result result) {
                                    }
                                });
                            }
                        });
                    }
                });
            }
        } else {
            recommentsLine.setVisibility(View.GONE);
            textInterested.setVisibility(View.GONE);
            layout.setVisibility(View.GONE);
        }
    }

    /**
     * Shared by the title and the row. It resolves the index through getData() rather than through
     * the list passed to bindView.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int i = (int)v.getTag();
            // Items without a link URL ignore the tap.
            if(!TextUtils.isEmpty(getData().get(i).getLinkurl())){
                String title = getData().get(i).getContent();
                // An empty content text falls back to a fixed label for the browse record, chosen
                // by whether the item is a video.
                if(TextUtils.isEmpty(title)){
                    if(getData().get(i).isVideo()){
                        title = "[视频]";
                    } else {
                        title = "[图片]";
                    }
                }
                // The visit is recorded before navigating to the item's link.
                BrowseRecords.browseRecords(title, getData().get(i).getLinkurl());
                UrlScheme.toUrl(context, getData().get(i).getLinkurl());
            }
        }
    };


}
