/*
 * Steps through shop photos passed in the "picList" extra, starting at the "position" extra, and
 * shows each picture with its description and an index label. The position field is shared by the
 * click handler and show(). Every tap advances it and redraws, wrapping from the last photo back
 * to the first.
 */
package net.duohuo.magappx.circle.business;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.model.GridViewPhotoItem;
import net.duohuo.magappx.common.base.MagBaseActivity;

import java.util.List;

/**
 * Shows a shop's photos one at a time from the "position" extra, with the photo's description;
 * a tap on the photo shows the next one.
 */
public class LookPicDesActivity extends MagBaseActivity {
    List<GridViewPhotoItem> picList;
    int position;
    FrescoImageView picV;
    TextView desV;
    TextView numberV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_pic_des);
        picList = (List<GridViewPhotoItem>) getIntent().getSerializableExtra("picList");
        position = getIntent().getIntExtra("position", 0);
        picV = findViewById(R.id.pic);
        desV = findViewById(R.id.des);
        numberV = findViewById(R.id.number);
        picV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wraps around: with 4 photos, position 3 becomes (3+1)%4 = 0.
                position = (position + 1) % picList.size();
                show();
            }
        });
        show();
    }

    void show() {
        GridViewPhotoItem item = picList.get(position);
        picV.loadView(item.getPicUrl(), R.color.image_def);
        desV.setText(item.des);
        // The label is 1-based, so position 0 of 4 reads "1/4".
        numberV.setText((position + 1) + "/" + picList.size());
    }
}
