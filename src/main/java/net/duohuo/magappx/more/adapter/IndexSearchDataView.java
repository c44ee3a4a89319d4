/*
 * Shows up to four search shortcuts, each an image with a title, plus a fixed fifth box that opens
 * the tool list. bindView fills the slots by index from the list. Tapping a filled slot records
 * the entry as browsed and then opens its link.
 */
package net.duohuo.magappx.more.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindViews;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.more.bean.IndexSearchBean;

public class IndexSearchDataView extends DataView<List<IndexSearchBean>>{
    @BindViews({R.id.pic_box1,R.id.pic_box2,R.id.pic_box3,R.id.pic_box4})
    View[] picBoxV;
    @BindViews({R.id.pic1,R.id.pic2,R.id.pic3,R.id.pic4})
    FrescoImageView[] imageView;
    @BindViews({R.id.name1,R.id.name2,R.id.name3,R.id.name4})
    TextView[] textView;
    /**
     * The layout is inflated without a parent, so its root gets no layout params from a container
     * at this point.
     */
    public IndexSearchDataView(Context context) {
        super(context);
        LayoutInflater inflater=LayoutInflater.from(context);
        View view=inflater.inflate(R.layout.index_search_data_view, null);
        this.setView(view);
    }

    @Override
    public void bindView(final List<IndexSearchBean> list) {
        if(list!=null&&list.size()>0){
            getRootView().findViewById(R.id.layout).setVisibility(View.VISIBLE);
            // at most four entries are shown
            int shownCount=list.size()>4?4:list.size();
            // Every box is made invisible first so that slots left over from an earlier, longer
            // list disappear. INVISIBLE, unlike GONE, keeps the four-slot spacing: binding 2 items
            // after 4 hides boxes 3 and 4 but they still hold their space.
            for(int i=0;i<4;i++){
                picBoxV[i].setVisibility(View.INVISIBLE);
            }
            for(int j=0;j<shownCount;j++){
                picBoxV[j].setVisibility(View.VISIBLE);
                imageView[j].loadView(list.get(j).getPic(), R.color.image_def);
                textView[j].setText(list.get(j).getTitle());
                // finalJ freezes the slot index for the listener, which reads from the list passed
                // to this bind.
                final int finalJ = j;
                picBoxV[j].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BrowseRecords.browseRecords(list.get(finalJ).getTitle(),list.get(finalJ).getLink());
                        UrlScheme.toUrl(getContext(),list.get(finalJ).getLink());
                    }
                });
            }
        }else {
            // A null or empty list hides the whole layout; a later non-empty bind shows it again.
            getRootView().findViewById(R.id.layout).setVisibility(View.GONE);
        }


    }
    @OnClick(R.id.pic_box5)
    public void moreViewClick(){
        UrlSchemeProxy.toollist(getContext()).go();

    }
}
