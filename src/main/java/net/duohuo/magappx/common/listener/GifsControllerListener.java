package net.duohuo.magappx.common.listener;

import android.content.Context;
import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.magapp.R;

/**
 * Puts the gif mark over a drawee once its final image turns out to be animated.
 */
public class GifsControllerListener implements ControllerListener {
    SimpleDraweeView draweeView;
    Context context;

    public GifsControllerListener(SimpleDraweeView draweeView, Context context) {
        this.draweeView = draweeView;
        this.context = context;
    }

    @Override
    public void onSubmit(String id, Object callerContext) {
    }

    @Override
    public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
        if (animatable != null) {
            draweeView.getHierarchy().setControllerOverlay(context.getResources().getDrawable(R.drawable.gif));
        }
    }

    @Override
    public void onIntermediateImageSet(String id, Object imageInfo) {
    }

    @Override
    public void onIntermediateImageFailed(String id, Throwable throwable) {
    }

    @Override
    public void onFailure(String id, Throwable throwable) {
    }

    @Override
    public void onRelease(String id) {
    }
}
