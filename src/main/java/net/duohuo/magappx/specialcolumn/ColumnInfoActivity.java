package net.duohuo.magappx.specialcolumn;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen of the "columnHome" route; setContentView fills the extras that it passes.
 */
@SchemeName("columnHome")
public class ColumnInfoActivity extends MagBaseActivity {
	@Extra
	String columnId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.include_navigator);
	}
}
