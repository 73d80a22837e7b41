/*
 * Binds a list of device choices to RecyclerView rows and forwards a tap on a row to the callback,
 * along with the item at that row's position when the tap happens. The list is kept as passed, so
 * the adapter shows whatever the list holds at bind time.
 */
package com.garmin.android.apps.gecko.onboarding.deviceselection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.app.vm.DeviceSelectionInfo;
import com.garmin.android.apps.gecko.R;

import java.util.List;

public class DeviceSelectionAdapter extends RecyclerView.Adapter<DeviceSelectionRow> {
    private final DeviceSelectionCallbackIntf mDeviceSelectionCallbackIntf;
    private final List<DeviceSelectionInfo> mDataset;

    public DeviceSelectionAdapter(final List<DeviceSelectionInfo> dataset, final DeviceSelectionCallbackIntf commandListener) {
        mDeviceSelectionCallbackIntf = commandListener;
        mDataset = dataset;
    }

    @NonNull
    @Override
    public DeviceSelectionRow onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // viewType is the layout resource id returned by getItemViewType, so every row inflates
        // device_selection_row_item.
        final View v = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new DeviceSelectionRow(v, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull final DeviceSelectionRow holder, final int position) {
        holder.showData(mDataset.get(position));

        // A fresh listener is set on each bind, replacing the one left on a recycled row. It reads
        // the position at tap time rather than capturing the bound position, so it follows rows
        // that have moved since binding.
        holder.getParentView().setOnClickListener((View v) -> {
            final int adapterPosition = holder.getAdapterPosition();
            // A row being removed or not yet laid out has no position; its tap is ignored.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                mDeviceSelectionCallbackIntf.ItemClicked(mDataset.get(adapterPosition));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.device_selection_row_item;
    }
}
