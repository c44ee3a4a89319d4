/*
 * Bitmap helpers: scaling, EXIF-based rotation, rounded corners and saving a JPEG to the public
 * Pictures folder. getExifOrientation and rotateBitmap work as a pair, since the degrees from one
 * can be passed straight to the other. Except where rotateBitmap gets 0 degrees or a null bitmap,
 * every helper returns a new bitmap and leaves the input untouched.
 */
package net.duohuo.core.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtil {

    public static Bitmap zoomBitmap(Bitmap bitmap, int width, int height) {
        // Scales to exactly width by height, ignoring aspect ratio, with filtering on.
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /** The rotation in degrees that the photo's EXIF orientation asks for; 0 if none or unreadable. */
    public static int getExifOrientation(String path) {
        try {
            // Flipped and transposed orientations fall to the default and give 0.
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    public static Bitmap rotateBitmap(int degree, Bitmap bitmap) {
        // With 0 degrees or a null bitmap, the same object comes back. Otherwise a new bitmap is
        // made, with width and height swapped for 90 and 270.
        if (degree == 0 || bitmap == null) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static Bitmap toRoundCorner(Bitmap bitmap, int pixels) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The rounded rectangle is drawn first as a mask, and pixels is the radius on both axes.
        canvas.drawRoundRect(new RectF(rect), pixels, pixels, paint);
        // SRC_IN keeps the bitmap's pixels only where the mask was drawn, so the corners stay
        // transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    /** Writes the bitmap as a JPEG into the Pictures folder and gives its path. */
    public static String saveImageToGallery(Context context, Bitmap bitmap) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        // The file is named by the current time in milliseconds, at JPEG quality 100.
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        FileOutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } finally {
            // The stream is closed even when compress throws.
            out.close();
        }
        return file.getAbsolutePath();
    }
}
