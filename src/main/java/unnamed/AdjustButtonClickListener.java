package unnamed;

import com.pelbezo.kunicam.activity.ImageHandleActivity;

public class AdjustButtonClickListener extends EditorToolButtonListener
{
    public AdjustButtonClickListener(ImageHandleActivity activity)
    {
        super(activity);
    }
}
