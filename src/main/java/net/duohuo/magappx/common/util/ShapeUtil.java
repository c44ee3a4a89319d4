package net.duohuo.magappx.common.util;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Gives a view a rounded background drawn in code, so no drawable file is needed per colour.
 */
public class ShapeUtil {

    /**
     * Filled rounded rectangle.
     */
    public static void shapeRect(View view, float radius, String color) {
        GradientDrawable drawable = new GradientDrawable();
        // The radius is in pixels, not dp.
        drawable.setCornerRadius(radius);
        // Color.parseColor throws IllegalArgumentException unless the colour is #RRGGBB, #AARRGGBB
        // or a colour name.
        drawable.setColor(Color.parseColor(color));
        view.setBackground(drawable);
    }

    /**
     * Rounded rectangle with a one pixel border of the colour and no fill.
     */
    public static void shapeRectStroke(View view, float radius, String color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(Color.TRANSPARENT);
        // The border is 1 pixel, not 1 dp, so it looks thinner on denser screens.
        drawable.setStroke(1, Color.parseColor(color));
        view.setBackground(drawable);
    }

    /**
     * Rounded rectangle filled with a gradient from startColor to endColor.
     */
    public static void shapeRectShadow(View view, String startColor, String endColor, float radius, GradientDrawable.Orientation orientation) {
        // The two colours are the ends of the gradient, in the direction of the orientation.
        GradientDrawable drawable = new GradientDrawable(orientation, new int[]{Color.parseColor(startColor), Color.parseColor(endColor)});
        drawable.setCornerRadius(radius);
        view.setBackground(drawable);
    }

    /**
     * Left to right gradient with a radius per corner (eight values, two per corner, clockwise
     * from top left).
     */
    public static void shapeRectShadow(View view, String startColor, String endColor, float[] radii) {
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor(startColor), Color.parseColor(endColor)});
        // radii needs at least eight values, because GradientDrawable reads two for each corner.
        drawable.setCornerRadii(radii);
        view.setBackground(drawable);
    }
}
