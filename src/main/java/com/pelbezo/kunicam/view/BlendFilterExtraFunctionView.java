/*
 * Builds its three children in code and keeps them in step with the delegate. showFor pulls the
 * current strength and variant, the bar pushes user drags back as a 0..1 fraction, and the button
 * asks the delegate for the next variant and shows its name. setDelegate must run before showFor
 * or any touch, because every delegate call is made without a null check.
 */
package com.pelbezo.kunicam.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.camerafilter.retro.vintage.clould.camera.R;

import unnamed.BlendFilterDelegate;
import unnamed.SeekBarAnimator;

/**
 * Panel for blend-style filter types: the type's name, a strength bar (0..100 %) and, for types
 * that have variants, a button that moves to the next variant. Changes go to the delegate.
 */
public class BlendFilterExtraFunctionView extends LinearLayout implements SeekBar.OnSeekBarChangeListener, View.OnClickListener
{
    private final TextView title;
    private final SeekBar strengthBar;
    private final Button nextTypeButton;
    private BlendFilterDelegate delegate;

    public BlendFilterExtraFunctionView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setOrientation(VERTICAL);
        title = new TextView(context);
        strengthBar = new SeekBar(context);
        strengthBar.setId(R.id.blendstrengthbar);
        strengthBar.setMax(100);
        strengthBar.setOnSeekBarChangeListener(this);
        nextTypeButton = new Button(context);
        nextTypeButton.setId(R.id.blendnexttypebutton);
        nextTypeButton.setOnClickListener(this);
        addView(title);
        addView(strengthBar);
        addView(nextTypeButton);
    }

    public void setDelegate(BlendFilterDelegate delegate)
    {
        this.delegate = delegate;
    }

    public void showFor(String typeName)
    {
        title.setText(typeName);
        // Strength is a 0..1 fraction scaled to the bar's 0..100 range, e.g. 0.35 becomes 35.
        strengthBar.setProgress(Math.round(delegate.getStrength() * 100));
        showVariant(delegate.getVariantName());
        SeekBarAnimator.show(this);
    }

    private void showVariant(String variantName)
    {
        // A null variant name hides the button, so types without variants show only the name and
        // the bar.
        nextTypeButton.setVisibility(variantName == null ? GONE : VISIBLE);
        if (variantName != null)
        {
            // The name is upper-cased before it fills the string's format argument.
            nextTypeButton.setText(getResources().getString(R.string.blend_next_type, variantName.toUpperCase()));
        }
    }

    @Override
    public void onClick(View v)
    {
        showVariant(delegate.nextVariant());
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        // Skips the programmatic setProgress in showFor, so opening the panel does not write the
        // strength back.
        if (fromUser)
        {
            delegate.setStrength(progress / 100f);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar)
    {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar)
    {
    }
}
