package net.duohuo.magappx.common.util;

import com.facebook.drawee.generic.RoundingParams;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;

/**
 * Rounded corners for list pictures.
 */
public class PicSetUitl {

    public static void picWithRadius(FrescoImageView pic) {
        // A 4 dp corner radius, converted to pixels for the screen density.
        pic.getHierarchy().setRoundingParams(RoundingParams.fromCornersRadius(IUtil.dip2px(pic.getContext(), 4)));
    }

    /** The pictures of a combined (grid) box. */
    public static void assemblyPicWithRadius(FrescoImageView pic) {
        // The same 4 dp rounding as single pictures.
        picWithRadius(pic);
    }
}
