package unnamed;

import com.pelbezo.kunicam.activity.ImageHandleActivity;

public class FilterButtonClickListener2 extends EditorToolButtonListener
{
    public FilterButtonClickListener2(ImageHandleActivity activity)
    {
        super(activity);
    }
}
