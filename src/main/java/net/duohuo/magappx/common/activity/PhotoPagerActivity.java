/*
 * Shows the URLs of the pics string-array extra one at a time in a single image view, starting at
 * the index extra (default 0). Each tap on the picture advances the index, and show() reloads the
 * image and the counter text. There is no swipe or paging, only the tap.
 */
package net.duohuo.magappx.common.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Shows the pictures of the "pics" extra one at a time from "index"; a tap shows the next one.
 */
public class PhotoPagerActivity extends MagBaseActivity {
    String[] pics;
    int index;
    FrescoImageView picV;
    TextView numberV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_pic_des);
        pics = getIntent().getStringArrayExtra("pics");
        index = getIntent().getIntExtra("index", 0);
        picV = findViewById(R.id.pic);
        numberV = findViewById(R.id.number);
        picV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wraps around: with 3 pictures, index 2 becomes (2+1)%3 = 0, back to the first.
                index = (index + 1) % pics.length;
                show();
            }
        });
        show();
    }

    void show() {
        picV.loadView(pics[index], R.color.image_def);
        // The counter is 1-based; index 0 of 3 shows 1/3.
        numberV.setText((index + 1) + "/" + pics.length);
    }
}
