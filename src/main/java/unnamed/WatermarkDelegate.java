package unnamed;

import android.view.View;
import android.widget.TextView;

import com.camerafilter.retro.vintage.clould.camera.R;
import com.pelbezo.kunicam.activity.ImageHandleActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Turns the date stamp (timetextview over the picture; the activity gives it AppConstants'
 * typeface) on or off. The stamp reads today's date in the retro form 'yy MM dd; the year is the
 * settings screen's year option (0 = this year).
 * SaveDelayedRunnable draws the stamp onto the saved picture while it is shown.
 */
public class WatermarkDelegate
{
    private final ImageHandleActivity activity;

    public WatermarkDelegate(ImageHandleActivity activity)
    {
        this.activity = activity;
    }

    public void setDateStampOn(boolean on)
    {
        TextView stamp = activity.findViewById(R.id.timetextview);
        if (on)
        {
            Calendar date = Calendar.getInstance();
            int year = AppConstants.getYearOption(activity);
            if (year != 0)
            {
                date.set(Calendar.YEAR, year);
            }
            stamp.setText(new SimpleDateFormat("''yy MM dd", Locale.US).format(date.getTime()));
        }
        stamp.setVisibility(on ? View.VISIBLE : View.GONE);
    }
}
