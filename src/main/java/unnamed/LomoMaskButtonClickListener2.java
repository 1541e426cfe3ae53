package unnamed;

import com.pelbezo.kunicam.activity.ImageHandleActivity;

public class LomoMaskButtonClickListener2 extends EditorToolButtonListener
{
    public LomoMaskButtonClickListener2(ImageHandleActivity activity)
    {
        super(activity);
    }
}
