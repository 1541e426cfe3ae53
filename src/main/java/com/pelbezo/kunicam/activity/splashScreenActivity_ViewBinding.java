/*
 * ButterKnife binding for splashScreenActivity. The constructor finds the logo image and splash
 * text by id and stores them in the activity's fields, failing if either view is missing or of the
 * wrong type; unbind clears those fields.
 */
package com.pelbezo.kunicam.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.camerafilter.retro.vintage.clould.camera.R;

import butterknife.internal.Utils;

public class splashScreenActivity_ViewBinding<T extends splashScreenActivity> implements Unbinder {
    @UiThread
    public splashScreenActivity_ViewBinding(T t, View view) {
        this.target = t;
        t.logoimageview = Utils.findRequiredViewAsType(view, R.id.logoimageview, "field 'logoimageview'", ImageView.class);
        t.splashtextview = Utils.findRequiredViewAsType(view, R.id.splashtextview, "field 'splashtextview'", TextView.class);
    }
    public T target;

    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind a second time throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.logoimageview = null;
        target.splashtextview = null;
        this.target = null;
    }
}
