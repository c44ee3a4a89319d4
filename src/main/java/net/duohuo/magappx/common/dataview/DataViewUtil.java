package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.magappx.circle.circle.dataview.CircleDataView;
import net.duohuo.magappx.circle.forum.dataview.FroumDataView;
import net.duohuo.magappx.circle.forum.dataview.FroumDataViewStyleWeiBo;
import net.duohuo.magappx.circle.forum.dataview.FroumFriendsDataView;
import net.duohuo.magappx.circle.show.dataview.ShowAllTopicDataView;
import net.duohuo.magappx.circle.show.dataview.ShowItemDataView;
import net.duohuo.magappx.circle.show.dataview.ShowJigsawViewHolder;
import net.duohuo.magappx.common.dataview.model.CombPicItem;
import net.duohuo.magappx.common.dataview.model.FourPalacesBean;

/**
 * Builds the operating components of a page (picture blocks, grids...) from the server's list:
 * each object names its component in "_type" (as TypeBean does) and is shown by the DataView
 * registered for that type in TypeBean, bound to the object (parsed as the bean class registered
 * with the type, if any).
 */
public class DataViewUtil {
    /**
     * Registers the DataView of every row and component type name; the app runs it once at start.
     */
    public static void registerTypes() {
        // Each type name maps to one view class. The three-argument form also names the bean class
        // the object is converted to.
        TypeBean.register("icon_name_line", ShowAllTopicDataView.class);
        TypeBean.register("show_item", ShowItemDataView.class);
        TypeBean.register("pintu", ShowJigsawViewHolder.class);
        TypeBean.register("circle_sort_item", CircleDataView.class);
        TypeBean.register("forum_weibo", FroumDataViewStyleWeiBo.class);
        TypeBean.register("forum_friends", FroumFriendsDataView.class);
        TypeBean.register("forum_two", FroumDataView.class);
        TypeBean.register("comb_pic", CombPicDataView.class, CombPicItem.class);
        TypeBean.register("four_palaces", FourPalacesDataView.class, FourPalacesBean.class);
    }

    /**
     * Adds the view of each component of the array to the container, in order. Components of an
     * unknown type are left out.
     */
    @SuppressWarnings("unchecked")
    public static void addView(ViewGroup container, JSONArray components) {
        // A null array adds nothing.
        if (components == null) {
            return;
        }
        for (int i = 0; i < components.size(); i++) {
            JSONObject item = components.getJSONObject(i);
            // A null element gives a null type.
            String type = item == null ? null : item.getString("_type");
            Class<? extends DataView> view = TypeBean.viewOf(type);
            // Types with no registered view are skipped without error.
            if (view == null) {
                continue;
            }
            try {
                // Each registered view needs a public constructor taking just a Context. Otherwise
                // the failure is rethrown as IllegalStateException, which stops the rest of the
                // list.
                DataView dataView = view.getConstructor(Context.class).newInstance(container.getContext());
                Class bean = TypeBean.beanOf(type);
                // Without a bean class, the raw JSONObject is bound.
                dataView.setData(bean == null ? item : item.toJavaObject(bean));
                container.addView(dataView.getRootView());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + view.getName(), e);
            }
        }
    }
}
