/*
 * Shows the album categories fetched from the server as a vertical list with dividers, each row
 * holding the category name and an optional logo. The list is requested again on every onStart and
 * whenever the fragment is shown, and it is scrolled back to the top when hidden. Tapping a row
 * stores that category in AlbumFrag's static selected category and then asks the host callback to
 * open AlbumFrag, so the category must be set before that page opens.
 */
package com.zenrenix.mlcass.album;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.zenrenix.mlcass.databinding.AlbumCategoryFragRowBinding;
import com.zenrenix.mlcass.databinding.AlbumFragBinding;
import com.zenrenix.mlcass.default_pages.BaseFrag;
import com.zenrenix.model.CodeTypeBean;
import com.zenrenix.model.ListBaseResult;

import java.util.ArrayList;
import java.util.logging.Level;

import tool.common.ModelRecyclerView.ModelRecycleViewDivider;
import tool.common.ModelRecyclerView.ModelRecyclerAdapter;
import tool.common.jtool.LogJ;

public class AlbumCategoryFrag extends BaseFrag {

    // region 畫面與元件宣告

    private AlbumFragBinding binding = null;

    //endregion

    // region 資料存取區

    private ModelRecyclerAdapter adapter;

    //endregion

    // region 資料存取方法

    private void loadCategories() {
        // Requests the code-type list for the "AlbumType" group; rows arrive in onResult, while a
        // failure is only logged, so the list keeps whatever it showed before.
        APIHandler.getInstance().fetchCodeType("AlbumType")
                .subscribe(new RxSubscribe<ListBaseResult<CodeTypeBean>>() {
                    @Override
                    protected void logFailure(int errorCode, String message) {
                        LogJ.i("WEBAPI", "❌onFail:" + errorCode + message);
                    }
                    @Override
                    protected void onResult(ListBaseResult<CodeTypeBean> allDataBaseResult) {
                        // The adapter is created in setupRecycler from onCreateView, so a result
                        // arriving before that is dropped instead of dereferencing null.
                        if (adapter == null)
                            return;   // adapter還沒載入完成就直接跳開

                        // 無資料時清空清單
                        if (allDataBaseResult.getTotalCount() <= 0) {
                            // TODO 空白狀態呈現
                            adapter.clearList();
                            // Returning here skips refreshData, so a total count of zero or less
                            // leaves the list emptied rather than showing the previous rows.
                            return;                     // 無資料就直接跳出
                        }
                        // 有資料，畫面顯示清單資訊
                        adapter.refreshData(allDataBaseResult.getDataList());
                    }
                });
    }
    //endregion

    // region Function

    private void hideLoading() {
        // This page inflates the same AlbumFragBinding layout as the album pages, and its sub
        // action bar is hidden here.
        binding.subActionBar.setVisibility(View.GONE);
    }

    //endregion

    // region 設定

    private void initViews () {
        hideLoading();              // 隱藏子操作列
        setupRecycler();            // 初始清單效果

    }

    /**
     * Builds the list once per view: a vertical layout, a divider drawable between rows, then the
     * adapter and its click listener.
     */
    private void setupRecycler() {
        // 指定格式為垂直清單型態
        LinearLayoutManager layoutManager = new LinearLayoutManager(self());
        binding.list.setLayoutManager(layoutManager);

        // 設定清單分隔線
        binding.list.addItemDecoration(new ModelRecycleViewDivider(self(), LinearLayoutManager.VERTICAL, R.drawable.list_divider));
        // 指定功能列表頁面的列與資料來源
        adapter = new ModelRecyclerAdapter<CodeTypeBean, AlbumCategoryFragRowBinding>(self(), new ArrayList<>()) {
            @Override
            protected void onBindView(AlbumCategoryFragRowBinding binding, int position) {
                CodeTypeBean row = mDataList.get(position);
                binding.title.setText(row.getCodeName());
                // Rows are recycled, so any pending Glide request and the old bitmap are cleared
                // first; otherwise a row without an image URL would keep the logo of the category
                // bound to it before.
                Glide.with(self()).clear(binding.ivLogo);
                binding.ivLogo.setImageBitmap(null);
                if (!TextUtils.isEmpty(row.getImageURL())) {
                    // Only rows with a non-empty URL load a logo; the URL's dev host is rewritten
                    // by replaceDevHostWithIp and loaded with the shared BaseFrag options.
                    Glide.with(self())
                            .load(ApiConfig.replaceDevHostWithIp(row.getImageURL()))
                            .apply(BaseFrag.options)
                            .into(binding.ivLogo);
                }

            }
            @Override
            protected AlbumCategoryFragRowBinding onCreateBinding(LayoutInflater inflater, ViewGroup parent) {
                return AlbumCategoryFragRowBinding.inflate(inflater, parent, false);
            }
        };
        // The click listener is attached after the adapter is installed; each click reaches
        // onItemClicked with the row position.
        binding.list.setAdapter(adapter);

        // 註冊事件：當使用者點選功能項目時呼叫 onItemClicked()
        adapter.setOnClickListener((ModelRecyclerAdapter.onItemClickListener<CodeTypeBean>) this::onItemClicked);
    }

    //endregion

    // region 事件

    private void onItemClicked(View clickedView, int position, CodeTypeBean row) {
        // The category is read back from the adapter by position and passed on to openAlbums.
        CodeTypeBean item = (CodeTypeBean) adapter.getObject(position);
        openAlbums(item);

    }

    public void openAlbums (CodeTypeBean item) {
        try {
            // The selection has to be stored before openPage, because AlbumFrag reads it through
            // getSelectedCategory when it binds on start or show.
            AlbumFrag.setSelectedCategory (item);
            mDefaultA_CallBack.openPage(AlbumFrag.class.getName(), self());

        } catch (Exception ex) {
            // Any exception from setting the selection or navigating is logged at SEVERE and
            // swallowed, leaving the user on this list.
            logger.log(Level.SEVERE, "An exception occurred", ex);
        }
    }

    //endregion

    // region 生命週期

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before initViews, which touches binding.list and the sub action
        // bar.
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

        // Hiding only scrolls back to the top and keeps the loaded rows; showing again requests a
        // fresh list, as onStart does.
        if (hidden) {
            // 隱藏時
            binding.list.scrollToPosition(0);

        } else {
            // 顯示時
            loadCategories();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        loadCategories();

    }

    //endregion

}
