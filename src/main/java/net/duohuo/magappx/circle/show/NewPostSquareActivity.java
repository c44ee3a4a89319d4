package net.duohuo.magappx.circle.show;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen of the "latestcontentlist" route; setContentView fills the extras that it passes.
 */
@SchemeName("latestcontentlist")
public class NewPostSquareActivity extends MagBaseActivity {
	@Extra
	String title;
	@Extra
	String des;
	@Extra
	String linkurl;
	@Extra
	String picurl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.include_navigator);
	}
}
