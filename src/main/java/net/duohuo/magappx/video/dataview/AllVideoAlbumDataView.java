/*
 * Shows one video album row. The constructor inflates the row layout, and bindView fills the
 * cover, title and description from an AllVideoAlbumItem. A tap on the item view opens that
 * album's page. The picture and text fields are set by the paired binding class, so they must be
 * bound before bindView or itemClick runs.
 */
package net.duohuo.magappx.video.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.video.model.AllVideoAlbumItem;

public class AllVideoAlbumDataView extends DataView<AllVideoAlbumItem> {

    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.des)
    TextView desV;

    public AllVideoAlbumDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.all_video_album_list_item, null));
    }

    @Override
    public void bindView(AllVideoAlbumItem data) {
        picV.loadView(data.getCoverPicTburl(), R.color.image_def);
        nameV.setText(data.getTitle());
        desV.setText(data.getDesc());
    }

    @OnClick(R.id.item)
    public void itemClick(){
        // Taps before any item is bound do nothing, because the album id and title come from the
        // bound item.
        if(getData() != null){
            //跳转详情页
            UrlSchemeProxy.videoAlbum(getContext())
                    .title(getData().getTitle())
                    .albumId(getData().getAlbumId() + "")
                    .go();
        }
    }
}
