/*
 * Base for the app's activities. On creation it hides the title bar, starts billing, records
 * itself in currentActivity and paints the status and navigation bars white with dark icons.
 * Billing builds a helper from the application's billing key, listens for purchases through
 * UnlockCallback and queries the single in-app product "alllock" through PurchaseCallback. Any
 * failure in that setup is printed, and billingHelper stays null if creating it threw. The
 * progress dialog is shared: restorePurchases opens it and UnlockCallback closes it on success or
 * on error. Activity results and destruction are passed on to the helper whenever it exists.
 */
package com.pelbezo.kunicam.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;

import java.util.ArrayList;

import unnamed.BillingConnection;
import unnamed.BillingHelper;
import unnamed.BillingHelperFactory;
import unnamed.PremiumChecker;
import unnamed.PurchaseInfo;
import unnamed.QueryResultRunnable;
import unnamed.RequestCallback;
import unnamed.RestoreListener;
import unnamed.RewardAdListener;
import unnamed.RewardManager;
import unnamed.WindowStyler;

import upink.camera.com.commonlib.BaseApplication;

public class BaseActivity extends AppCompatActivity
{
    /**
     * Overwritten by every BaseActivity.onCreate, so it refers to the instance created most
     * recently.
     */
    public static Activity currentActivity = null;

    public ProgressDialog progressDialog = null;
    public BillingHelper billingHelper = null;

    public RewardManager rewardManager = new RewardManager();

    /**
     * Static accessor for the helper; it returns null when initBilling failed before assigning it.
     */
    public static BillingHelper getBillingHelper(BaseActivity baseActivity)
    {
        return baseActivity.billingHelper;
    }

    public void closeActivity()
    {
        finish();
    }


    /**
     * Shows an indeterminate dialog with an empty title and the argument as its message; back can
     * cancel it, but touches outside it cannot.
     */
    public void showProgressDialog(String title)
    {
        progressDialog = ProgressDialog.show(this, "", title, true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(true);
        progressDialog.show();
    }

    public void dismissProgressDialog()
    {
        try
        {
            // The null check and the reset below make repeated calls harmless, because a second
            // call finds no dialog; anything thrown by dismiss is only printed.
            if (progressDialog != null)
            {
                progressDialog.dismiss();
                progressDialog = null;
            }
        }
        catch(Throwable e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Lets the billing helper handle results of flows it started; this is skipped when
        // initBilling left the helper null.
        if(billingHelper != null)
        {
            billingHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed()
    {
        // Back finishes the activity through closeActivity instead of the default handling, and
        // subclasses can override either method.
        closeActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before any content view is set, which subclasses do only
        // after super.onCreate returns.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Billing is set up before subclasses build their layouts.
        initBilling();

        currentActivity = this;

        // The window styling calls are wrapped so that any failure is printed instead of ending
        // onCreate.
        try
        {
            WindowStyler.setStatusBarColor(this, Color.WHITE);
            WindowStyler.setNavigationBarColor(this, Color.WHITE);
            WindowStyler.setLightStatusBar(this, true);
        }
        catch (Throwable tr)
        {
            tr.printStackTrace();
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        if (billingHelper != null)
        {
            billingHelper.onDestroy();
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();

        // The reward manager is paused each time the activity leaves the foreground.
        rewardManager.pause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Final, so subclasses cannot replace the billing setup that onCreate runs.
     */
    public final void initBilling()
    {
        try
        {
            billingHelper = BillingHelperFactory.create(BaseActivity.this, BaseApplication.getInstance().getBillingKey());
            billingHelper.connect();

            UnlockCallback listener = new UnlockCallback();
            billingHelper.setListener(listener);

            BillingConnection billingConnection = billingHelper.getClient();

            // Query the in-app product that unlocks everything
            ArrayList<String> skuList = new ArrayList<>();
            // "alllock" is the only product queried, and it is the same id that UnlockCallback
            // checks to unlock everything.
            skuList.add("alllock");

            PurchaseCallback callback = new PurchaseCallback();
            BillingConnection.QueryParams queryParams = BillingConnection.QueryParams.newBuilder();
            queryParams.clear();
            // "inapp" selects one-time in-app products rather than subscriptions.
            queryParams.setSkuType("inapp", skuList);
            billingConnection.queryProducts(queryParams, callback);
        }
        catch (Throwable tr)
        {
            tr.printStackTrace();
        }
    }

    public void showRewardAd()
    {
        rewardManager.showAd(this, new RewardAdListener(this));
    }


    public void restorePurchases()
    {
        // Opened before restoring; dismissProgressDialog, which UnlockCallback calls on success
        // and on error, closes it.
        showProgressDialog("Please wait a minute...");

        billingHelper.restore(new RestoreListener(this));
    }


    private class PurchaseCallback implements BillingConnection.QueryListener
    {
        @Override
        public void onQueryResult(BillingConnection.QueryResult result)
        {
            // runOnUiThread runs the result handler immediately when already on the UI thread;
            // otherwise it posts it to that thread.
            runOnUiThread(new QueryResultRunnable(this, result));
        }
    }

    private class UnlockCallback extends RequestCallback<PurchaseInfo>
    {
        @Override
        public void onSuccess(PurchaseInfo response)
        {
            String sku = response.sku;
            // The comparison ignores case; a purchase of any other product only closes the dialog.
            if(sku.equalsIgnoreCase("alllock"))
            {
                PremiumChecker.setAllUnlocked(BaseActivity.this, true);
            }

            dismissProgressDialog();
        }

        @Override
        public void onError(int code, Exception ex)
        {
            dismissProgressDialog();
        }
    }

    public void launchIntent(Intent intent)
    {
        startActivity(intent);
    }
}
