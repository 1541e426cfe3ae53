package unnamed;

import com.pelbezo.kunicam.activity.ImageHandleActivity;

public class ColorButtonClickListener2 extends EditorToolButtonListener
{
    public ColorButtonClickListener2(ImageHandleActivity activity)
    {
        super(activity);
    }
}
