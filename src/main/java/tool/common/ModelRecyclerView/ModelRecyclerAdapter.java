package tool.common.ModelRecyclerView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter whose rows are view bindings: a subclass creates the binding for a row
 * (onCreateBinding) and fills it from mDataList (onBindView). A tap on a row reports the row view,
 * its position and its item to the listener set with setOnClickListener.
 */
public abstract class ModelRecyclerAdapter<T, B extends ViewBinding>
        extends RecyclerView.Adapter<ModelRecyclerAdapter.BindingHolder<B>> {

    public interface onItemClickListener<T> {
        void onItemClick(View view, int position, T item);
    }

    public static class BindingHolder<B extends ViewBinding> extends RecyclerView.ViewHolder {
        final B binding;

        BindingHolder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    protected Context mContext;
    protected List<T> mDataList;
    private onItemClickListener<T> listener;

    public ModelRecyclerAdapter(Context context, List<T> dataList) {
        mContext = context;
        mDataList = dataList;
    }

    protected abstract B onCreateBinding(LayoutInflater inflater, ViewGroup parent);

    protected abstract void onBindView(B binding, int position);

    public void setOnClickListener(onItemClickListener<T> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public BindingHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingHolder<>(onCreateBinding(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder<B> holder, int position) {
        onBindView(holder.binding, position);
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (listener != null && pos != RecyclerView.NO_POSITION)
                listener.onItemClick(v, pos, mDataList.get(pos));
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public T getObject(int position) {
        return mDataList.get(position);
    }

    public List<T> getData() {
        return mDataList;
    }

    /**
     * Shows the given rows instead of the current ones.
     */
    public void refreshData(List<T> dataList) {
        mDataList = dataList;
        notifyDataSetChanged();
    }

    public void removeObject(Object item) {
        mDataList.remove(item);
        notifyDataSetChanged();
    }

    /**
     * Empties the current list in place.
     */
    public void clearList() {
        mDataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Lets go of the current list, leaving it untouched, and shows no rows.
     */
    public void clearData() {
        mDataList = new ArrayList<>();
        notifyDataSetChanged();
    }
}
