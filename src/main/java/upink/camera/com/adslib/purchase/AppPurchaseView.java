package upink.camera.com.adslib.purchase;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbezo.kunicam.activity.BaseActivity;

import unnamed.AppStateManager;
import unnamed.PremiumChecker;
import unnamed.UnlockClickListener;

/** Lock banner of the camera and editor: a text and a buy button that purchases "alllock". */
public class AppPurchaseView extends LinearLayout {
    private final TextView textView;

    public AppPurchaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.WHITE);
        setVisibility(GONE);
        textView = new TextView(context);
        textView.setTextColor(Color.BLACK);
        addView(textView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button buyButton = new Button(context);
        buyButton.setText("Unlock");
        addView(buyButton);
        if (context instanceof BaseActivity) {
            buyButton.setOnClickListener(new UnlockClickListener((BaseActivity) context));
        }
    }

    public void show(String text) {
        textView.setText(text);
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    /**
     * Called after the hosting BaseActivity has handed the result to its billingHelper: once that
     * purchase has unlocked everything, the lock is dropped and the banner goes.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PremiumChecker.isAllUnlocked(getContext())) {
            AppStateManager.getInstance().refresh();
            hide();
        }
    }
}
