/*
 * Shows the splash layout and posts two tasks to the main thread: SplashEarlyTask after 300 ms and
 * SplashDelayedTask after 1000 ms. setUpBillingAndQuery, which the static runBillingSetup calls,
 * sets up billing and queries product details. The two view fields are filled by the generated
 * ButterKnife binding when onCreate calls ButterKnife.bind.
 */
package com.pelbezo.kunicam.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.camerafilter.retro.vintage.clould.camera.R;

import java.util.ArrayList;

import unnamed.BillingFactory;
import unnamed.BillingManager;
import unnamed.SkuDetailsClient;
import unnamed.SkuDetailsListener;
import unnamed.SplashDelayedTask;
import unnamed.SplashEarlyTask;

import upink.camera.com.commonlib.BaseApplication;

public class splashScreenActivity extends BaseActivity {
    public ImageView logoimageview;
    public TextView splashtextview;
    public BillingManager billingClient = null;
    public SkuDetailsClient skuDetailsClient = null;

    public static void runBillingSetup(splashScreenActivity activity) {
        activity.setUpBillingAndQuery();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashscreen);
        ButterKnife.bind(this);
        new Handler().postDelayed(new SplashDelayedTask(this), 1000);
        new Handler().postDelayed(new SplashEarlyTask(this), 300);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The client is created only on the first call, but connect and the query run every time. The
     * query asks for one in-app product, "alllock", and SkuDetailsListener receives the result.
     */
    public final void setUpBillingAndQuery() {
        if (billingClient == null) {
            billingClient = BillingFactory.create(this, BaseApplication.getInstance().getBillingConfig());
        }
        billingClient.connect();
        skuDetailsClient = billingClient.getSkuDetailsClient();
        ArrayList<String> skuList = new ArrayList<>();
        skuList.add("alllock");
        SkuDetailsClient.QueryParams params = SkuDetailsClient.QueryParams.newInstance();
        params.clear();
        params.setSkus("inapp", skuList);
        skuDetailsClient.querySkuDetails(params, new SkuDetailsListener(this));
    }
}
