package unnamed;

import com.pelbezo.kunicam.activity.PhotoShareActivity;

/** Told when a share call is over; hides the share screen's progress dialog. */
public class ShareResultCallback {
    public final PhotoShareActivity activity;

    public ShareResultCallback(PhotoShareActivity activity) {
        this.activity = activity;
    }

    public void onShareFinished() {
        PhotoShareActivity.dismissProgressDialog(activity);
    }
}
