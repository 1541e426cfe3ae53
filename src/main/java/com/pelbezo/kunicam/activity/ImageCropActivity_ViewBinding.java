/*
 * ButterKnife binding for ImageCropActivity. The constructor finds the crop view and nine buttons
 * in the given root, stores three of the buttons in the activity's fields, keeps every clickable
 * view in its own field, and attaches a listener object built from this binding and the target.
 * Utils.findRequiredView throws when an id is missing, and its message names the field or method
 * from the description string, so a layout lacking any of these ids fails at bind time. unbind
 * undoes all of this and depends on the constructor having finished, because it touches every kept
 * view.
 */
package com.pelbezo.kunicam.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.camerafilter.retro.vintage.clould.camera.R;
import com.theartofdev.edmodo.cropper.CropImageView;

import unnamed.CloseClickListener;
import unnamed.FreeClickListener;
import unnamed.NineSixteenClickListener;
import unnamed.OneOneClickListener;
import unnamed.RotateClickListener;
import unnamed.SixteenNineClickListener;
import unnamed.SureClickListener;
import unnamed.ThreeTwoClickListener;
import unnamed.TwoThreeClickListener;

public class ImageCropActivity_ViewBinding<T extends ImageCropActivity> implements Unbinder
{
    /**
     * The activity being bound; unbind sets it to null.
     */
    public T target;

    /**
     * This and the other kept views are stored only so that unbind can remove their click
     * listeners.
     */
    public View sureButtonView;

    public View closeButtonView;

    public View rotateButtonView;

    public View freeButtonView;

    public View oneOneButtonView;

    public View twoThreeButtonView;

    public View threeTwoButtonView;

    public View nineSixteenButtonView;

    public View sixteenNineButtonView;

    /**
     * Touches views, so it must run on the main thread.
     */
    @UiThread
    public ImageCropActivity_ViewBinding(final T target, View source)
    {
        this.target = target;

        View view;
        // Also checks that the view is a CropImageView, and throws with the description if it is
        // not.
        target.cropImageView = Utils.findRequiredViewAsType(source, R.id.cropImageView, "field 'cropImageView'", CropImageView.class);
        // The description names both the field and the click method, so an error points at
        // whichever one needs the id.
        view = Utils.findRequiredView(source, R.id.surebutton, "field 'surebutton' and method 'sureClicked'");
        target.surebutton = Utils.castView(view, R.id.surebutton, "field 'surebutton'", ImageButton.class);
        sureButtonView = view;
        view.setOnClickListener(new SureClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.closebutton, "field 'closebutton' and method 'closeClicked'");
        target.closebutton = Utils.castView(view, R.id.closebutton, "field 'closebutton'", ImageButton.class);
        closeButtonView = view;
        view.setOnClickListener(new CloseClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rotatebutton, "field 'rotatebutton' and method 'rotateClicked'");
        target.rotatebutton = Utils.castView(view, R.id.rotatebutton, "field 'rotatebutton'", ImageButton.class);
        rotateButtonView = view;
        view.setOnClickListener(new RotateClickListener(this, target));
        // The six ratio buttons have no target field; only the listener and the kept reference are
        // set.
        view = Utils.findRequiredView(source, R.id.freebutton, "method 'freebuttonClicked'");
        freeButtonView = view;
        view.setOnClickListener(new FreeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.oneonebutton, "method 'oneonebuttonClicked'");
        oneOneButtonView = view;
        view.setOnClickListener(new OneOneClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.twothreebutton, "method 'twothreebuttonClicked'");
        twoThreeButtonView = view;
        view.setOnClickListener(new TwoThreeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.threetwobutton, "method 'threetwobuttonClicked'");
        threeTwoButtonView = view;
        view.setOnClickListener(new ThreeTwoClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ninesixteenbutton, "method 'ninesixteenbuttonClicked'");
        nineSixteenButtonView = view;
        view.setOnClickListener(new NineSixteenClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.sixteenninebutton, "method 'sixteenninebuttonClicked'");
        sixteenNineButtonView = view;
        view.setOnClickListener(new SixteenNineClickListener(this, target));
    }

    /**
     * May run only once, after the constructor has succeeded, because a second call reaches the
     * target field after it has been set to null.
     */
    @Override
    public void unbind()
    {
        // Clears what the constructor set: the target's fields, the click listeners and the kept views.
        target.cropImageView = null;
        target.surebutton = null;
        target.closebutton = null;
        target.rotatebutton = null;
        target = null;
        // Listeners are removed while the kept references still reach the views, and only then are
        // those references dropped.
        for (View v : new View[] {sureButtonView, closeButtonView, rotateButtonView, freeButtonView, oneOneButtonView,
                twoThreeButtonView, threeTwoButtonView, nineSixteenButtonView, sixteenNineButtonView})
        {
            v.setOnClickListener(null);
        }
        sureButtonView = closeButtonView = rotateButtonView = freeButtonView = oneOneButtonView = twoThreeButtonView
                = threeTwoButtonView = nineSixteenButtonView = sixteenNineButtonView = null;
    }
}
