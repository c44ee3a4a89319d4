package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Shows a place: its title, description and coordinates (extras latitude, longitude, title, des;
 * isWatching for view only). Stand-in for the map SDK's view: the place is shown as text.
 */
public class ChatMapActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_map);
        setTitle("位置");
        // Missing coordinates default to 0, so the screen then shows "0.0, 0.0".
        double latitude = getIntent().getDoubleExtra("latitude", 0);
        double longitude = getIntent().getDoubleExtra("longitude", 0);
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.des)).setText(getIntent().getStringExtra("des"));
        ((TextView) findViewById(R.id.location)).setText(latitude + ", " + longitude);
    }
}
