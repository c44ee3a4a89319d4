/*
 * Shows a seek bar with five positions and a sample text sized to the chosen one, starting from
 * the saved index, or 1 if none is saved. Each change resizes the sample and saves the index under
 * fontCurrentIndex in the font_setting preferences. It also fires API.Event.setting_font with the
 * index through the EventBus for any listeners.
 */
package net.duohuo.magappx.common.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.SeekBar;
import android.widget.TextView;

import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Picks the reading font size (index 0 to 4, each step 10% bigger) on a sample text; the pick is
 * kept as fontCurrentIndex and announced with the setting_font event.
 */
public class TextSizeShowActivity extends MagBaseActivity {
    public static final String PREFS = "font_setting";
    public static final String FONT_CURRENT_INDEX = "fontCurrentIndex";

    TextView sampleV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_size_show);
        setTitle("字号设置");
        final SharedPreferences prefs = getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        sampleV = (TextView) findViewById(R.id.sample);
        SeekBar seekBar = (SeekBar) findViewById(R.id.size_bar);
        seekBar.setMax(4);
        // The default 1 gives 16sp, the unscaled size.
        int index = prefs.getInt(FONT_CURRENT_INDEX, 1);
        // Set before the listener is attached, so restoring the saved index neither writes it back
        // nor fires the event.
        seekBar.setProgress(index);
        showSize(index);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                showSize(progress);
                // onProgressChanged runs for each step while dragging, so every intermediate index
                // is saved and announced, not only the final one.
                prefs.edit().putInt(FONT_CURRENT_INDEX, progress).apply();
                Ioc.get(EventBus.class).fireEvent(API.Event.setting_font, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    private void showSize(int index) {
        // The size is 16 × (0.9 + 0.1 × index): index 0 gives 14.4sp, 1 gives 16sp, 2 gives 17.6sp
        // and 4 gives 20.8sp.
        sampleV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16 * (index * 0.1f + 0.9f));
    }
}
