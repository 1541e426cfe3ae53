package unnamed;

import android.view.View;

import com.pelbezo.kunicam.activity.MainActivity;

/** Home edit card: asks for storage access, which then opens the album. */
public final class EditClickListener implements View.OnClickListener {
    private final MainActivity activity;

    public EditClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.triggerStoragePermission(activity);
    }
}
