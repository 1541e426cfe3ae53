package com.pelbezo.kunicam.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.camerafilter.retro.vintage.clould.camera.R;

import unnamed.BindingUtils;

/**
 * Assigns the splash views into the activity's public fields when ButterKnife.bind(this) runs in
 * onCreate.
 */
public class splashScreenActivity_ViewBinding<T extends splashScreenActivity> implements Unbinder {
    @UiThread
    public splashScreenActivity_ViewBinding(T t, View view) {
        this.target = t;
        // Both ids must exist in activity_splashscreen and match the given view types.
        t.logoimageview = BindingUtils.findViewAsType(view, R.id.logoimageview, "field 'logoimageview'", ImageView.class);
        t.splashtextview = BindingUtils.findViewAsType(view, R.id.splashtextview, "field 'splashtextview'", TextView.class);
    }
    public T target;
}
