/*
 * Lists news items for a chosen category and opens FastNewsDetailFrag when an item is tapped.
 * Categories load first into the spinner, with a name-only all-news entry added at position 0.
 * Choosing a category stores its id in the static newsCategoryId and loads the first page into the
 * static newsList, which both the RecyclerView adapter and the detail page read. If pendingWNo is
 * set when a list arrives, the matching item is opened directly.
 */
package com.zenrenix.mlcass.fast_news;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.zenrenix.Modules.Core.WEUserManager;
import com.zenrenix.http.APIHandler;
import com.zenrenix.http.ApiConfig;
import com.zenrenix.http.RxSubscribe;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.databinding.FastNewsFragBinding;
import com.zenrenix.mlcass.databinding.FastNewsFragItemRowBinding;
import com.zenrenix.mlcass.default_pages.BaseFrag;
import com.zenrenix.mlcass.event_calendar.EventCalendarSpinnerAdapter;
import com.zenrenix.model.CodeTypeBean;
import com.zenrenix.model.ListBaseResult;
import com.zenrenix.model.NewsBean;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import tool.common.ModelRecyclerView.ModelRecycleViewDivider;
import tool.common.ModelRecyclerView.ModelRecyclerAdapter;
import tool.common.jtool.LogJ;

public class FastNewsFrag extends BaseFrag {

    private FastNewsFragBinding binding = null;
    /**
     * Set in onCreateView and cleared in onDestroyView. openDetail passes it to openPage.
     */
    private static Context appContext;
    private List<CodeTypeBean> codeTypes;
    public static int selectedIndex = 0;
    /**
     * pendingWNo names an item to open as soon as a list containing it loads. It is cleared once
     * that item is matched.
     */
    public static String newsCategoryId="", pendingWNo = "";
    /**
     * loadNews clears and refills this same list object and then notifies the adapter that was
     * given it, so the list is never replaced by a new one.
     */
    public static List<NewsBean> newsList = new ArrayList<>();

    private ModelRecyclerAdapter adapter;

    private void setViews(){
        LinearLayoutManager llManager = new LinearLayoutManager(self());
        binding.lv.setLayoutManager(llManager);
        binding.lv.addItemDecoration(new ModelRecycleViewDivider(self() , LinearLayoutManager.VERTICAL ,R.drawable.list_divider));

        // The progress bar stays up until loadNews completes or fails. news itself is loaded only
        // when a spinner selection calls loadNews.
        showProgressBar();
        setupAdapter();

        loadCodeTypes();
    }


    private void loadCodeTypes() {
        APIHandler.getInstance()
                .fetchCodeType("MessagePhone")
                .subscribe(new RxSubscribe<ListBaseResult<CodeTypeBean>>() {

            @Override
            protected void onResult(ListBaseResult result) {
                // With no categories, no selection follows to load news, so the progress bar is
                // closed here.
                if(result.getDataList() == null){
                    closeProgressBar();
                    return;
                }
                codeTypes = result.getDataList();
                CodeTypeBean ct = new CodeTypeBean();
                ct.setCodeName(getResources().getString(R.string.FastNews_AllNews));
                // Inserting the all-news entry at position 0 shifts each server category down one
                // position, and the same list backs both the spinner and onItemSelected.
                codeTypes.add(0 ,ct);
                binding.spNewType.setAdapter(new EventCalendarSpinnerAdapter(self(), codeTypes));
                binding.tvCategoryText.setText(codeTypes.get(0).getCodeName());
            }

        });
    }

    private void loadNews(String newsCategoryId){
        APIHandler.getInstance()
                .fetchNews(newsCategoryId,"",
                        WEUserManager.memberInfo.getAPPPosition(),
                        ApiConfig.defaultPageSize,
                        ApiConfig.defaultPageIndex)
                .subscribe(new RxSubscribe<ListBaseResult<NewsBean>>() {
                    @Override
                    protected void onResult(ListBaseResult result) {
                        // Cleared first so a null or empty answer leaves no items from the
                        // previous category on screen.
                        newsList.clear();
                        if(result == null ||
                                result.getTotalCount() <= 0) {
                            binding.noResultMsgView.setVisibility(View.VISIBLE);
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        binding.noResultMsgView.setVisibility(View.GONE);
                        newsList.addAll(result.getDataList());
                        // Runs before the adapter is notified, so a pending item opens as soon as
                        // its list is in place.
                        selectByWNo();
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        closeProgressBar();
                    }

                    @Override
                    protected void logFailure(int code, String msg) {
                        // On failure newsList is left as it was and only the progress bar is
                        // closed.
                        LogJ.i("WEBAPI","\u274conFail:"+code+msg);
                        closeProgressBar();
                    }
                });
    }


    private void onItemClick(View view, int position, NewsBean item){
        openDetail(position);
    }

    private void setupAdapter(){

        adapter = new ModelRecyclerAdapter<NewsBean, FastNewsFragItemRowBinding>(self() ,newsList){

            @Override
            protected FastNewsFragItemRowBinding onCreateBinding(LayoutInflater inflater, ViewGroup viewGroup) {
                return FastNewsFragItemRowBinding.inflate(inflater ,viewGroup ,false);
            }

            @Override
            protected void onBindView(FastNewsFragItemRowBinding viewBinding, int position) {

                NewsBean item = mDataList.get(position);

                viewBinding.titleText.setText(item.getCaption());
                viewBinding.postDateText.setText(item.getPostDate());

                // Rows are recycled, so any earlier Glide load and bitmap are cleared and the logo
                // is hidden before checking whether this item has one. Without this, an old image
                // could show on the wrong row.
                Glide.with(self()).clear(viewBinding.logoImage);
                viewBinding.logoImage.setImageBitmap(null);
                viewBinding.logoImage.setVisibility(View.GONE);
                if(!item.getFileURL().isEmpty()) {
                    viewBinding.logoImage.setVisibility(View.VISIBLE);
                    // Only the first of the ';'-separated URLs is used as the row's logo.
                    String[] logoUrls = item.getFileURL().split(";");

                    String logoUrl = logoUrls[0];

                    Glide.with(self())
                            .load(logoUrl)
                            .apply(BaseFrag.options)
                            .into(viewBinding.logoImage);
                }
            }
        };
        binding.lv.setAdapter(adapter);
        adapter.setOnClickListener((ModelRecyclerAdapter.onItemClickListener<NewsBean>) this::onItemClick);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FastNewsFragBinding.inflate(inflater, container, false);
        appContext = self();

        setViews();

        binding.spNewType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                try {
                    // position indexes codeTypes directly, matching the adapter built from that
                    // list. A selection that arrives before codeTypes is loaded is logged instead
                    // of thrown.
                    binding.tvCategoryText.setText(codeTypes.get(position).getCodeName());
                    newsCategoryId = codeTypes.get(position).getCodeId();
                    loadNews(newsCategoryId);
                } catch (Exception e) { logger.log(Level.SEVERE,"An exception occurred",e); }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the static field does not keep the destroyed view's context.
        appContext = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(hidden){
            closeProgressBar();
        }else{
            // On return, an empty list gets a new adapter and a reload for the last category, and
            // missing categories are fetched again.
            if(newsList == null || newsList.isEmpty()){
                setupAdapter();
                loadNews(newsCategoryId);
            }
            if(codeTypes == null || codeTypes.isEmpty()){
                loadCodeTypes();
            }
        }
    }

    public void openDetail(int index) {
        try {
            // The position is handed over through FastNewsDetailFrag's static index, which that
            // page reads in setViews or onHiddenChanged.
            FastNewsDetailFrag.index=index;
            mDefaultA_CallBack.openPage(FastNewsDetailFrag.class.getName(),appContext);
        } catch (Exception e) { logger.log(Level.SEVERE,"An exception occurred",e); }
    }

    /**
     * Scans for the first item whose WNo equals pendingWNo. On a match it records and opens that
     * item, then clears pendingWNo so later reloads do not open it again. With no match,
     * pendingWNo stays set for the next list that loads.
     */
    public void selectByWNo() {
        LogJ.d("setIndexByWNO");
        if(this.pendingWNo.isEmpty()){
            return;
        }
        try {
            for(int i = 0; i < newsList.size(); i++) {
                if(newsList.get(i).getWNo().equals(this.pendingWNo)){
                    setSelectedIndex(i);
                    openDetail(i);
                    this.pendingWNo = "";
                    break;
                }
            }
        } catch (Exception e) { logger.log(Level.SEVERE,"An exception occurred",e); }
    }

    public void setSelectedIndex(int i){
        selectedIndex = i;
    }

}
