/*
 * Static helpers that tint an ImageView or ImageButton with a SRC_ATOP color filter. The
 * FromResource variants first resolve a color resource id through Resources.getColor; the others
 * take a ready color int.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.widget.ImageButton;
import android.widget.ImageView;

public class ViewTints {

	public static void tintImageViewFromResource(Context context, ImageView imageView, int colorResId) {
		imageView.setColorFilter(context.getResources()
				.getColor(colorResId), PorterDuff.Mode.SRC_ATOP);
	}

	public static void tintImageView(ImageView imageView, int color) {
		imageView.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
	}

	public static void tintImageButtonFromResource(Context context, ImageButton imageButton, int colorResId) {
		imageButton.setColorFilter(context.getResources()
				.getColor(colorResId), PorterDuff.Mode.SRC_ATOP);
	}

	public static void tintImageButton(ImageButton imageButton, int color) {
		imageButton.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
	}
}
