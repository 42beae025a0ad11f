/*
 * Spinner adapter that shows each category bean's name, using the same row layout for the closed
 * spinner and its drop-down. The ArrayAdapter base is given no items, so getItem and getCount read
 * the caller's list directly, and changes to that list show after a notify.
 */
package com.zenrenix.mlcass.productBrowse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.zenrenix.mlcass.databinding.EventCalendarFragSpinnerCenterItemBinding;
import com.zenrenix.model.ProductObj;

import java.util.List;

import tool.common.jtool.LogJ;

public class ProductCategorySpinnerAdapter extends ArrayAdapter {

    /**
     * Binding of the row most recently built or reused; each view call sets it before use.
     */
    private EventCalendarFragSpinnerCenterItemBinding itemBinding;
    private List categories;
    private Context context;

    public ProductCategorySpinnerAdapter(Context context, List categories){
        super(context, 0);
        this.context = context;
        this.categories = categories;
    }

    @Override
    public Object getItem(int position){
        return categories.get(position);
    }

    /**
     * A failing size call, as on a null list, counts as zero rows.
     */
    @Override
    public int getCount(){
        int result = 0;
        try{
            result = categories.size();
        }
        catch (Exception ex){
            result = 0;
        }
        return result;
    }

    /**
     * A recycled row keeps its binding in the view tag, so only new rows are inflated. A bean that
     * cannot be read is logged and the row keeps its earlier text. getView works the same way.
     */
    @Override
    public View getDropDownView (int position, View convertView, ViewGroup parent){
        View result = convertView;

        if (convertView == null) {
            itemBinding = EventCalendarFragSpinnerCenterItemBinding.inflate(LayoutInflater.from(context), parent, false);
            result = itemBinding.getRoot();
            result.setTag(itemBinding);

        } else {
            itemBinding = (EventCalendarFragSpinnerCenterItemBinding) result.getTag();
        }

        try {
            ProductObj.ProductCategoryBean obj = (ProductObj.ProductCategoryBean) categories.get(position);
            itemBinding.textView.setText(obj.getCategory());
        }catch (Exception ex){
            LogJ.e(ex);
        }
        return result;
    }

    @Override
    public View getView (int position, View convertView, ViewGroup parent){
        View result = convertView;

        if (convertView == null) {
            itemBinding = EventCalendarFragSpinnerCenterItemBinding.inflate(LayoutInflater.from(context), parent, false);
            result = itemBinding.getRoot();
            result.setTag(itemBinding);

        } else {
            itemBinding = (EventCalendarFragSpinnerCenterItemBinding) result.getTag();
        }

        try {
            ProductObj.ProductCategoryBean obj = (ProductObj.ProductCategoryBean) categories.get(position);
            itemBinding.textView.setText(obj.getCategory());
        }catch (Exception ex){
            LogJ.e(ex);
        }
        return result;
    }
}
