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
 * Adapter over a list of item view models. Each item is set on its row's binding under one
 * binding variable id, and the view type of a position is the layout that row inflates.
 */
public abstract class BindingAdapter<T extends ViewDataBinding> extends RecyclerView.Adapter<BindingViewHolder<T>> {
    private final int variableId;
    private final List<Object> viewModels = new ArrayList<>();

    public BindingAdapter(int variableId, Object... items) {
        this.variableId = variableId;
        Collections.addAll(viewModels, items);
    }

    /** The layout inflated for the item at the position. */
    protected abstract int getLayoutId(int position);

    public List<Object> getViewModels() {
        return viewModels;
    }

    /** Replaces every item and redraws the list. */
    public void setViewModels(Object... items) {
        viewModels.clear();
        Collections.addAll(viewModels, items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return getLayoutId(position);
    }

    @Override
    public int getItemCount() {
        return viewModels.size();
    }

    @Override
    public BindingViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        T binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<T> holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<T> holder, int position, List<Object> payloads) {
        holder.binding.setVariable(variableId, viewModels.get(position));
        holder.binding.executePendingBindings();
    }
}
