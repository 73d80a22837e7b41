/*
 * Binds a list of device entries to RecyclerView rows and passes the entry of a tapped row to a
 * listener; every row uses the same layout, whose resource id serves as the view type.
 */
package app.devicepairing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.app.vm.DeviceSelectionInfo;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.onboarding.deviceselection.DeviceSelectionRow;

import java.util.List;

public class DeviceSelectionAdapter extends RecyclerView.Adapter<DeviceSelectionRow> {

    private final List<DeviceSelectionInfo> devices;
    private final DeviceSelectionListener listener;

    public DeviceSelectionAdapter(List<DeviceSelectionInfo> devices, DeviceSelectionListener listener) {
        this.listener = listener;
        this.devices = devices;
    }

    private void onRowClicked(DeviceSelectionRow holder, View v) {
        // The position is read when the tap happens, not captured at bind time, so a row that was
        // reused or moved reports its current entry; NO_POSITION means the row has no place in the
        // data yet, and the tap is dropped.
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        listener.onDeviceSelected(devices.get(position));
    }

    @Override
    public void onBindViewHolder( DeviceSelectionRow holder, int position) {
        holder.showData(devices.get(position));
        holder.getParentView().setOnClickListener((v) -> {
            onRowClicked(holder, v);
        });
    }

    @Override
    public DeviceSelectionRow onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // viewType is the layout resource id returned by getItemViewType, inflated as is;
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = inflater.inflate(viewType, parent, false);

        return new DeviceSelectionRow(view, parent);
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.device_selection_row_item;
    }
}
