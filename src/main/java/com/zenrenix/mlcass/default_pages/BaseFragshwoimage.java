/*
 * Fragment base that applies the app font scale when its view is created and offers self(), a
 * context that falls back to the application when the fragment is not attached.
 */
package com.zenrenix.mlcass.default_pages;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zenrenix.mlcass.MyApplication;

import java.util.logging.Logger;

public class BaseFragshwoimage extends Fragment {

    private static final Logger logger = Logger.getLogger(BaseFragshwoimage.class.getName());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        Configuration config = new Configuration();
        MyApplication.applyFontScale(self(), config);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public Context self() {
        // requireContext throws IllegalStateException when no context is attached, even after
        // isAdded passed; both that case and a detached fragment return MyApplication's instance.
        try {
            if (this.isAdded()) {
                return this.requireContext();
            } else {
                return MyApplication.getInstance();
            }
        } catch (IllegalStateException e) {
            return MyApplication.getInstance();
        }
    }
}
