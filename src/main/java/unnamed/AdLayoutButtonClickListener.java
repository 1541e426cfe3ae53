package unnamed;

import android.view.View;

import com.pelbezo.kunicam.activity.PhotoShareActivity;

import java.util.Random;

/** Share's ad button: shows a gift ad (screenad0..2.gif) in the gift panel. */
public class AdLayoutButtonClickListener implements View.OnClickListener {
    private final PhotoShareActivity activity;

    public AdLayoutButtonClickListener(PhotoShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.giftAdManager.show("file:///android_asset/screenad" + new Random().nextInt(3) + ".gif");
    }
}
