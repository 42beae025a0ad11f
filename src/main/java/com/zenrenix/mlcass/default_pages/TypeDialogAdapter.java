/*
 * A RecyclerView adapter that lists CodeTypeBean entries inside the picker dialog for one
 * selectionType, either "RegionNo" or "CultureInfo". Binding shows each code name and an arrow on
 * the entry that counts as chosen, judged from the static LoginStartPage picks and AppDefine
 * lists. A tap writes the entry's code id into the matching LoginStartPage field, asks the picker
 * to refresh, and closes the dialog.
 */
package com.zenrenix.mlcass.default_pages;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrenix.common.AppDefine;
import com.zenrenix.mlcass.R;
import com.zenrenix.model.CodeTypeBean;

import java.util.List;

import picker.TypePickerDialog;

public class TypeDialogAdapter extends RecyclerView.Adapter {
    /**
     * A raw list whose elements are cast to CodeTypeBean in onBindViewHolder.
     */
    private List items;
    final private Dialog dialog;
    final private TypePickerDialog picker;
    final private String selectionType;
    private static class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView arrowIcon;
        TextView titleText;

        ItemViewHolder(View itemView) {
            super(itemView);
            arrowIcon = (ImageView) itemView.findViewById(R.id.ivArrowTitle);
            titleText =itemView.findViewById(R.id.txtContent);
        }
    }

    /**
     * Keeps the list reference passed in, so the adapter reads whatever that list holds when it
     * binds.
     */
    public TypeDialogAdapter(TypePickerDialog picker, List datas,  Dialog dialog, String selectionType) {
        this.picker = picker;
        items = datas;
        this.dialog = dialog;
        this.selectionType = selectionType;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ItemViewHolder) {
            // The item comes from the position argument, which is the position being bound.
            final int itemPos = position;
            final ItemViewHolder itemHolder = (ItemViewHolder) holder;
                CodeTypeBean item = (CodeTypeBean) items.get(itemPos);
                //show item content
                if(LoginStartPage.regionNo.isEmpty() && !AppDefine.regionList.isEmpty() && AppDefine.regionList.get(0).getCodeId().equals(item.getCodeId())){
                    itemHolder.arrowIcon.setVisibility(View.VISIBLE);
                }else if(LoginStartPage.cultureInfo.isEmpty() && !AppDefine.cultureList.isEmpty() && AppDefine.cultureList.get(0).getCodeId().equals(item.getCodeId())){
                    itemHolder.arrowIcon.setVisibility(View.VISIBLE);
                }else if(selectionType.equals("CultureInfo") && LoginStartPage.cultureInfo.equals(item.getCodeId())){
                    itemHolder.arrowIcon.setVisibility(View.VISIBLE);
                }else if(selectionType.equals("RegionNo") && LoginStartPage.regionNo.equals(item.getCodeId())){
                    itemHolder.arrowIcon.setVisibility(View.VISIBLE);
                }else {
                    // Holders are reused, so the arrow must be hidden explicitly here. INVISIBLE
                    // keeps its space, so the text does not shift.
                    itemHolder.arrowIcon.setVisibility(View.INVISIBLE);
                }

                itemHolder.titleText.setText(item.getCodeName());
                // The tag carries the bound item, so the click reads whichever item this holder
                // shows at that moment.
                itemHolder.titleText.setTag(item);
                itemHolder.titleText.setOnClickListener(v -> {
                    CodeTypeBean publicItem = (CodeTypeBean)v.getTag();
                    if(selectionType.equals("CultureInfo")){
                        LoginStartPage.cultureInfo = publicItem.getCodeId();
                        picker.refreshCultureInfo();
                    }else  if(selectionType.equals("RegionNo"  )){
                        LoginStartPage.regionNo  = publicItem.getCodeId();
                        picker.refreshRegion();
                    }
                    // The dialog is closed only after the pick is stored and the picker has been
                    // refreshed.
                    dialog.cancel();
                });
            }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.type_item, parent, false);
        return new ItemViewHolder(view);

    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same type, so all rows share the type_item layout and its
        // ItemViewHolder.
        return 1;
    }



}
