/*
 * A spinner adapter for pick-up addresses, where each item is shown as its company names, " - ",
 * then its company address. getView and getDropDownView bind the same way and reuse a row's
 * binding through its tag. The drop-down rows can also wrap to several lines. The list is kept in
 * this class rather than in ArrayAdapter's own storage, so getCount reports its size.
 */
package com.zenrenix.mlcass.checkout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.databinding.CustomSpinnerItemBinding;
import com.zenrenix.model.MenuObj;

import java.util.List;

import tool.common.jtool.LogJ;

public class PickUpAddressSpinnerAdapter extends ArrayAdapter {
    private List addressItems;
    private Context context;

    public PickUpAddressSpinnerAdapter(Context context, List addressItems) {
        // No list reaches the superclass, so getCount and both view methods read addressItems
        // directly.
        super(context, R.layout.custom_spinner_item) ;
        this.context = context ;
        this.addressItems = addressItems ;
    }

    /**
     * Clears single-line mode so long address text can wrap onto more lines.
     */
    private static void wrapText(CustomSpinnerItemBinding vh) {
        vh.text.setSingleLine(false);
    }

    @Override
    @NonNull
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        View row = convertView;
        CustomSpinnerItemBinding vh;
        // A new row keeps its binding in its tag; a recycled row gets it back through that tag
        // without inflating again.
        if (row == null) {
            LayoutInflater header = LayoutInflater.from(context);
            vh =  CustomSpinnerItemBinding.inflate(header, parent, false);
            row = vh.getRoot();
            row.setTag(vh);
        } else {
            vh = (CustomSpinnerItemBinding) convertView.getTag();
        }
        try {
            // A wrong item type or a bad position is logged, and the row keeps its previous text.
            MenuObj.MenuCategoryBean MenuItem = (MenuObj.MenuCategoryBean) addressItems.get(position);
            String catName = MenuItem.getShipOrgCompanyNames() + " - "+ MenuItem.getCompanyAddr();
            vh.text.setText(catName);
        } catch (Exception ex) {
            LogJ.e(ex);
        }
        // Posted to the view's queue, so the wrap setting is applied after this call returns and
        // not while the row is being built.
        vh.text.post(() -> wrapText(vh));
        return row;
    }

    @Override
    public int getCount() {
        // If addressItems is null, size() throws and the count falls back to 0.
        try {
            return addressItems.size();
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    @NonNull
    public View getView(int position, View convertView,@NonNull  ViewGroup parent) {
        View row = convertView;
        CustomSpinnerItemBinding vh;
        if (row == null) {
            LayoutInflater header = LayoutInflater.from(context);
            vh =  CustomSpinnerItemBinding.inflate(header, parent, false);
            row = vh.getRoot();
            row.setTag(vh);
        } else {
            vh = (CustomSpinnerItemBinding) convertView.getTag();
        }
        try {
            MenuObj.MenuCategoryBean MenuItem = (MenuObj.MenuCategoryBean) addressItems.get(position);
            String catName = MenuItem.getShipOrgCompanyNames() + " - "+ MenuItem.getCompanyAddr();
            vh.text.setText(catName);
        } catch (Exception ex) {
            LogJ.e(ex);
        }
        return row;
    }
}
