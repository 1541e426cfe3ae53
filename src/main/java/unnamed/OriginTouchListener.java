package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.pelbezo.kunicam.activity.ImageHandleActivity;

/**
 * originImageView lies over the filtered picture, transparent. Pressing it shows the original;
 * lifting the finger (or a cancelled touch) hides it again.
 */
public class OriginTouchListener implements View.OnTouchListener
{
    public OriginTouchListener(ImageHandleActivity activity)
    {
    }

    @Override
    public boolean onTouch(View view, MotionEvent event)
    {
        switch (event.getActionMasked())
        {
            case MotionEvent.ACTION_DOWN:
                view.setAlpha(1f);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.setAlpha(0f);
                break;
        }
        return true;
    }
}
