package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Adapter over a list of item binders whose rows may use different layouts. Each item is set on
 * its row's binding under one binding variable id; the view type of a position is its layout.
 */
public abstract class BinderRecyclerAdapter extends RecyclerView.Adapter<BindingViewHolder<?>> {
    private final int variableId;
    private final List<Object> items = new ArrayList<>();

    public BinderRecyclerAdapter(int variableId, Object... items) {
        this.variableId = variableId;
        Collections.addAll(this.items, items);
    }

    /** The layout inflated for the item at the position. */
    protected abstract int getItemLayoutId(int position);

    public List<Object> getItems() {
        return items;
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    /** Replaces every item and redraws the list. */
    public void replaceItems(Object... newItems) {
        items.clear();
        Collections.addAll(items, newItems);
        notifyDataSetChanged();
    }

    public void addItem(Object item) {
        addItem(items.size(), item);
    }

    public void addItem(int index, Object item) {
        items.add(index, item);
        notifyItemInserted(index);
    }

    public void removeItem(Object item) {
        int index = items.indexOf(item);
        if (index >= 0) {
            items.remove(index);
            notifyItemRemoved(index);
        }
    }

    /** Sets the item on the row's binding; subclasses bind their extra variables after it. */
    protected void bindItem(BindingViewHolder<?> holder, int position, List<Object> payloads) {
        holder.binding.setVariable(variableId, items.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        return getItemLayoutId(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public BindingViewHolder<?> onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<?> holder, int position) {
        bindItem(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<?> holder, int position, List<Object> payloads) {
        bindItem(holder, position, payloads);
    }
}
