/*
 * Keeps the bind button and clear icons in step with the two text fields. It requests a code for
 * the typed phone and region, then posts phone, region and code to bind them. The region label is
 * shared state: onCreate sets its default, the country picker replaces it, and both requests send
 * whatever it shows.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.CountryChoiceActivity;

/**
 * Binds a new phone number to the signed-in account: the number, its region, and the code sent
 * to it.
 */
@SchemeName("phoneToBind")
public class ChangePhoneActivity extends MagBaseActivity {
    EditText phoneV;
    ImageView phoneClearV;
    EditText codeV;
    ImageView codeClearV;
    TextView codeGetV;
    ImageView changePhoneIcon;
    TextView changePhoneText;
    RelativeLayout changePhone;
    TextView countryV;
    TextView regionV;
    View layoutV;

    @Extra
    String code;

    /**
     * Request code for the country picker; onActivityResult acts only on results carrying this
     * value.
     */
    static final int CODE_COUNTRY = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone);
        setTitle("绑定手机号");
        countryV.setText("中国");
        // "+86" is the default "region" parameter until the user picks another country.
        regionV.setText("+86");
        // Runs once before any typing, so both clear icons start hidden and the bind button starts
        // disabled at alpha 0.5.
        onTextChanged();
    }

    /**
     * Each field is checked on its own. For example, a typed phone with an empty code shows only
     * the phone clear icon and keeps the button disabled and half transparent.
     */
    public void onTextChanged() {
        boolean hasPhone = !TextUtils.isEmpty(phoneV.getText());
        boolean hasCode = !TextUtils.isEmpty(codeV.getText());
        phoneClearV.setVisibility(hasPhone ? View.VISIBLE : View.GONE);
        codeClearV.setVisibility(hasCode ? View.VISIBLE : View.GONE);
        changePhone.setEnabled(hasPhone && hasCode);
        changePhoneText.setAlpha(hasPhone && hasCode ? 1f : 0.5f);
    }

    /**
     * Any view other than R.id.phone_clear clears the code field.
     */
    public void onClear(View view) {
        (view.getId() == R.id.phone_clear ? phoneV : codeV).setText("");
    }

    public void codeGet() {
        String phone = phoneV.getText().toString().trim();
        // The phone is trimmed first, so a phone of only spaces counts as empty and gets the toast
        // instead of a request.
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        Net net = Net.url(API.User.bindPhoneCode);
        net.param("phone", phone);
        net.param("region", regionV.getText().toString());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                showToast("验证码已发送");
                // The button is disabled only after the server confirms the send; a failed request
                // leaves it usable.
                codeGetV.setEnabled(false);
                // Counts down 60 s in 1 s ticks. Integer division shows whole seconds, so 42500 ms
                // left reads "42秒".
                new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        codeGetV.setText(millisUntilFinished / 1000 + "秒");
                    }

                    @Override
                    public void onFinish() {
                        // When the countdown ends, the button is enabled again and gets its
                        // original label back.
                        codeGetV.setEnabled(true);
                        codeGetV.setText("获取验证码");
                    }
                }.start();
            }
        });
    }

    public void onChangePhone(View view) {
        Net net = Net.url(API.User.bindPhone);
        // Phone and code are trimmed as in codeGet; the region comes from the same label that
        // codeGet sent.
        net.param("phone", phoneV.getText().toString().trim());
        net.param("region", regionV.getText().toString());
        net.param("code", codeV.getText().toString().trim());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    showToast("绑定成功");
                    // RESULT_OK tells the caller the binding succeeded; on failure the screen
                    // stays open with the server's message.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    showToast(result.msg());
                }
            }
        });
    }

    public void choiceCountry() {
        startActivityForResult(new Intent(this, CountryChoiceActivity.class), CODE_COUNTRY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All five conditions must hold. A cancelled picker, or one missing either extra, leaves
        // the previous country and region, such as "中国"/"+86".
        if (requestCode == CODE_COUNTRY && resultCode == RESULT_OK && data != null
                && !TextUtils.isEmpty(data.getStringExtra("country")) && !TextUtils.isEmpty(data.getStringExtra("region"))) {
            countryV.setText(data.getStringExtra("country"));
            regionV.setText(data.getStringExtra("region"));
        }
    }
}
