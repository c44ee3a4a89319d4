package net.duohuo.magappx.circle.show;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen of the "lookPicture" route: the picture in the pic extra, full screen.
 */
@SchemeName("lookPicture")
public class LookPictureActivity extends MagBaseActivity {
	@Extra
	String pic;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The extras, pic among them, are filled when setContentView runs, so pic is read only
		// after this call.
		setContentView(R.layout.activity_look_picture);
		((FrescoImageView) findViewById(R.id.pic)).loadView(pic, R.color.image_def);
	}
}
