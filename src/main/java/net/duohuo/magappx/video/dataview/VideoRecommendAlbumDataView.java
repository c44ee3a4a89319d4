/*
 * Shows recommended video albums as a horizontal, screen-wide list that ends in a "more albums"
 * entry. bindView copies the bound list and appends an empty bean for that last entry. It builds
 * the RecyclerCommonAdapter on the first call and only swaps its data on later calls. The
 * adapter's convert code treats the last position as the "more" entry, which opens the album list
 * page. Every other position is an album, tagged with its bean so the shared item listener can
 * open that album.
 */
package net.duohuo.magappx.video.dataview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.util.FrescoUtils;
import net.duohuo.magappx.common.recyclerbase.RecyclerCommonAdapter;
import net.duohuo.magappx.common.recyclerbase.RecyclerViewHolder;
import net.duohuo.magappx.video.model.RecommendAlbumBean;

public class VideoRecommendAlbumDataView extends DataView<List<RecommendAlbumBean>> {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;


    /**
     * Null until the first bindView; each later bind only replaces its data list and refreshes.
     */
    private RecyclerCommonAdapter recyclerCommonAdapter;
    public VideoRecommendAlbumDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_video_recommend_album, null));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);//设置为横向排列
        recyclerView.setLayoutManager(linearLayoutManager);
        // The list's width is set to the display width in pixels, whatever width the layout file
        // gives it.
        ViewGroup.LayoutParams lp = recyclerView.getLayoutParams();
        lp.width = IUtil.getDisplayWidth();
        recyclerView.setLayoutParams(lp);
    }

    @Override
    public void bindView(List<RecommendAlbumBean> beans) {
        // An empty bean is added to the end of a copy of the caller's list as the "more" entry, so
        // a list bound again gets one such entry only.
        if(beans != null){
            beans = new ArrayList<>(beans);
            RecommendAlbumBean appBeanSeeMore = new RecommendAlbumBean();
            beans.add(appBeanSeeMore);
        }
        if (recyclerCommonAdapter == null) {
            // The adapter is made once. Its convert code checks the list it shows now.
            recyclerCommonAdapter = new RecyclerCommonAdapter<RecommendAlbumBean>(context, R.layout.item_dataview_video_recommend_album, beans) {
                @Override
                protected void convert(RecyclerViewHolder holder, RecommendAlbumBean mb, int position) {
                    FrescoImageView headView = (FrescoImageView) holder.getView(R.id.head);
                    // The last position is always the appended "more" entry, because bindView adds
                    // it after the caller's items. For example, three albums give four items, and
                    // position 3 shows the "more albums" text and icon.
                    if(position == (getItemCount() - 1)){
                        holder.setText(R.id.name,"更多专辑");
                        FrescoUtils.loadResPic(context, headView, R.drawable.video_album_icon_more);
                        holder.getConvertView().setOnClickListener(allClickListener);
                    }else{
                        holder.setText(R.id.name,mb.getTitle());
                        // Album heads are given a fixed 60dp square size before the picture loads.
                        headView.setWidthAndHeight(IUtil.dip2px(context, 60),IUtil.dip2px(context, 60));
                        headView.loadView(API.fixUrl(mb.getPicUrl()), R.color.image_def, true);
                        holder.getConvertView().setOnClickListener(itemClickListener);
                        // The bean is stored as the row view's tag, so one shared listener can
                        // tell which album was tapped. A recycled row gets its tag and listener
                        // replaced each time it is bound.
                        holder.getConvertView().setTag(mb);
                    }
                }
            };
            recyclerView.setAdapter(recyclerCommonAdapter);
        } else{
            recyclerCommonAdapter.setmDatas(beans);
            recyclerCommonAdapter.notifyDataSetChanged();
        }

    }

    @OnClick(R.id.all)
    public void toAllVideoAlbum(){
        UrlSchemeProxy.videoAlbumList(getContext())
                .go();
    }

    /**
     * Reuses toAllVideoAlbum so that the "more" entry and the view's all button both open the
     * album list page.
     */
    View.OnClickListener allClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            toAllVideoAlbum();
        }
    };

    View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Only album rows get this listener, and each album row sets its tag when bound, so
            // the tag here is the bean of the tapped row.
            RecommendAlbumBean recommendAlbumBean = (RecommendAlbumBean)view.getTag();
            UrlSchemeProxy.videoAlbum(getContext())
                    .albumId(recommendAlbumBean.getAlbumId())
                    .title(recommendAlbumBean.getTitle())
                    .go();
        }
    };

}
