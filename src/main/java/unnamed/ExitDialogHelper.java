package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.app.AlertDialog;

import com.camerafilter.retro.vintage.clould.camera.R;
import com.pelbezo.kunicam.activity.MainActivity;

/** Home's exit prompt, and whether this home start should go without the startup ad. */
public final class ExitDialogHelper {
    public static final ExitDialogHelper instance = new ExitDialogHelper();

    /** Exit confirms by finishing home (the app's last screen); cancel only closes the prompt. */
    public void showExit(final MainActivity activity) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(R.string.home_exit_message)
                .setPositiveButton(R.string.home_exit_confirm, (d, which) -> activity.finish())
                .setNegativeButton(R.string.home_exit_cancel, null)
                .show();
        MainActivity.setExitDialog(activity, dialog);
    }

    /** True on the app's very first home start only, so a new user sees no ad at once. */
    public boolean shouldSkip(Context context, boolean peek) {
        SharedPreferences prefs = context.getSharedPreferences("home", Context.MODE_PRIVATE);
        boolean first = !prefs.getBoolean("started", false);
        prefs.edit().putBoolean("started", true).apply();
        return first;
    }
}
