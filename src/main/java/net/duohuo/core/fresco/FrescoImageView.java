package net.duohuo.core.fresco;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * A SimpleDraweeView that loads a url with a placeholder (loadView), optionally as a circle or
 * with rounded corners, decoded at the size given by setWidthAndHeight.
 */
public class FrescoImageView extends SimpleDraweeView {
    private ResizeOptions resizeOptions;
    private ControllerListener<? super ImageInfo> controllerListener;

    public FrescoImageView(Context context) {
        super(context);
    }

    public FrescoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The size the image is decoded at. */
    public void setWidthAndHeight(int width, int height) {
        // A zero or negative side asks for no resize, so the image decodes at its own size.
        resizeOptions = width > 0 && height > 0 ? new ResizeOptions(width, height) : null;
    }

    public void setControllerListener(ControllerListener<? super ImageInfo> controllerListener) {
        this.controllerListener = controllerListener;
    }

    /** Rounds the corners by radius px. */
    public void asCircle(float radius) {
        getHierarchy().setRoundingParams(RoundingParams.fromCornersRadius(radius));
    }

    /** Shows the image as a circle on a background of color. */
    public void setCircle(int color) {
        getHierarchy().setRoundingParams(RoundingParams.asCircle().setOverlayColor(color));
    }

    public void loadView(String url, int defRes) {
        loadView(url, defRes, false);
    }

    public void loadView(String url, int defRes, boolean circle) {
        GenericDraweeHierarchy hierarchy = getHierarchy();
        // The same resource shows while loading and after a failed load.
        hierarchy.setPlaceholderImage(defRes);
        hierarchy.setFailureImage(defRes);
        RoundingParams rounding = hierarchy.getRoundingParams();
        // The rounding is replaced only when it is not already a circle, so a border set by
        // loadCircleView stays.
        if (circle && (rounding == null || !rounding.getRoundAsCircle())) {
            hierarchy.setRoundingParams(RoundingParams.asCircle());
        }
        // A null or empty url gives no image request, so only the placeholder shows.
        Uri uri = TextUtils.isEmpty(url) ? null : Uri.parse(url);
        // Passing the old controller lets Fresco reuse it rather than build a new one for each
        // load.
        setController(Fresco.newDraweeControllerBuilder()
                .setImageRequest(uri == null ? null : ImageRequestBuilder.newBuilderWithSource(uri).setResizeOptions(resizeOptions).build())
                .setControllerListener(controllerListener)
                .setAutoPlayAnimations(true)
                .setOldController(getController())
                .build());
    }

    /** A circle; border draws a thin white ring round it. */
    public void loadCircleView(String url, int defRes, boolean border) {
        RoundingParams rounding = RoundingParams.asCircle();
        if (border) {
            // The ring is one dp wide: density px, e.g. 3 px on a screen of density 3.0.
            rounding.setBorder(0xffffffff, getResources().getDisplayMetrics().density);
        }
        getHierarchy().setRoundingParams(rounding);
        loadView(url, defRes, true);
    }

    /** A picture file, read again even when the same path was shown before. */
    public void loadLocalImage(String path, int defRes) {
        Uri uri = Uri.fromFile(new java.io.File(path));
        // Evicting first makes Fresco read the file again instead of showing the cached image for
        // a reused path.
        Fresco.getImagePipeline().evictFromCache(uri);
        loadView(uri.toString(), defRes);
    }
}
