package unnamed;

import com.pelbezo.kunicam.activity.ImageHandleActivity;

public class GradientButtonClickListener2 extends EditorToolButtonListener
{
    public GradientButtonClickListener2(ImageHandleActivity activity)
    {
        super(activity);
    }
}
