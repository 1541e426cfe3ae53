package unnamed;

import android.view.View;

import com.pelbezo.kunicam.activity.ImageHandleActivity;

/** The editor's back button does what the back key does. */
public class BackCaptureClickListener implements View.OnClickListener
{
    private final ImageHandleActivity activity;

    public BackCaptureClickListener(ImageHandleActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.onBackPressed();
    }
}
