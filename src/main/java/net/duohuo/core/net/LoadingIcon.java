/*
 * Shows and spins a view while work runs and hides it afterwards; the loading flag records which
 * of the two calls came last.
 */
package net.duohuo.core.net;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

/**
 * Spins an icon while a request runs: loading() shows and turns it, stopLoading() hides it.
 */
public class LoadingIcon {
    private final View view;
    private boolean loading;

    public LoadingIcon(View view) {
        this.view = view;
    }

    public boolean isLoading() {
        return loading;
    }

    public void loading() {
        loading = true;
        // Turns about the view's centre, once every 800 ms, at even speed and with no end. A
        // second call replaces the running animation.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(800);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        view.setVisibility(View.VISIBLE);
        view.startAnimation(rotate);
    }

    public void stopLoading() {
        loading = false;
        // The animation is cleared before hiding, so it no longer runs once the view is gone.
        view.clearAnimation();
        view.setVisibility(View.GONE);
    }
}
