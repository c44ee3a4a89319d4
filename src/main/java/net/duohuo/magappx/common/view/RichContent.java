package net.duohuo.magappx.common.view;

/**
 * Parts of rich content; Pic is a picture that is uploaded before it is sent, known afterwards by
 * its attachment id (aid).
 */
public class RichContent {

    public static class Pic {
        /**
         * True only after the last upload ended with success. A failure resets it to false.
         */
        public boolean isUpload;
        /**
         * The local path before the upload, the picture's address after it.
         */
        public String url;
        public String aid;
        private MediaUploadCallback mediaUploadCallback;

        public void setMediaUploadCallback(MediaUploadCallback mediaUploadCallback) {
            this.mediaUploadCallback = mediaUploadCallback;
        }

        /**
         * Called by the uploader when the upload ends; tells the callback.
         */
        public void uploadEnd(boolean success) {
            isUpload = success;
            // Without a callback, only isUpload records the outcome.
            if (mediaUploadCallback == null) {
                return;
            }
            if (success) {
                // The callback receives this Pic, so it can read aid from it.
                mediaUploadCallback.sucess(this);
            } else {
                mediaUploadCallback.failed(this);
            }
        }

        public interface MediaUploadCallback {
            void sucess(Pic pic);

            void failed(Pic pic);
        }
    }
}
