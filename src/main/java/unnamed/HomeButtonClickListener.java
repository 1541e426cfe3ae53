/*
 * Forwards the share screen's home button tap, with the tapped view, to
 * PhotoShareActivity.nextBtnClicked; nothing else happens here.
 */
package unnamed;

import android.view.View;

import com.pelbezo.kunicam.activity.PhotoShareActivity;

public class HomeButtonClickListener implements View.OnClickListener {
    public final PhotoShareActivity activity;

    public HomeButtonClickListener(PhotoShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.nextBtnClicked(view);
    }
}
