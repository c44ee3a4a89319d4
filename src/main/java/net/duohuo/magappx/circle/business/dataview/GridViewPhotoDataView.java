/*
 * Shows one photo as a square cell in a three-column grid and, on tap, opens LookPicDesActivity
 * with every photo in its adapter and this cell's position. The binding class fills in pic and
 * sends its clicks to click().
 */
package net.duohuo.magappx.circle.business.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.LookPicDesActivity;
import net.duohuo.magappx.circle.business.model.GridViewPhotoItem;

public class GridViewPhotoDataView extends DataView<GridViewPhotoItem> {
    @BindView(R.id.pic)
    FrescoImageView pic;
    GridViewPhotoItem photoItem = null;

    public GridViewPhotoDataView(Context context) {
        super(context);
        this.setView(View.inflate(context, R.layout.photo_shop_item, null));
        // The side is a third of the screen width after 20dp is taken off. For example, if 20dp is
        // 60px on a 1080px screen, the side is (1080 - 60) / 3 = 340px.
        int width = (IUtil.getDisplayWidth()
                - IUtil.dip2px(context, 20.0f))/3;
        // The cast assumes the layout puts pic inside a LinearLayout; any other parent throws
        // ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) pic.getLayoutParams();
        params.height = width;
        params.width = width;
        pic.setWidthAndHeight(width, width);
        pic.setLayoutParams(params);

    }

    @Override
    public void bindView(GridViewPhotoItem data) {
        this.photoItem = data;
        pic.loadView(data.getPicUrl(), R.color.image_def);
    }

    @OnClick(R.id.pic)
    public void click(){
        List<GridViewPhotoItem> list=new ArrayList<>();
        int count=getAdapter().getCount();
        for (int i = 0; i <count ; i++) {
            // Each adapter value must be a TypeBean whose data is a GridViewPhotoItem, or the
            // casts throw.
            TypeBean typeBean= (TypeBean) getAdapter().getValues().get(i);
            list.add((GridViewPhotoItem) typeBean.data);
        }
        Intent intent = new Intent(context,LookPicDesActivity.class);
        // ArrayList is Serializable, but every item in it must also be serializable for the extra
        // to be written.
        intent.putExtra("picList", (Serializable) list);
        intent.putExtra("position", getPosition());
        context.startActivity(intent);
        // The zoom transition can only be set when the context is an Activity.
        if(context instanceof Activity){
            ((Activity)context).overridePendingTransition( R.anim.zoomin,R.anim.alpha_out);
        }
    }
    public void showToast(String content) {
        Ioc.get(IDialog.class).showToastShort(context,content);
    }
}
