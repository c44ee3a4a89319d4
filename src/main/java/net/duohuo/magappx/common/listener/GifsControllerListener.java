/*
 * Shows a gif marker over one Fresco drawee when its loaded image turns out to be animated,
 * reacting only to the final-image event.
 */
package net.duohuo.magappx.common.listener;

import android.content.Context;
import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.magapp.R;

/**
 * Puts the gif mark over a drawee once its final image turns out to be animated.
 */
public class GifsControllerListener extends BaseControllerListener {
    SimpleDraweeView draweeView;
    Context context;

    public GifsControllerListener(SimpleDraweeView draweeView, Context context) {
        this.draweeView = draweeView;
        this.context = context;
    }

    @Override
    public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
        // A non-null animatable means the decoded image has frames. Still images leave the overlay
        // untouched, so any overlay set earlier stays.
        if (animatable != null) {
            draweeView.getHierarchy().setControllerOverlay(context.getResources().getDrawable(R.drawable.gif));
        }
    }
}
