/*
 * Creates one checkbox in code and passes every change of its checked state to the delegate as the
 * new on/off value.
 */
package com.pelbezo.kunicam.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.camerafilter.retro.vintage.clould.camera.R;

import unnamed.WatermarkDelegate;

/**
 * The date tab's panel: one switch that turns the date stamp on or off and tells the delegate.
 */
public class WaterMarkDateContainerView extends LinearLayout implements CompoundButton.OnCheckedChangeListener
{
    private WatermarkDelegate delegate;

    public WaterMarkDateContainerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Not kept in a field; its id lets the framework save and restore its checked state.
        CheckBox dateSwitch = new CheckBox(context);
        dateSwitch.setId(R.id.datestampswitch);
        dateSwitch.setText(R.string.date_stamp);
        dateSwitch.setOnCheckedChangeListener(this);
        addView(dateSwitch);
    }

    public void setCurrentDelegate(WatermarkDelegate delegate)
    {
        this.delegate = delegate;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked)
    {
        // Called without a null check, so setCurrentDelegate must run before the switch can
        // change.
        delegate.setDateStampOn(isChecked);
    }
}
