/*
 * Editor save button: each click goes straight to ImageHandleActivity.saveButtonClick, and the
 * listener keeps no state beyond that activity.
 */
package unnamed;

import android.view.View;

import com.pelbezo.kunicam.activity.ImageHandleActivity;

public class SaveButtonClickListener implements View.OnClickListener
{
    private final ImageHandleActivity activity;

    public SaveButtonClickListener(ImageHandleActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.saveButtonClick();
    }
}
