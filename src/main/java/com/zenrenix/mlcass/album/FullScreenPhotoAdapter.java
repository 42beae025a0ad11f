/*
 * Feeds the full-screen pager with one FullScreenPhotoFrag per URL in the list, rewriting each
 * URL's dev host through replaceDevHostWithIp when its page is created. The page count is the list
 * size.
 */
package com.zenrenix.mlcass.album;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zenrenix.http.ApiConfig;

import java.util.List;

public class FullScreenPhotoAdapter extends FragmentStateAdapter {

    // 照片超連結
    private List photoUrls;

    public FullScreenPhotoAdapter(@NonNull FragmentActivity fragmentActivity, List photoUrls) {
        super(fragmentActivity);
        this.photoUrls = photoUrls;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Elements are cast to String, so the list may hold only strings.
        String photoUrl = (String) photoUrls.get(position);
        photoUrl = ApiConfig.replaceDevHostWithIp(photoUrl);

        return FullScreenPhotoFrag.newInstance(photoUrl);
    }

    @Override
    public int getItemCount() {
        return photoUrls.size();
    }
}
