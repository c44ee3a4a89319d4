package net.duohuo.core;

/**
 * App-wide flags held as plain mutable statics, so any class can change them at run time.
 */
public class Const {
    /** The site-manager ("站长") mode that SettingActivity toggles. */
    public static boolean add_mag_dev = false;
}
