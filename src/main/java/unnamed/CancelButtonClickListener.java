/*
 * Passes the share screen's cancel click to its backBtnClicked with the clicked view.
 */
package unnamed;

import android.view.View;

import com.pelbezo.kunicam.activity.PhotoShareActivity;

public class CancelButtonClickListener implements View.OnClickListener {
    public final PhotoShareActivity activity;

    public CancelButtonClickListener(PhotoShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.backBtnClicked(view);
    }
}
