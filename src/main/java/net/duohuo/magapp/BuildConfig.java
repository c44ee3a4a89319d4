package net.duohuo.magapp;

/**
 * The build's constants (an Android build generates this class): a debug build, and not the
 * Google Play flavour.
 */
public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final String APPLICATION_ID = "net.duohuo.magapp";
    public static final boolean google = false;
}
