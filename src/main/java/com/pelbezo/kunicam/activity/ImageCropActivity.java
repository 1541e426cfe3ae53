/*
 * Crop screen that loads the bitmap stored in AppConstants.croppedBitmap into a CropImageView. On
 * confirm it writes the cropped result back into that same static field before finishing, so the
 * caller reads the crop from there. ButterKnife.bind fills the view fields and attaches the button
 * listeners. The ratio methods fix the crop box to a width:height ratio, the free method releases
 * it, and rotation turns the image in 90-degree steps.
 */
package com.pelbezo.kunicam.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageButton;

import butterknife.ButterKnife;

import com.camerafilter.retro.vintage.clould.camera.R;
import com.theartofdev.edmodo.cropper.CropImageView;

import unnamed.AppConstants;

public class ImageCropActivity extends BaseActivity implements CropImageView.OnSetImageUriCompleteListener, CropImageView.OnCropImageCompleteListener
{
    public CropImageView cropImageView;

    public ImageButton surebutton;

    public ImageButton closebutton;

    public ImageButton rotatebutton;

    /**
     * Always one of 0, 90, 180 or 270.
     */
    public int rotationAngle = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_cropimage);

        // Must follow setContentView so the views exist; until then the bound fields are null.
        ButterKnife.bind(this);

        cropImageView.setOnSetImageUriCompleteListener(ImageCropActivity.this);
        cropImageView.setOnCropImageCompleteListener(ImageCropActivity.this);

        cropImageView.setImageBitmap(AppConstants.croppedBitmap);
    }

    @Override
    public void onSetImageUriComplete(CropImageView view, Uri uri, Exception error)
    {
    }

    @Override
    public void onCropImageComplete(CropImageView view, CropImageView.CropResult result)
    {
    }

    public void sureClicked()
    {
        // Replaces the input bitmap with the crop, whereas closing without confirming leaves the
        // field unchanged.
        AppConstants.croppedBitmap = cropImageView.getCroppedImage();

        finish();
    }

    public void closeClicked()
    {
        closeActivity();
    }

    public void rotateClicked()
    {
        // For example, 270 + 90 = 360 and 360 % 360 = 0, so the fourth turn brings the image back
        // upright.
        rotationAngle = (rotationAngle + 90) % 360;
        cropImageView.setRotatedDegrees(rotationAngle);
    }

    public void freebuttonClicked()
    {
        // Lets the box be dragged to any shape; the library's setAspectRatio fixes the ratio
        // again.
        cropImageView.setFixedAspectRatio(false);
    }

    public void oneonebuttonClicked()
    {
        cropImageView.setAspectRatio(1, 1);
    }

    public void twothreebuttonClicked()
    {
        // Arguments are width then height, so 2:3 gives a portrait box.
        cropImageView.setAspectRatio(2, 3);
    }

    public void threetwobuttonClicked()
    {
        cropImageView.setAspectRatio(3, 2);
    }

    public void ninesixteenbuttonClicked()
    {
        cropImageView.setAspectRatio(9, 16);
    }

    public void sixteenninebuttonClicked()
    {
        cropImageView.setAspectRatio(16, 9);
    }
}
