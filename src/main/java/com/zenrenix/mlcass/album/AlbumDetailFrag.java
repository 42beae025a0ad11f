/*
 * Shows the photos of one album in a two-column grid; the album comes from a static field that
 * AlbumFrag sets before navigating here. On start or when shown, bindAlbum writes the album name
 * and requests its photos by album number; on stop or when hidden, the list is emptied and
 * scrolled to the top. The progress bar opened in initViews is closed on a result, a failure or a
 * reset. Tapping a photo opens FullScreenPhotoActivity with every loaded photo URL and the tapped
 * position, and the back button reopens AlbumFrag.
 */
package com.zenrenix.mlcass.album;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenrenix.http.APIHandler;
import com.zenrenix.http.ApiConfig;
import com.zenrenix.http.RxSubscribe;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.databinding.AlbumDetailFragRowBinding;
import com.zenrenix.mlcass.databinding.AlbumFragBinding;
import com.zenrenix.mlcass.default_pages.BaseFrag;
import com.zenrenix.model.AlbumBean;
import com.zenrenix.model.AlbumPhotoBean;
import com.zenrenix.model.ListBaseResult;

import java.util.ArrayList;
import java.util.List;

import tool.common.ModelRecyclerView.ModelRecyclerAdapter;
import tool.common.jtool.LogJ;

public class AlbumDetailFrag extends BaseFrag {

    // region 控制異動相關

    private static AlbumBean selectedAlbum;

    /**
     * Never returns null: an unset selection is replaced by a new empty AlbumBean, which is
     * stored, so later calls get that same object.
     */
    public static AlbumBean getSelectedAlbum() {
        if (selectedAlbum == null)
            selectedAlbum = new AlbumBean();

        return selectedAlbum;
    }

    //endregion

    // region 畫面與元件宣告

    private AlbumFragBinding binding = null;

    //endregion

    // region 資料存取區

    private ModelRecyclerAdapter adapter;

    //endregion

    // region 資料存取方法

    private void loadPhotos() {
        // Going through getSelectedAlbum means a missing selection requests the number of an empty
        // AlbumBean instead of throwing.
        APIHandler.getInstance().fetchAlbumDetail(getSelectedAlbum().getNo())
                .subscribe(new RxSubscribe<ListBaseResult<AlbumPhotoBean>>() {
                    @Override
                    protected void logFailure(int errorCode, String message) {
                        LogJ.i("WEBAPI", "❌onFail:" + errorCode + message);
                        // The progress bar is closed on failure as well as on success, so it does
                        // not stay up after a failed request.
                        hideProgress();
                    }
                    @Override
                    protected void onResult(ListBaseResult<AlbumPhotoBean> allDataBaseResult) {
                        hideProgress();

                        // A result arriving before setupRecycler has created the adapter is
                        // ignored.
                        if (adapter == null)
                            return;   // adapter還沒載入完成就直接跳開

                        // 無資料時清空清單
                        if (allDataBaseResult.getTotalCount() <= 0) {
                            adapter.clearList();
                            // With a total count of zero or less the grid is left empty and
                            // refreshData is skipped.
                            return;                     // 無資料就直接跳出
                        }
                        // 有資料，畫面顯示清單資訊
                        adapter.refreshData(allDataBaseResult.getDataList());

                    }
                });
    }

    //endregion

    // region Function

    private void showProgress () {
        showProgressBar();
    }

    private void hideProgress () {
        closeProgressBar();
    }

    private void resetList () {
        // Expects setupRecycler to have run, since the adapter and binding are used without null
        // checks.
        adapter.clearData();
        binding.list.scrollToPosition(0);
        hideProgress();
    }

    //endregion

    // region 設定

    private void initViews () {
        // Listeners and the grid come first; the progress bar then stays up until loadPhotos gets
        // an answer or the list is reset.
        setupListeners();
        setupRecycler();
        showProgress();

    }

    private void setupListeners() {
        binding.btnBack.setOnClickListener(this::onBackClicked);
    }

    private void setupRecycler() {
        // 指定格式為兩欄格狀清單
        GridLayoutManager layoutManager = new GridLayoutManager(self(), 2);
        binding.list.setLayoutManager(layoutManager);

        // 指定功能列表頁面的列與資料來源
        adapter = new ModelRecyclerAdapter<AlbumPhotoBean, AlbumDetailFragRowBinding>(self(), new ArrayList<>()) {
            @Override
            protected void onBindView(AlbumDetailFragRowBinding binding, int position) {
                // Photo URLs are rewritten by replaceDevHostWithApiUrl only; Glide keeps memory
                // and disk caching on and shows album_null both while loading and on error.
                AlbumPhotoBean row = mDataList.get(position);
                String imageURL = ApiConfig.replaceDevHostWithApiUrl(row.getUrl());

                // 設定快取策略與替代圖後載入照片
                Glide.with(self())
                        .load(imageURL)
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.album_null)
                        .placeholder(R.drawable.album_null)
                        .into(binding.photo);
            }

            @Override
            protected AlbumDetailFragRowBinding onCreateBinding(LayoutInflater inflater, ViewGroup parent) {
                return AlbumDetailFragRowBinding.inflate(inflater, parent, false);
            }
        };
        binding.list.setAdapter(adapter);

        // 註冊事件：當使用者點選照片時呼叫 onPhotoClicked()
        adapter.setOnClickListener((ModelRecyclerAdapter.onItemClickListener<AlbumPhotoBean>) this::onPhotoClicked);
    }


    //endregion

    // region 事件

    private void onPhotoClicked(View clickedView, int position, AlbumPhotoBean row) {
        // Only the position is passed on; openFullScreen rebuilds the URL list from the adapter,
        // so the pager index matches the grid index.
        openFullScreen(position);

    }

    private void onBackClicked(View normalAppCompatButton) {
        // Back navigation reopens the album list page through the host callback.
        mDefaultA_CallBack.openPage(AlbumFrag.class.getName(), self());

    }
    //endregion

    // region 生命週期

    public static void setSelectedAlbum (AlbumBean item) {
        // AlbumFrag calls this before opening this page; bindAlbum reads the value on the next
        // start or show.
        selectedAlbum = item;
    }

    private void bindAlbum () {
        // selectedAlbum is read directly here, so a null selection gives an empty title, while
        // loadPhotos goes through getSelectedAlbum.
        binding.title.setText (selectedAlbum == null ? "" : selectedAlbum.getName());
        loadPhotos();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = AlbumFragBinding.inflate(inflater, container, false);
        initViews();        // 呼叫初始畫面設定
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // 當 Frag 被 (不)隱藏狀態切換時
        super.onHiddenChanged(hidden);

        // Hiding empties the grid; showing rebinds, which reloads the photos of whatever album is
        // selected at that moment.
        if (hidden) {
            // 隱藏時
            resetList();
        }
        else {
            // 顯示時
            bindAlbum();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start binds and loads the selected album once; the matching onStop empties the grid
        // again.
        bindAlbum();
    }

    @Override
    public void onStop() {
        super.onStop();
        resetList();
    }

    //endregion

    public void openFullScreen(int defaultPosition) {
        ArrayList<String> urlList = new ArrayList<>();

        // Raw photo URLs are collected in adapter order; host rewriting for full screen is left to
        // FullScreenPhotoAdapter.
        for (AlbumPhotoBean photo : (List<AlbumPhotoBean>) adapter.getData()) {
            urlList.add(photo.getUrl());
        }
        // defaultPosition is the grid position, which equals the index in urlList because both
        // follow adapter order.
        FullScreenPhotoActivity.launch(self(), urlList, defaultPosition);
    }

}
