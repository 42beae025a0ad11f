/*
 * One page of the full-screen viewer: it shows a single photo whose URL newInstance stores as a
 * fragment argument, loaded with Glide each time the page starts. The image view gets
 * MultiPointTouchListener for drag and pinch, and a tap, which that listener turns into a click,
 * goes back through the activity.
 */
package com.zenrenix.mlcass.album;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.zenrenix.mlcass.databinding.FullScreenPhotoFragBinding;
import com.zenrenix.mlcass.default_pages.BaseFrag;
import com.zenrenix.mlcass.default_pages.BaseFragshwoimage;

public class FullScreenPhotoFrag extends BaseFragshwoimage {

    // region 畫面與元件宣告

    private FullScreenPhotoFragBinding binding = null;

    //endregion

    // region 設定

    private void onCloseClicked (View v) {
        // A click after the fragment is detached is ignored, since requireActivity would throw
        // then.
        if (!isAdded())
            return;

        requireActivity().onBackPressed();
    }

    //endregion

    // region Function

    public static FullScreenPhotoFrag newInstance(String photoUrl) {
        // R1. 準備夾帶資料
        Bundle args = new Bundle();
        // The URL travels in the arguments bundle, so the fragment can be recreated with the same
        // photo.
        args.putString(KEY_照片超連結, photoUrl);

        // R2. 準備帶走物件
        FullScreenPhotoFrag frag = new FullScreenPhotoFrag();
        frag.setArguments(args);

        return frag;
    }

    private void loadImage() {

        // A fragment built without newInstance has no arguments and shows nothing.
        if (getArguments() == null)
            return;
        String imageUrl = getArguments().getString(KEY_照片超連結);

        // Runs from onStart, after onCreateView has set binding, and uses the shared BaseFrag
        // options.
        Glide.with(self())
                .load(imageUrl)
                .apply(BaseFrag.options)
                .into(binding.photoView);

    }

    //endregion

    // region 繼承方法

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FullScreenPhotoFragBinding.inflate(inflater, container, false);

        // 照片放大縮小的手勢控制：MultiPointTouchListener
        binding.photoView.setOnTouchListener(new MultiPointTouchListener());
        // The click listener fires only through performClick in MultiPointTouchListener, because
        // that listener consumes every touch.
        binding.photoView.setOnClickListener(this::onCloseClicked);

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        loadImage();
    }

    //endregion

    //region 關鍵常數

    private static final String KEY_照片超連結 = "照片超連結";

    //endregion
}
