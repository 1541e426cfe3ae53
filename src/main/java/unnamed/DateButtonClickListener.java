package unnamed;

import com.pelbezo.kunicam.activity.ImageHandleActivity;

public class DateButtonClickListener extends EditorToolButtonListener
{
    public DateButtonClickListener(ImageHandleActivity activity)
    {
        super(activity);
    }
}
