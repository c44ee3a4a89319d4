package net.duohuo.magappx.common.comp.picpick;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.util.PhotoUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

import java.io.File;

/**
 * The screen of the "image_zoom" route: shows the picture of "file"; done saves its centre square
 * at "topath" as a jpg of quality "compress", where the caller reads it on RESULT_OK.
 */
@SchemeName("image_zoom")
public class ImageZoomActivity extends MagBaseActivity {
	@Extra
	String file;
	@Extra
	String topath;
	@Extra
	String compress;

	Bitmap bitmap;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_zoom);
		setTitle("裁剪");
		// Null when the file cannot be read; save checks for this.
		bitmap = PhotoUtil.getLocalImage(new File(file), 800, 800);
		((ImageView) findViewById(R.id.image)).setImageBitmap(bitmap);
		getNavigator().setActionText("完成", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				save();
			}
		});
	}

	void save() {
		if (bitmap == null) {
			showToast("图片读取失败");
			return;
		}
		int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
		// Centred crop: an 800x600 picture gives side 600, starting at x 100, y 0.
		Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
		// compress must be a whole-number string, or parseInt throws.
		PhotoUtil.compressImage(square, new File(topath), Integer.parseInt(compress));
		// Set only after the file is written, so the caller can read topath.
		setResult(RESULT_OK);
		finish();
	}
}
