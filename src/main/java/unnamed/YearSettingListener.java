package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.camerafilter.retro.vintage.clould.camera.R;
import com.yarolegovich.mp.NewSettingMeterialPreference;

import java.util.Calendar;

/**
 * Year row: picks the year the editor's date stamp shows (AppConstants year option; 0 = the
 * current year) from a list of the current year and the 30 before it. The row shows the choice.
 */
public class YearSettingListener implements View.OnClickListener, DialogInterface.OnClickListener {
    private final Activity activity;
    private final String[] years = new String[31];

    public YearSettingListener(Activity activity) {
        this.activity = activity;
        int now = Calendar.getInstance().get(Calendar.YEAR);
        years[0] = activity.getString(R.string.settings_current_year);
        for (int i = 1; i < years.length; i++) years[i] = String.valueOf(now - i);
        showChoice();
    }

    @Override
    public void onClick(View v) {
        new AlertDialog.Builder(activity).setItems(years, this).show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppConstants.setYearOption(activity, which == 0 ? 0 : Integer.parseInt(years[which]));
        showChoice();
    }

    private void showChoice() {
        int year = AppConstants.getYearOption(activity);
        ((NewSettingMeterialPreference) activity.findViewById(R.id.currentyearsetview))
                .setTitle(activity.getString(R.string.settings_stamp_year) + ": " + (year == 0 ? years[0] : year));
    }
}
