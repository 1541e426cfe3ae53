package unnamed;

import android.view.View;

import com.pelbezo.kunicam.activity.BaseActivity;

/**
 * Buys "alllock" (home's unlock-all button, and as ProButtonClickListener / the purchase view's
 * buy button elsewhere). BaseActivity's UnlockCallback closes the progress dialog on either answer.
 */
public class UnlockClickListener implements View.OnClickListener {
    private final BaseActivity activity;

    public UnlockClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.billingHelper != null) {
            activity.showProgressDialog("Please wait a minute...");
            activity.billingHelper.purchase(activity, "alllock");
        }
    }
}
