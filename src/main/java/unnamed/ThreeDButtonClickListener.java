package unnamed;

import com.pelbezo.kunicam.activity.ImageHandleActivity;

public class ThreeDButtonClickListener extends EditorToolButtonListener
{
    public ThreeDButtonClickListener(ImageHandleActivity activity)
    {
        super(activity);
    }
}
