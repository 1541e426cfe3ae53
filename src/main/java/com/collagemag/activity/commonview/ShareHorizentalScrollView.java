/*
 * Builds a scrolling row with one text item for each label/tag pair in TARGETS, all created in the
 * constructor. Each tap goes to the callback set through setmCallback. The tag, not the visible
 * label, identifies the target, and taps are dropped while no callback is set.
 */
package com.collagemag.activity.commonview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A row of share targets; a tap hands the target's tag to the callback. */
public class ShareHorizentalScrollView extends HorizontalScrollView implements View.OnClickListener {
    public interface ShareCallback {
        void onShareTargetSelected(String target, Object userData);
    }

    /**
     * Flat pairs: each even index is a tag and the next index is its label. The length must stay
     * even, or the loop reads past the end.
     */
    private static final String[] TARGETS = {
            "sync_facebook", "Facebook", "sync_twitter", "Twitter", "sync_instagram", "Instagram",
            "sync_tumblr", "Tumblr", "sync_sina", "Weibo", "sync_qqzone", "QZone",
            "sync_qqweibo", "Tencent Weibo", "sync_qq", "QQ", "sync_moment", "Moments",
            "sync_wechat", "WeChat", "sync_whatsapp", "WhatsApp", "sync_more", "More",
            "sync_messenger", "Messenger"};

    private ShareCallback mCallback;

    public ShareHorizentalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout row = new LinearLayout(context);
        // Twelve density-independent pixels in device pixels, e.g. 24 at density 2.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < TARGETS.length; i += 2) {
            TextView item = new TextView(context);
            item.setText(TARGETS[i + 1]);
            item.setTag(TARGETS[i]);
            item.setPadding(pad, pad, pad, pad);
            item.setOnClickListener(this);
            row.addView(item);
        }
        addView(row);
    }

    public void setmCallback(ShareCallback callback) {
        mCallback = callback;
    }

    @Override
    public void onClick(View view) {
        if (mCallback != null) {
            mCallback.onShareTargetSelected((String) view.getTag(), null);
        }
    }
}
