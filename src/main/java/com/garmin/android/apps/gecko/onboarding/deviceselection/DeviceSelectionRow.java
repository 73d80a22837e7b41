/*
 * Holds the views of one device row. It sizes the row image once, at construction, from the height
 * of the RecyclerView the row belongs to, then fills the label and thumbnail from a
 * DeviceSelectionInfo on each bind.
 */
package com.garmin.android.apps.gecko.onboarding.deviceselection;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.app.vm.DeviceSelectionInfo;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters;

public class DeviceSelectionRow extends RecyclerView.ViewHolder {
    private TextView mTitleText;
    private ImageView mImageView;
    private View mParentView;
    public TextView name;

    public DeviceSelectionRow(final View v, ViewGroup parent) {
        super(v);

        mParentView = v.findViewById(R.id.row_layout);
        mImageView = (ImageView) v.findViewById(R.id.device_image);
        mTitleText = (TextView) v.findViewById(R.id.device_text);
        // dipToPixels reads itemView's resources, which super(v) has already set, so these
        // conversions must stay after it.
        float dpTextImageSpacer = dipToPixels(20);
        float dpTextSize = dipToPixels(48);
        float dpMaxSize = dipToPixels(200);
        float containerHeight = parent.getHeight();

        final float REMAINDER = (float)(1.0);
        // The loop starts by assuming two and a half rows fill the container and adds one row per
        // pass.
        final float AVAILABLE_ROWS = (float)(2.5);

        float dpCalcSize;
        float dpScaling = AVAILABLE_ROWS;

        // divide the container into more rows until the image fits within the maximum size
        do {
            dpCalcSize = containerHeight/dpScaling - dpTextImageSpacer - dpTextSize;
            dpScaling += REMAINDER;
        } while (dpCalcSize > dpMaxSize);

        // Truncated to whole pixels and used for both limits, so with adjustViewBounds the image
        // fits a square of that side, keeping its aspect ratio.
        int iMaxHeight = (int)(dpCalcSize);
        mImageView.setAdjustViewBounds(true);
        mImageView.setMaxHeight(iMaxHeight);
        mImageView.setMaxWidth(iMaxHeight);
    }

    public View getParentView() {
        return mParentView;
    }

    public void showData(final DeviceSelectionInfo item) {
        UiElementDataBindingAdapters.setLabel(mTitleText, item.getNameLabel());
        UiElementDataBindingAdapters.setImageView(mImageView, item.getThumbnailImage());
    }

    /**
     * Converts density-independent pixels to device pixels with the row's display metrics; for
     * example, 20 dp at density 2 gives 40 px.
     */
    public float dipToPixels(float dps) {
        DisplayMetrics metrics = itemView.getContext().getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, metrics);
    }
}
