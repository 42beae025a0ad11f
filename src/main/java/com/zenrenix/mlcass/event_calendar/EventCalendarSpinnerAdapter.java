/*
 * Fills a spinner with one row per CodeTypeBean and shows its code name both in the closed spinner
 * and in the drop-down list. The list given to the constructor is kept in a field and is not
 * passed to the ArrayAdapter superclass. getCount, getView and getDropDownView all read that field
 * directly, and getCodeType maps a selected position back to its bean. Both view methods inflate
 * the same binding layout and store the binding in the view's tag, so recycled rows can reuse it.
 */
package com.zenrenix.mlcass.event_calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.databinding.EventCalendarFragSpinnerItemBinding;
import com.zenrenix.model.CodeTypeBean;

import java.util.List;

import tool.common.jtool.LogJ;

public class EventCalendarSpinnerAdapter extends ArrayAdapter {

    private Context context;

    private List<CodeTypeBean> items;

    public EventCalendarSpinnerAdapter(Context context, List<CodeTypeBean> items) {
        // Only the layout goes to the superclass, so ArrayAdapter's own item store stays empty and
        // every override here must read items instead.
        super(context, R.layout.event_calendar_frag_spinner_item);
        this.context = context;
        this.items = items;
    }

    /**
     * Returns null, after logging, when items is null or position is out of range, so callers must
     * check the result.
     */
    public CodeTypeBean getCodeType(int position) {
        try{
            return items.get(position);
        }catch (Exception e){
            LogJ.e(e);
        }
        return null;
    }

    @Override
    public int getCount() {
        // A null items list is reported as 0 rows instead of throwing.
        try{
            return items.size();
        }catch (Exception e){
            return 0;
        }
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent){
        View view;
        EventCalendarFragSpinnerItemBinding viewBinding;

        // The binding is kept in the view's tag so a recycled convertView gets its binding back
        // without inflating again. The cast on the else branch relies on every row having been
        // built on this branch.
        if (convertView == null) {
            viewBinding = EventCalendarFragSpinnerItemBinding.inflate(LayoutInflater.from(context) ,parent ,false);
            view = viewBinding.getRoot();
            view.setTag(viewBinding);
        } else {
            view = convertView;
            viewBinding = (EventCalendarFragSpinnerItemBinding) view.getTag();
        }

        // A bad position or a null bean is only logged, and a recycled row then keeps the text it
        // showed before.
        try{
            CodeTypeBean item =items.get(position);
            viewBinding.textView.setText(item.getCodeName());
        }catch (Exception e){
            LogJ.e(e);
        }

        return view;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        EventCalendarFragSpinnerItemBinding viewBinding;

        if (convertView == null) {
            viewBinding = EventCalendarFragSpinnerItemBinding.inflate(LayoutInflater.from(context) ,parent ,false);
            view = viewBinding.getRoot();
            view.setTag(viewBinding);
        } else {
            view = convertView;
            viewBinding = (EventCalendarFragSpinnerItemBinding) view.getTag();
        }
        try{
            CodeTypeBean item =items.get(position);
            viewBinding.textView.setText(item.getCodeName());
        }catch (Exception e){
            LogJ.e(e);
        }
        return view;
    }

}
