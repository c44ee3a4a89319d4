/*
 * Binds a VideoRecommendAlbumDataView. It stores the recycler view on the target and makes the all
 * button call toAllVideoAlbum. The button is kept in a private field so unbind can remove its
 * listener after clearing the target's field. A second unbind throws.
 */
package net.duohuo.magappx.video.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class VideoRecommendAlbumDataView_ViewBinding<T extends VideoRecommendAlbumDataView> implements Unbinder {
  protected T target;

  private View view2131230849;

  @UiThread
  public VideoRecommendAlbumDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A layout whose recyclerview id is missing, or is not a RecyclerView, fails here rather than
    // when the list is first used.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.all, "method 'toAllVideoAlbum'");
    view2131230849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAllVideoAlbum();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    view2131230849.setOnClickListener(null);
    view2131230849 = null;

    this.target = null;
  }
}
