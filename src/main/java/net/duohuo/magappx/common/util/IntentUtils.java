package net.duohuo.magappx.common.util;

/**
 * Request codes shared by the screens that start one another for a result. They are kept apart
 * from the picker's own codes (4097 to 4099) and the permission code 100.
 */
public class IntentUtils {
    /**
     * Each code must differ from every other code the receiving activity handles; the next free
     * one here is 8007.
     */
    public static final int code_image_zoom = 8001;
    public static final int code_start_userinfo = 8002;
    public static final int code_start_simple_edit = 8003;
    public static final int code_video_delete = 8004;
    public static final int code_video_edit = 8005;
    public static final int code_magwallet_verify_phonecode = 8006;
}
