/*
 * Builds one row per string in the account_cancle_instruction array from the item layout and adds
 * it to containerV. The apply button works only when a link was passed. After the user confirms a
 * dialog, the link opens through UrlScheme and this screen closes. AccountSecurityActivity passes
 * the link it loaded earlier.
 */
package net.duohuo.magappx.main.user;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * What cancelling the account means, one line each; apply opens the site's cancel application
 * (link) after the user confirms.
 */
public class AccountCancleInstructionActivity extends MagBaseActivity {

    LinearLayout containerV;

    View applyV;

    @Extra
    String link;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_cancle_instruction_activity);
        setTitle("注销账号");
        // Each row is inflated with attachToRoot false and then added, so it takes containerV's
        // layout params.
        for (String line : getResources().getStringArray(R.array.account_cancle_instruction)) {
            TextView lineV = (TextView) getLayoutInflater().inflate(R.layout.account_cancle_instruction_item, containerV, false);
            lineV.setText(line);
            containerV.addView(lineV);
        }
        // A null or empty link, as AccountSecurityActivity sends before its data has loaded,
        // leaves the apply button disabled.
        applyV.setEnabled(!TextUtils.isEmpty(link));
    }

    public void onApply(View view) {
        Ioc.get(IDialog.class).showDialog(getActivity(), "提示", "注销后账号将无法恢复，确定申请注销？", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                // Only the positive button acts; any other choice just closes the dialog and keeps
                // the user here.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    UrlScheme.toUrl(getActivity(), link);
                    finish();
                }
            }
        });
    }
}
