package unnamed;

import com.pelbezo.kunicam.activity.ImageHandleActivity;

public class LeakButtonClickListener2 extends EditorToolButtonListener
{
    public LeakButtonClickListener2(ImageHandleActivity activity)
    {
        super(activity);
    }
}
