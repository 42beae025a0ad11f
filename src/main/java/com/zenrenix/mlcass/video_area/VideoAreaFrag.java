/*
 * Lists videos for a category picked from a spinner and opens the detail page for a tapped row.
 * onCreateView calls setViews, which shows the progress bar and calls loadMovieTypes; that fills
 * the spinner with the API's categories after an added "All" entry. Selecting a category stores it
 * in selectedCodeType and calls loadMovies, which saves the result into the static movieCache and
 * rebuilds the list. A row tap passes its position to openDetail, and VideoAreaDetailFrag then
 * reads movieCache, the selected category and that position.
 */
package com.zenrenix.mlcass.video_area;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.zenrenix.http.APIHandler;
import com.zenrenix.http.ApiConfig;
import com.zenrenix.http.RxSubscribe;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.databinding.VedioAreaFragBinding;
import com.zenrenix.mlcass.databinding.VideoAreaFragRowBinding;
import com.zenrenix.mlcass.default_pages.BaseFrag;
import com.zenrenix.mlcass.event_calendar.EventCalendarSpinnerAdapter;
import com.zenrenix.model.CodeTypeBean;
import com.zenrenix.model.ListBaseResult;
import com.zenrenix.model.MovieFileBean;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import tool.common.ModelRecyclerView.ModelRecycleViewDivider;
import tool.common.ModelRecyclerView.ModelRecyclerAdapter;
import tool.common.jtool.LogJ;

public class VideoAreaFrag extends BaseFrag {
    private VedioAreaFragBinding binding = null;

    // 快取列表與選到的類別（供詳細頁/該頁共用）
    public static List movieCache; // 快取的影片清單
    /**
     * Spinner entries with "All" inserted at index 0, so a spinner position is also an index into
     * this list.
     */
    private List codeTypes;
    private static CodeTypeBean selectedCodeType; // 目前選到的類別

    /**
     * Creates an empty CodeTypeBean on first use so callers never receive null, even before any
     * category is selected.
     */
    public static CodeTypeBean getSelectedCodeType() {
        if(selectedCodeType == null){
            selectedCodeType = new CodeTypeBean();
        }
        return selectedCodeType;
    }

    private void setViews(){
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(self());
        binding.recyclerList.setLayoutManager(mLayoutManager);
        binding.recyclerList.addItemDecoration(new ModelRecycleViewDivider(self(), 1, R.drawable.list_divider));
        // loadMovieTypes closes this progress bar only on failure or a null list; otherwise it
        // stays up until a loadMovies callback closes it.
        showProgressBar();

        loadMovieTypes();

        binding.typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                try {
                    // The "All" entry at position 0 has only its name set, so loadMovies sends
                    // whatever code id a new CodeTypeBean holds.
                    binding.categoryText.setText(((CodeTypeBean)codeTypes.get(pos)).getCodeName());
                    selectedCodeType = (CodeTypeBean) codeTypes.get(pos);
                    loadMovies();
                } catch (Exception e) {
                    logger.log(Level.SEVERE, "An exception occurred", e);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /*取得影片類別（MovieType），並設定下拉式選單供選擇類別。*/
    private void loadMovieTypes(){
        APIHandler.getInstance().fetchCodeType("MovieType").subscribe(new RxSubscribe<ListBaseResult<CodeTypeBean>>() {
            @Override
            protected void logFailure(int failCode, String message) {
                super.logFailure(failCode, message);
                closeProgressBar();
            }

            @Override
            protected void onResult(ListBaseResult result) {
                // Assumes result itself is not null; only a null data list is handled here.
                if (result.getDataList() == null) {
                    closeProgressBar();
                    return;
                }
                codeTypes = result.getDataList();
                CodeTypeBean codeTypeBean = new CodeTypeBean();
                codeTypeBean.setCodeName(VideoAreaFrag.this.getResources().getString(R.string.Movie_All));
                // Inserts into the list taken from the result, so that list must accept additions.
                codeTypes.add(0, codeTypeBean);
                binding.typeSpinner.setAdapter(new EventCalendarSpinnerAdapter(self(), codeTypes));
                binding.categoryText.setText(((CodeTypeBean)codeTypes.get(0)).getCodeName());
            }
        });
    }

    /*依目前選取的影片類別呼叫 API 取得影片清單，並處理結果顯示資料。*/
    private void loadMovies() {
        // Uses the selected category's code id and replaces the list adapter on every call.
        APIHandler.getInstance().fetchMovieFile(getSelectedCodeType().getCodeId())
                .safeSubscribe(new RxSubscribe<ListBaseResult<MovieFileBean>>() {
            @Override
            protected void logFailure(int failCode, String message) {
                LogJ.i("WEBAPI", "❌onFail:" + failCode + message);
                binding.emptyMessageText.setVisibility(View.VISIBLE);
                closeProgressBar();
            }

            @Override
            protected void onResult(ListBaseResult result) {
                if (result != null && result.getTotalCount() > 0) {
                    binding.emptyMessageText.setVisibility(View.GONE);
                    movieCache = result.getDataList();
                    showMovies(movieCache);
                    closeProgressBar();
                } else {
                    // An empty list rather than null is stored, so the detail page sees an empty
                    // cache and fetches by itself.
                    movieCache = new ArrayList();
                    showMovies(movieCache);
                    closeProgressBar();
                    binding.emptyMessageText.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void onMovieItemClick(View view, int position, MovieFileBean model) {
        openDetail(position);
    }

    /*將取得的影片資料顯示在 RecyclerView 中，使用
    ModelRecyclerAdapter 實際呈現影片標題及縮圖。*/
    private void showMovies(List dataList) {
        ModelRecyclerAdapter adapter = new ModelRecyclerAdapter<MovieFileBean, VideoAreaFragRowBinding>(self(), dataList) {
            @Override
            protected void onBindView(@NonNull VideoAreaFragRowBinding binding, int index) {
                MovieFileBean model = (MovieFileBean) mDataList.get(index);
                binding.titleText.setText(model.getCaption());
                // 設定顯示圖片
                String moviePicture = model.getMoviePicture();
                // Rows are recycled, so the old request is cleared first; otherwise a row without
                // a picture could keep another row's image.
                Glide.with(VideoAreaFrag.this.self()).clear(binding.logoImage);
                if (!moviePicture.isEmpty()) {
                    // Only the first of the semicolon-separated entries is used, so "a.jpg;b.jpg"
                    // loads "a.jpg", after passing it through ApiConfig.replaceDevHostWithApiUrl.
                    String imageUrl = ApiConfig.replaceDevHostWithApiUrl(moviePicture.split(";")[0]);
                    Glide.with(VideoAreaFrag.this.self())
                            .load(imageUrl)
                            .apply(BaseFrag.options)
                            .into(binding.logoImage);
                }
            }

            @NonNull
            @Override
            protected VideoAreaFragRowBinding onCreateBinding(LayoutInflater inflater, @NonNull ViewGroup parent) {
                return VideoAreaFragRowBinding.inflate(inflater, parent, false);
            }
        };
        binding.recyclerList.setAdapter(adapter);

        // Row taps go through onMovieItemClick to openDetail with the row's position.
        adapter.setOnClickListener((ModelRecyclerAdapter.onItemClickListener<MovieFileBean>) (v, i, item) -> onMovieItemClick(v, i, item));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = VedioAreaFragBinding.inflate(inflater, container, false);
        setViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Showing starts a fresh fetch without the progress bar; the scroll to top is decided from the
     * cache as it was before that fetch returns.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(hidden){
            // 隱藏時回到頂部、關閉等待框
            binding.recyclerList.scrollToPosition(0);
            closeProgressBar();
        } else {
            // 顯示時重新取得影片清單
            loadMovies();
            List cache = movieCache;
            if (cache != null && !cache.isEmpty()) {
                // 重新進入時也把捲動位置回頂部
                binding.recyclerList.scrollToPosition(0);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * currentIndex is set before the page opens because the detail page reads it when it applies
     * the cached list; exceptions from opening are logged.
     */
    public void openDetail(int pos){
        try {
            VideoAreaDetailFrag.currentIndex = pos;
            BaseFrag.mDefaultA_CallBack.openPage(VideoAreaDetailFrag.class.getName(), self());
        } catch (Exception e) {
            logger.log(Level.SEVERE, "An exception occurred", e);
        }
    }
}
