/*
 * Shows each ask type as a row with its name and an icon loaded through Glide. A tapped row's
 * position goes back to QuestionAskFrag.selectAskType. The list given here is the fragment's
 * askTypes, so positions match that list.
 */
package com.zenrenix.mlcass.question;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenrenix.http.ApiConfig;
import com.zenrenix.mlcass.databinding.QuestionAskFragItemBinding;
import com.zenrenix.mlcass.default_pages.BaseFrag;
import com.zenrenix.model.QuestionObj;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class QuestionAskFragAdapter extends RecyclerView.Adapter {
    private static final Logger logger = Logger.getLogger(QuestionAskFragAdapter.class.getName());

    private static final int VIEW_TYPE_ITEM = 1;
    /**
     * The owning fragment; it serves as the Glide lifecycle owner and receives row taps.
     */
    private final QuestionAskFrag askFrag;
    private final List items;

    public QuestionAskFragAdapter(QuestionAskFrag askFrag, List items) {
        this.askFrag = askFrag;
        this.items = items;
    }

    /**
     * Forwards only the position; the fragment looks the entry up in its own list.
     */
    private void handleItemClick(int position, View view) {
        askFrag.selectAskType(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder is an ItemViewHolder, since onCreateViewHolder creates no other type.
        if (holder instanceof ItemViewHolder) {
            int currentPosition = position; // Cache the position
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            try {
                // A failure while reading the item, setting its text or starting the image load is
                // logged. The row still gets its click listener below.
                QuestionObj.AskTypeBean item = (QuestionObj.AskTypeBean)items.get(currentPosition);
                itemHolder.binding.typeText.setText(item.getCodeName());
                // The image URL passes through ApiConfig.replaceDevHostWithIp before Glide loads
                // it.
                String url = ApiConfig.replaceDevHostWithIp(item.getImageURL());
                Glide.with(askFrag).load(url).apply(BaseFrag.options).into(itemHolder.binding.typeIcon);
            }
            catch (Exception e) {
                logger.log(Level.SEVERE, "An exception occurred", e);
            }

            // Set click listener
            itemHolder.itemView.setOnClickListener(v -> handleItemClick(currentPosition, v));
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        QuestionAskFragItemBinding binding = QuestionAskFragItemBinding.inflate(inflater, parent, false);
        return new ItemViewHolder(binding);

    }

    @Override
    public int getItemViewType(int position) {
        // There is a single view type, so every row uses QuestionAskFragItemBinding.
        return VIEW_TYPE_ITEM;
    }

    // ViewHolder for Item View Type
    private static class ItemViewHolder extends RecyclerView.ViewHolder {
        QuestionAskFragItemBinding binding;
        ItemViewHolder(QuestionAskFragItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
