package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.IndexTabActivity;

/**
 * The step after registration when the site asks for more profile data: greets the new user, and
 * "完成" ends the login flow as a plain registration does.
 */
public class UserMoreInfoActivity extends MagBaseActivity {

    /**
     * Shown in the greeting text.
     */
    @Extra
    String name;

    @Extra
    String accountType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_more_info_activity);
        setTitle("完善资料");
        ((TextView) findViewById(R.id.name)).setText(name);
        getNavigator().setActionText("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends the same way as a plain registration: announce loginSuccess, pop back to
                // IndexTabActivity, then close this screen.
                Ioc.get(EventBus.class).fireEvent("loginSuccess");
                Ioc.get(ActivityManager.class).popUntil(IndexTabActivity.class);
                finish();
            }
        });
    }
}
