package unnamed;

import com.pelbezo.kunicam.activity.ImageHandleActivity;

public class DustButtonClickListener extends EditorToolButtonListener
{
    public DustButtonClickListener(ImageHandleActivity activity)
    {
        super(activity);
    }
}
