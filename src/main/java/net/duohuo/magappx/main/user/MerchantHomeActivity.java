package net.duohuo.magappx.main.user;

import android.os.Bundle;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The merchant's service page; its entry opens the record of cards used at the merchant.
 */
@SchemeName("sellerService")
public class MerchantHomeActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_home);
        setTitle("商家服务");
    }

    /**
     * Goes through UrlSchemeProxy rather than an Intent with a class, so the record screen is
     * reached by its route.
     */
    public void cardRecordLayoutClick() {
        UrlSchemeProxy.cardRecord(this).go();
    }
}
