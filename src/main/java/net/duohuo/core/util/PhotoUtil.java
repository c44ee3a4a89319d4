/*
 * Loads, shrinks and re-encodes local images. onPhotoZoom decodes through getLocalImage at a
 * power-of-two sample size, scales the result to fit the box exactly, then has compressImage write
 * it over the same file as JPEG. isGifFile and getVideoThumbnail stand on their own.
 */
package net.duohuo.core.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class PhotoUtil {

    /** Decodes the image, sampled down by powers of two while it stays at least width x height. */
    public static Bitmap getLocalImage(File file, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions into outWidth and outHeight and allocates no
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int sample = 1;
        // Doubles the sample only while the halved image still covers the box. Example: 4000x3000
        // with a 1000x700 box gives 2 (2000x1500), then 4 (1000x750), and stops before 8 because
        // 500 < 1000.
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        // Gives null if the file cannot be decoded.
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    /** Scales the image at path down to fit width x height and writes it back as a JPEG of the given quality. */
    public static File onPhotoZoom(String path, int width, int height, int quality) {
        File file = new File(path);
        Bitmap bitmap = getLocalImage(file, width, height);
        if (bitmap != null) {
            // The scale never exceeds 1, so small images are not enlarged. For a 1000x750 decode,
            // min(1, 700/750) is about 0.933, which gives 933x700.
            float scale = Math.min(1f, Math.min(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight()));
            // Math.max keeps each side at least 1 pixel, because createScaledBitmap rejects sizes
            // of 0.
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)), Math.max(1, (int) (bitmap.getHeight() * scale)), true);
            // Overwrites the source file in place, whatever its original format.
            compressImage(bitmap, file, quality);
        }
        // Returned even when the image could not be decoded; the file is then left untouched.
        return file;
    }

    public static void compressImage(Bitmap bitmap, File file, int quality) {
        try {
            FileOutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            // Write failures are only printed, so the caller gets no signal.
            e.printStackTrace();
        }
    }

    /** Whether the file starts with a GIF header. */
    public static boolean isGifFile(File file) {
        byte[] head = new byte[4];
        try {
            FileInputStream in = new FileInputStream(file);
            try {
                // A file shorter than four bytes counts as not a GIF.
                return in.read(head) == 4 && new String(head, "US-ASCII").equals("GIF8");
            } finally {
                in.close();
            }
        } catch (IOException e) {
            // A missing or unreadable file also gives false.
            return false;
        }
    }

    public static Bitmap getVideoThumbnail(String path) {
        // The platform's thumbnail can itself be null when no frame can be read.
        return path == null ? null : ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
    }
}
