/*
 * Builds one VIEW intent for Instagram's web address and narrows it to the Instagram package only
 * when that app is installed.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** Home Instagram card: Instagram's page, in the Instagram app when it is installed. */
public final class InstagramClickListener implements View.OnClickListener {
    private final Activity activity;

    public InstagramClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/"));
        // Pinning the package makes the Instagram app open the link; when ScreenUtils reports it
        // absent, the unpinned intent goes to whatever app handles web links.
        if (ScreenUtils.isAppInstalled(activity, "com.instagram.android")) {
            intent.setPackage("com.instagram.android");
        }
        activity.startActivity(intent);
    }
}
