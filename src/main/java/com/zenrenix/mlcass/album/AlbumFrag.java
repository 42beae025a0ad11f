/*
 * Lists the albums of the category chosen on AlbumCategoryFrag, read from a static field that
 * AlbumCategoryFrag sets just before navigating. On start or when shown, bindCategory puts the
 * category name in the title and fetches albums by category id; an early or empty result hides the
 * list and shows the no-result message instead. On stop or hide, the list is scrolled up, emptied
 * and the progress bar closed. Tapping an album stores it in AlbumDetailFrag's static field and
 * opens that page; the back button returns to AlbumCategoryFrag.
 */
package com.zenrenix.mlcass.album;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.zenrenix.http.APIHandler;
import com.zenrenix.http.ApiConfig;
import com.zenrenix.http.RxSubscribe;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.databinding.AlbumFragBinding;
import com.zenrenix.mlcass.databinding.AlbumFragRowBinding;
import com.zenrenix.mlcass.default_pages.BaseFrag;
import com.zenrenix.model.AlbumBean;
import com.zenrenix.model.CodeTypeBean;
import com.zenrenix.model.ListBaseResult;

import java.util.ArrayList;
import java.util.logging.Level;

import tool.common.ModelRecyclerView.ModelRecycleViewDivider;
import tool.common.ModelRecyclerView.ModelRecyclerAdapter;
import tool.common.jtool.LogJ;

public class AlbumFrag extends BaseFrag {

    // region 控制異動相關

    private static CodeTypeBean selectedCategory;

    /**
     * Never returns null: an unset category becomes a new empty CodeTypeBean, stored so later
     * calls share it.
     */
    public static CodeTypeBean getSelectedCategory() {
        if (selectedCategory == null)
            selectedCategory = new CodeTypeBean();

        return selectedCategory;
    }

    //endregion

    // region 畫面與元件宣告

    private AlbumFragBinding binding = null;

    //endregion

    // region 資料存取區

    private ModelRecyclerAdapter adapter;

    //endregion

    // region 資料存取方法

    private void bindCategory () {
        // The title and the request both use getSelectedCategory, so a missing selection yields an
        // empty bean rather than a null pointer.
        binding.title.setText(getSelectedCategory().getCodeName());
        loadAlbums();
    }

    private void loadAlbums() {
        // Fetches the albums of the selected category by its code id; the progress bar is closed
        // on both outcomes.
        APIHandler.getInstance().fetchAlbum(getSelectedCategory().getCodeId())
                .subscribe(new RxSubscribe<ListBaseResult<AlbumBean>>() {
                    @Override
                    protected void logFailure(int errorCode, String message) {
                        LogJ.i("WEBAPI", "❌onFail:" + errorCode + message);
                        hideProgress();
                    }
                    @Override
                    protected void onResult(ListBaseResult<AlbumBean> allDataBaseResult) {
                        hideProgress();

                        // Even when the adapter is not ready the no-result message replaces the
                        // list, so no stale rows are shown.
                        if (adapter == null) {
                            setListVisible(false);
                            return;   // adapter還沒載入完成就直接跳開
                        }
                        // 無資料時清空清單並顯示無資料訊息
                        if (allDataBaseResult.getTotalCount() <= 0) {
                            adapter.clearList();        // 清空顯示資料
                            setListVisible(false);      // 隱藏記錄列表
                            return;                     // 無資料就直接跳出
                        }

                        // 有資料，畫面顯示清單資訊
                        adapter.refreshData(allDataBaseResult.getDataList());
                        // The list is made visible only after refreshData has put the new rows in.
                        setListVisible(true);       // 顯示記錄列表

                    }
                });
    }

    /**
     * The two views are always opposite: true shows only the list, false only the no-result
     * message.
     */
    private void setListVisible(boolean isVisible) {
        binding.list.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        binding.noResultMsg.setVisibility(!isVisible ? View.VISIBLE : View.GONE);
    }
    //endregion

    // region Function

    private void showProgress () {
        showProgressBar();
    }

    private void hideProgress () {
        closeProgressBar();
    }

    /**
     * Scrolls to the top and empties the rows, so reopening with another category does not show
     * the previous albums first.
     */
    private void resetAlbums () {
        binding.list.scrollToPosition(0);
        adapter.clearData();
        hideProgress();
    }

    //endregion

    // region 設定

    private void initViews () {
        // Listeners and list first, then the progress bar, which stays up until loadAlbums gets an
        // answer or the list is reset.
        setupListeners();
        setupRecycler();
        showProgress();

    }

    private void setupListeners() {
        binding.btnBack.setOnClickListener(this::onBackClicked);
    }

    private void setupRecycler() {
        // 指定格式為垂直清單型態
        LinearLayoutManager layoutManager = new LinearLayoutManager(self());
        binding.list.setLayoutManager(layoutManager);

        // 設定清單分隔線
        binding.list.addItemDecoration(new ModelRecycleViewDivider(self(), LinearLayoutManager.VERTICAL, R.drawable.list_divider));
        // 指定功能列表頁面的列與資料來源
        adapter = new ModelRecyclerAdapter<AlbumBean, AlbumFragRowBinding>(self(), new ArrayList<>()) {
            @Override
            protected void onBindView(AlbumFragRowBinding binding, int position) {
                AlbumBean row = mDataList.get(position);
                binding.title.setText(row.getName());

                // The cover URL goes through replaceDevHostWithApiUrl first and its result through
                // replaceDevHostWithIp; no empty-URL check is made, so every row asks Glide for a
                // cover.
                String imageURL = ApiConfig.replaceDevHostWithIp(ApiConfig.replaceDevHostWithApiUrl(row.getCoverPhotoURL()));
                Glide.with(self())
                        .load(imageURL)
                        .apply(BaseFrag.options)
                        .into(binding.ivLogo);
            }
            @Override
            protected AlbumFragRowBinding onCreateBinding(LayoutInflater inflater, ViewGroup parent) {
                return AlbumFragRowBinding.inflate(inflater, parent, false);
            }
        };
        binding.list.setAdapter(adapter);

        // 註冊事件：當使用者點選相簿時呼叫 onAlbumClicked()
        adapter.setOnClickListener((ModelRecyclerAdapter.onItemClickListener<AlbumBean>) this::onAlbumClicked);
    }


    //endregion

    // region 事件

    private void onAlbumClicked(View clickedView, int position, AlbumBean row) {
        // The position is enough because openAlbumDetail looks the album up in the adapter.
        openAlbumDetail(position);

    }

    private void onBackClicked(View normalAppCompatButton) {
        // Back navigation reopens the category page through the host callback.
        mDefaultA_CallBack.openPage(AlbumCategoryFrag.class.getName(), self());

    }
    //endregion

    // region 生命週期

    public static void setSelectedCategory (CodeTypeBean item) {
        // AlbumCategoryFrag calls this before opening this page; bindCategory reads it on the next
        // start or show.
        selectedCategory = item;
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
    public void onHiddenChanged(boolean hidden) {
        // 當 Frag 被 (不)隱藏狀態切換時
        super.onHiddenChanged(hidden);

        if (hidden) {
            // 隱藏時
            resetAlbums();
            // After the reset the list, not the no-result message, is made visible, so the next
            // show starts from an empty list until loadAlbums decides.
            setListVisible(true);

        }
        else {
            // 顯示時
            bindCategory();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start binds and loads the selected category once; onStop below empties the list
        // again.
        bindCategory();

    }

    @Override
    public void onStop() {
        super.onStop();
        resetAlbums();
    }

    //endregion

    public void openAlbumDetail (int position) {
        try {
            // The album must be stored before openPage, since AlbumDetailFrag reads it when it
            // binds; any exception from the lookup or navigation is logged and swallowed, leaving
            // the user on this list.
            AlbumDetailFrag.setSelectedAlbum((AlbumBean) adapter.getObject(position));
            mDefaultA_CallBack.openPage(AlbumDetailFrag.class.getName(), self());

        } catch (Exception ex) {
            logger.log(Level.SEVERE, "An exception occurred", ex);
        }
    }
}
