package unnamed;

import android.view.View;

import com.pelbezo.kunicam.activity.ImageHandleActivity;

/** A tool tab button of the editor: a click selects that tab. */
public class EditorToolButtonListener implements View.OnClickListener
{
    protected final ImageHandleActivity activity;

    public EditorToolButtonListener(ImageHandleActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.selectToolButton(view);
    }
}
