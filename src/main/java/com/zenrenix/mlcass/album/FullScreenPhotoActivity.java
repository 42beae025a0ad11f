/*
 * Full-screen, swipeable photo viewer started through launch with a list of photo URLs and a start
 * index. launch packs both into the intent extras; onStart reads them back, fills a ViewPager2
 * through FullScreenPhotoAdapter and turns to the start index. With no extras or no URL list the
 * pager stays empty.
 */
package com.zenrenix.mlcass.album;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrenix.mlcass.databinding.ActivityFullScreenPhotoBinding;

import java.util.ArrayList;

public class FullScreenPhotoActivity extends AppCompatActivity {

    // region 畫面與元件宣告

    private ActivityFullScreenPhotoBinding binding = null;

    //endregion

    // region 設定

    /**
     * 讀取前頁傳來的資訊
     */
    private void readExtras() {
        Bundle extras = getIntent().getExtras();

        // Without extras there is nothing to show and the pager keeps no adapter.
        if (extras == null)
            return;
        // 1. 超連結陣列

        ArrayList<String> photoUrls = extras.getStringArrayList(KEY_超連結);
        // A missing URL list likewise leaves the pager without an adapter; the index is read only
        // after this check.
        if (photoUrls == null)
            return;

        // 2. 目前照片序號
        int defaultPosition = extras.getInt(KEY_當前照片序號, 0);

        FullScreenPhotoAdapter adapter = new FullScreenPhotoAdapter(this, photoUrls);
        binding.vpPhoto.setAdapter(adapter);
        // The index is set after setAdapter so it refers to the new pages; a missing index
        // defaults to the first photo.
        binding.vpPhoto.setCurrentItem(defaultPosition);

    }

    //endregion

    //region 靜態參數

    private static final String KEY_超連結 = "照片超連結";
    private static final String KEY_當前照片序號 = "當前照片序號";

    //endregion

    //region Function

    public static void launch(Context context, ArrayList photoUrls, int defaultPosition) {

        // photoUrls is a raw ArrayList stored with putStringArrayList, so it must hold only
        // Strings, as openFullScreen builds it.
        Intent intent = new Intent(context, FullScreenPhotoActivity.class);
        Bundle extras = new Bundle();
        extras.putStringArrayList(KEY_超連結, photoUrls);
        extras.putInt(KEY_當前照片序號, defaultPosition);
        intent.putExtras(extras);

        // The context is used to start the activity, so a plain activity context from the caller
        // is enough.
        context.startActivity(intent);

    }


    //endregion

    // region 生命週期

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFullScreenPhotoBinding.inflate(getLayoutInflater());
        // Only the layout is set here; the pager is filled later in onStart.
        setContentView(binding.getRoot());

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Extras are read only while the pager has no adapter, so a restart keeps the
        // page last viewed.
        if (binding.vpPhoto.getAdapter() == null)
            readExtras();
    }

    //endregion

}
