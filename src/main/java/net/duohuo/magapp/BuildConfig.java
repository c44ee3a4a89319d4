package net.duohuo.magapp;

/**
 * The build's constants (an Android build generates this class): not the Google Play flavour.
 */
public final class BuildConfig {
    public static final boolean google = false;
}
