/*
 * Shows details of one assistant, chosen by the assistantId extra. onCreate requests its info with
 * progress display turned off. On success it fills the avatar, name, description and the enter
 * button's label from the returned JSON. The history button opens CommunityHistoryActivity with
 * the same id, and the enter button only closes this screen.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("communityInfo")
public class CommunityInfoActivity extends MagBaseActivity {

    @BindView(R.id.assistantHead)
    FrescoImageView assistantHeadV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.des)
    TextView desV;
    @BindView(R.id.go)
    TextView goV;


    @Extra
    String assistantId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_info);
        setTitle("详情");
        Net net = Net.url(API.Chat.assistantDetailInfo);
        net.param("id",assistantId);
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure nothing is bound, so the views keep what the layout gave them.
                if (result.success()) {
                    bindView(result.getData());
                }
            }
        });
    }

    @OnClick(R.id.history)
    public void toHistory(View view) {
        Intent intent = new Intent(getActivity(),CommunityHistoryActivity.class);
        intent.putExtra("assistantId",assistantId);
        startActivity(intent);
    }


    private void bindView(JSONObject row) {
        // fastjson's getString returns null for a missing key, so the enter label would then read
        // the prefix followed by the text null.
        assistantHeadV.loadView(row.getString("pic_url"), R.color.image_def, true);
        titleV.setText(row.getString("name"));
        desV.setText(row.getString("des"));
        goV.setText("进入"+row.getString("name"));
    }

    @OnClick(R.id.go)
    public void goClick() {
        finish();
    }
}
