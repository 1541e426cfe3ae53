/*
 * Settings screen that inflates the config layout, tints the close icon gray and hooks the close,
 * year, share, rate and privacy views to listener objects that are each given this activity. It
 * puts the installed version name into a preference title, read from the package manager. The
 * toolbar home item closes the screen through the inherited closeActivity, which finishes the
 * activity.
 */
package com.pelbezo.kunicam.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ImageView;

import com.camerafilter.retro.vintage.clould.camera.R;
import com.yarolegovich.mp.MaterialRightIconPreference;
import com.yarolegovich.mp.MaterialStandardPreference;

import unnamed.AppConstants;
import unnamed.PrivacyListener;
import unnamed.RateListener;
import unnamed.SettingsCloseListener;
import unnamed.ShareListener;
import unnamed.ViewTints;
import unnamed.YearSettingListener;

public class AppConfigsActivity extends BaseActivity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_setting_config);

        ImageView closebutton = findViewById(R.id.closebutton);
        ViewTints.tintImageViewFromResource(this, closebutton, R.color.bgcolor_gray_depth);
        closebutton.setOnClickListener(new SettingsCloseListener(this));

        findViewById(R.id.currentyearsetview).setOnClickListener(new YearSettingListener(this));

        MaterialStandardPreference currentversionview = findViewById(R.id.currentversion);

        try
        {
            // Flags 0 asks only for the basic package info of this app's own package; if
            // versionName is null the title ends in ": null".
            String appVer = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            currentversionview.setTitle(getResources().getString(R.string.current_version) + ": " + appVer);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            // A lookup failure is only printed, and the preference keeps its layout-defined title.
            e.printStackTrace();
        }

        Button sharebutton = findViewById(R.id.tellfriends);
        sharebutton.setOnClickListener(new ShareListener(this));

        Button ratesfivestarbutton = findViewById(R.id.ratefivestarr);
        ratesfivestarbutton.setOnClickListener(new RateListener(this));

        // Both buttons get the typeface returned by AppConstants.getTypeface, fetched once per
        // button.
        sharebutton.setTypeface(AppConstants.getTypeface(this));
        ratesfivestarbutton.setTypeface(AppConstants.getTypeface(this));

        MaterialRightIconPreference privacy = findViewById(R.id.privacy_policy);
        privacy.setOnClickListener(new PrivacyListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            // The action bar's home item; returning true marks the event as handled, so the
            // superclass does not process it as well.
            case android.R.id.home:
                closeActivity();
                return true;
        }
        // Every other menu item falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
