/*
 * Loads a picture into a drawee and, once the image size is known, sets the drawee's width from
 * its height and the image's aspect ratio.
 */
package net.duohuo.magappx.common.util;

import android.graphics.drawable.Animatable;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

/**
 * Loads a small picture (level icon, medal, badge, captcha) into a drawee whose height is fixed
 * in the layout, and widens the drawee to the picture's own aspect ratio once it is known.
 */
public class FrescoResizeUtil {

    public static void loadPic(final SimpleDraweeView view, String url) {
        if (TextUtils.isEmpty(url)) {
            // An empty url clears the controller, so a reused view doesn't keep showing its
            // previous picture.
            view.setController(null);
            return;
        }
        view.setController(Fresco.newDraweeControllerBuilder()
                .setUri(url)
                .setOldController(view.getController())
                .setAutoPlayAnimations(true)
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                        // Without a positive image height, the ratio can't be computed and the
                        // width is left alone.
                        if (imageInfo == null || imageInfo.getHeight() <= 0) {
                            return;
                        }
                        ViewGroup.LayoutParams params = view.getLayoutParams();
                        // Uses the fixed layout height when positive, otherwise the measured
                        // height, which is 0 before layout.
                        int height = params != null && params.height > 0 ? params.height : view.getHeight();
                        if (params == null || height <= 0) {
                            return;
                        }
                        // Multiplying before dividing keeps integer precision. For a height of 40
                        // and a 120×60 image, the width is 40×120/60 = 80, and fractions are
                        // truncated.
                        params.width = height * imageInfo.getWidth() / imageInfo.getHeight();
                        view.setLayoutParams(params);
                    }
                })
                .build());
    }
}
