/*
 * Runs the product search screen, which offers two tabs: popular keywords fetched from the API and
 * history keywords read from Room. Tapping a popular keyword underlines only that keyword and
 * copies it into the search box. Pressing search stores the keyword in history and fetches the
 * first page of matching products. If there are results, it places them in the static
 * ProductSearchResultFrag.results before opening that page; otherwise it shows a no-result dialog.
 * Each keyword adapter is created on its first data load and later only receives new data.
 */
package com.zenrenix.mlcass.productBrowse;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenrenix.common.AppDefine;
import com.zenrenix.common.UserPromptEnum;
import com.zenrenix.http.APIHandler;
import com.zenrenix.http.ApiConfig;
import com.zenrenix.http.RxSubscribe;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.databinding.ProductSearchFragBinding;
import com.zenrenix.mlcass.default_pages.BaseFrag;
import com.zenrenix.mlcass.room.RoomHelper;
import com.zenrenix.mlcass.room.RxSingleObserver;
import com.zenrenix.mlcass.room.entity.TKeywordEntity;
import com.zenrenix.model.ListBaseResult;
import com.zenrenix.model.ProductObj;
import com.zenrenix.view.UserPromptDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import tool.common.jtool.StringProcessing;

public class ProductSearchFrag extends BaseFrag implements View.OnClickListener {

    //region field
    private String keyword = "";
    private ProductSearchFragBinding binding;
    /**
     * Null until the first history load arrives.
     */
    private ProductSearchFragAdapter historyAdapter;
    /**
     * Null until the first popular-keyword load arrives; the click wiring is attached only when it
     * is created.
     */
    private ProductSearchFragAdapter popularAdapter;
    //endregion

    //region private
    private void search() {
        // Fetches only the default first page, for the store in AppDefine.storeOrgNo and the
        // keyword captured by submitSearch.
        APIHandler.getInstance().fetchProducts(AppDefine.storeOrgNo, "", keyword,
                ApiConfig.defaultPageSize, ApiConfig.defaultPageIndex)
                .subscribe(new RxSubscribe<ListBaseResult<ProductObj.ProductListBean>>() {
                    @Override
                    protected void onResult(ListBaseResult<ProductObj.ProductListBean> data) {
                        // A null response or a total count of 0 leads to the reminder dialog
                        // instead of the result page.
                        if (data != null && data.getTotalCount() > 0) {
                            // Must be assigned before openPage, because the result page builds its
                            // adapter from this static list.
                            ProductSearchResultFrag.results = data.getDataList();
                            mDefaultA_CallBack.openPage(ProductSearchResultFrag.class.getName(),
                                    self());
                        } else {
                            UserPromptDialog dialog = new UserPromptDialog.Builder(self(),
                                    UserPromptEnum.Remind)
                                    .setMessageRes(R.string.Product_NoResult)
                                    .setSingleListener(dialog1 -> dialog1.cancel()).create();
                            // The dialog has a single button, which only dismisses it.
                            dialog.show();
                        }
                    }
                });
    }

    /**
     * Switches to the history tab: the history button gets white background and the popular button
     * grey, the reverse of showPopular.
     */
    private void showHistory() {
        binding.lvHot.setVisibility(View.GONE);
        binding.lvHistory.setVisibility(View.VISIBLE);
        binding.sBtnHistory.setTextColor(ContextCompat.getColor(self(), R.color.S_hotFontColor));
        binding.sBtnHistory.setBackgroundColor(ContextCompat.getColor(self(), R.color.white));

        binding.sBtnKey.setTextColor(ContextCompat.getColor(self(), R.color.S_historyFontColor));
        binding.sBtnKey.setBackgroundColor(ContextCompat.getColor(self(), R.color.cE3E3E3));

        // History keywords come from Room, in the order getKeywordList returns them, and are all
        // shown unselected.
        RoomHelper.Companion.getInstance().getKeywordList().subscribe(new RxSingleObserver<List<TKeywordEntity>>() {
            @Override
            protected void onResult(List<TKeywordEntity> entities) {
                List<ProductObj.PopularKeywordBean> data = new ArrayList<>();
                for (TKeywordEntity item : entities) {
                    ProductObj.PopularKeywordBean keywordBean = new ProductObj.PopularKeywordBean();
                    keywordBean.setKeyword(item.getKeyword());
                    keywordBean.setIsSelected("N");
                    data.add(keywordBean);
                }

                setHistoryData(data);
            }
        });

    }

    private void showPopular() {
        binding.lvHot.setVisibility(View.VISIBLE);
        binding.lvHistory.setVisibility(View.GONE);
        binding.sBtnKey.setTextColor(ContextCompat.getColor(self(), R.color.S_hotFontColor));
        binding.sBtnKey.setBackgroundColor(ContextCompat.getColor(self(), R.color.white));

        binding.sBtnHistory.setTextColor(ContextCompat.getColor(self(), R.color.S_historyFontColor));
        binding.sBtnHistory.setBackgroundColor(ContextCompat.getColor(self(), R.color.G_appBgColor));

        APIHandler.getInstance().fetchPopularKeywords().subscribe(new RxSubscribe<List<ProductObj.PopularKeywordBean>>() {
            @Override
            protected void onResult(List<ProductObj.PopularKeywordBean> data) {
                // A null response leaves whatever popular list is already shown.
                if (data == null)
                    return;
                // Resets every flag so that a fresh load shows no underlined keyword.
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setIsSelected("N");
                }
                setPopularData(data);
            }
        });
    }

    /**
     * On the first call this creates the adapter and wires its click handling; on later calls it
     * only swaps the data, so the listener is never attached twice.
     */
    private void setPopularData(List<ProductObj.PopularKeywordBean> data) {
        if (popularAdapter != null) {
            popularAdapter.setNewData(data);
        } else {
            popularAdapter = new ProductSearchFragAdapter(data);
            binding.lvHot.setAdapter(popularAdapter);
            popularAdapter.addChildClickViewIds(R.id.txt_keyword);
            // A tap selects only the tapped keyword and fills the search box, but does not search.
            // If marking fails, the error is logged and the text is still copied and the list
            // refreshed.
            popularAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                if (view.getId() == R.id.txt_keyword) {
                    try {
                        for (int i = 0; i < popularAdapter.getData().size(); i++) {
                            popularAdapter.getData().get(i).setIsSelected("N");
                        }
                        popularAdapter.getData().get(position).setIsSelected("Y");
                    } catch (Exception e) {
                        logger.log(Level.SEVERE, "An exception occurred", e);
                    }
                    binding.etSearch.setText(((TextView) view).getText().toString());
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * History rows get no click handling, unlike the popular list.
     */
    private void setHistoryData(List<ProductObj.PopularKeywordBean> data) {
        if (historyAdapter != null) {
            historyAdapter.setNewData(data);
        } else {
            historyAdapter = new ProductSearchFragAdapter(data);
            binding.lvHistory.setAdapter(historyAdapter);
        }
    }

    private void submitSearch() {
        // Reads the text as typed; an empty box does nothing.
        keyword = binding.etSearch.getText().toString();
        if (!keyword.isEmpty()) {
            TKeywordEntity keywordEntity = new TKeywordEntity();
            // The stored keyword is passed through StringProcessing.InsSqliteFilter, while
            // search() sends the unfiltered text.
            keywordEntity.setKeyword(StringProcessing.InsSqliteFilter(keyword));
            // Deleting before inserting keeps a single history row per keyword, so repeating a
            // search does not add a duplicate.
            RoomHelper.Companion.getInstance().deleteKeyword(StringProcessing.InsSqliteFilter(keyword))
                    .andThen(RoomHelper.Companion.getInstance().insertKeyword(keywordEntity)).subscribe();
            // The search starts without waiting for the Room write to finish.
            search();
        }
    }

    private void setViews() {
        binding.sBtnSearch.setOnClickListener(this);
        binding.sBtnKey.setOnClickListener(this);
        binding.sBtnHistory.setOnClickListener(this);
        binding.sBtnCancel.setOnClickListener(this);

        binding.lvHot.setLayoutManager(new LinearLayoutManager(self()));
        binding.lvHistory.setLayoutManager(new LinearLayoutManager(self()));

        binding.lvHot.setVisibility(View.VISIBLE);
        binding.lvHistory.setVisibility(View.GONE);
        // Opens on the popular tab, which starts the keyword fetch as soon as the views are built.
        showPopular();
    }
    //endregion

    //region listenner
    @Override
    public void onClick(View v) {
        // Hides the keyboard before any button action; isAdded guards requireActivity, which
        // throws when the fragment is detached.
        if (isAdded())
            ((InputMethodManager) (requireActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE)))
                    .hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
        int id = v.getId();
        if (id == R.id.sBtnSearch) {
            submitSearch();
        } else if (id == R.id.sBtnHistory) {
            showHistory();
        } else if (id == R.id.sBtnKey) {
            showPopular();
        } else if (id == R.id.sBtnCancel) {//取消
            goBack();
        }
    }

    //endregion

    //region override

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ProductSearchFragBinding.inflate(inflater, container, false);
        setViews();
        return binding.getRoot();
    }
    //endregion
}
