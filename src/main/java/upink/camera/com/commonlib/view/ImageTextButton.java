package upink.camera.com.commonlib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.camerafilter.retro.vintage.clould.camera.R;

/**
 * A selectable tool button: an image (android:src) above a label (android:text). The label takes
 * the accent colour while the button is selected.
 */
public class ImageTextButton extends LinearLayout
{
    private final TextView label;

    public ImageTextButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setClickable(true);

        // Attribute ids must be in ascending order: src (0x01010119) before text (0x0101014f).
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.src, android.R.attr.text});
        ImageView image = new ImageView(context);
        image.setImageDrawable(a.getDrawable(0));
        label = new TextView(context);
        label.setText(a.getText(1));
        label.setTextSize(12);
        a.recycle();

        addView(image);
        addView(label);
        setSelected(false);
    }

    @Override
    public void setSelected(boolean selected)
    {
        super.setSelected(selected);
        label.setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.colorAccent : R.color.bgcolor_gray_depth));
    }
}
