/*
 * Displays the content and des extras under a fixed window title; the injected title extra is
 * never shown. Pressing the finish view fires the apply_add_group event on the shared EventBus
 * before the activity closes. Listeners therefore learn of it even though this activity returns no
 * result to its caller.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.R;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("sendApply")
public class SendApplyActivity extends MagBaseActivity {
    @Extra
    String content;
    @Extra
    String title;
    @Extra
    String des;
    @BindView(net.duohuo.magapp.R.id.des)
    TextView desV;
    
    @BindView(R.id.content)
    TextView contentV;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(net.duohuo.magapp.R.layout.send_apply_atcivity);
        setTitle("申请已发送");
        contentV.setText(content);
        desV.setText(des);
    }
    
    
    @OnClick(net.duohuo.magapp.R.id.finish)
    public void onClick() {
        Ioc.get(EventBus.class).fireEvent("apply_add_group");
        finish();
    }
}
