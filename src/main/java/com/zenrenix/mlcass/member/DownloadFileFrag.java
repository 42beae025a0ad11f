/*
 * Lists downloadable files, filtered by a type chosen in a spinner. setViews shows a loading
 * layout, installs an empty adapter and requests both the type codes and the file list. Picking a
 * spinner item stores its code ID in the static selectedCodeId and reloads the files for that
 * type. Each file load replaces downloadFiles, toggles the loading, list and empty-text views, and
 * rebuilds the adapter through refreshList. There, the download button passes the chosen file's
 * URL to the host callback's openPage.
 */
package com.zenrenix.mlcass.member;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrenix.http.APIHandler;
import com.zenrenix.http.RxSubscribe;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.databinding.DownloadFileFragBinding;
import com.zenrenix.mlcass.default_pages.BaseFrag;
import com.zenrenix.model.CodeTypeBean;
import com.zenrenix.model.DownloadFileBean;
import com.zenrenix.model.ListBaseResult;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import com.zenrenix.mlcass.event_calendar.EventCalendarSpinnerAdapter;
import tool.common.jtool.LogJ;

public class DownloadFileFrag extends BaseFrag {

    private DownloadFileFragBinding binding = null;
    /**
     * Each file load replaces this list rather than changing it; refreshList hands it to the
     * adapter, and onDownloadClick indexes into it by adapter position.
     */
    private List<DownloadFileBean> downloadFiles = new ArrayList<>();
    private DownloadFileFragAdapter adapter;

    /**
     * Raw list of CodeTypeBean from the server, with an added all-types entry at index 0, so
     * spinner positions index straight into it.
     */
    private List codeTypes;
    /**
     * Static, so the chosen type outlives the view and is shared with any other instance. It is
     * null until an item is picked and is passed as-is to fetchDownloadFile.
     */
    public static String selectedCodeId;
    public static String lastSelectedCodeId = "";


    /**
     * 設定畫面
     */
    private void setViews() {

        binding.listLoadingLayout.setVisibility(View.VISIBLE);
        binding.listLayout.setVisibility(View.GONE);
        binding.emptyText.setVisibility(View.GONE);
        binding.resultList.setVisibility(View.GONE);//第一次進來時，清單為空，所以直接不顯示

        //產生recyclerview列表
        binding.resultList.setLayoutManager(new LinearLayoutManager(self()));
        // Placeholder empty adapter shown until the first load finishes; refreshList replaces it.
        binding.resultList.setAdapter(new DownloadFileFragAdapter(self(), new ArrayList()));

        // 請求type資料建立到Spinner中
        loadCodeTypes();
        // 請求資料建立到list中
        loadFiles();

    }


    /**
     * 當點選下載時觸發
     *
     * @param adapter     adapter
     * @param view        view
     * @param index       index
     */
    private void onDownloadClick(BaseQuickAdapter adapter, View view, int index) {
        if (view.getId() == R.id.txtDownload) {
            if (mDefaultA_CallBack != null) {
                // index is the row position in the adapter, which holds downloadFiles after
                // refreshList, so the two lists must stay in step.
                mDefaultA_CallBack.openPage(downloadFiles.get(index).getFileURL(),self());
            }
        }
    }

    /**
     * 刷新下載檔案列表
     */
    private void refreshList() {
        // The adapter is reused once it exists. Either way it is reattached, and the
        // download-button child click is rewired on every refresh.
        if (adapter != null) {
            adapter.setNewData(downloadFiles);
        } else {
            adapter = new DownloadFileFragAdapter(self(), downloadFiles);
        }
        binding.resultList.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.txtDownload);
        adapter.setOnItemChildClickListener(this::onDownloadClick);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DownloadFileFragBinding.inflate(inflater, container, false);

        setViews();

        binding.typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // Positions map one-to-one onto codeTypes because the spinner adapter is built
                    // from that same list.
                    String codeId = ((CodeTypeBean) codeTypes.get(position)).getCodeId();

                    selectedCodeId = codeId;
                    lastSelectedCodeId = codeId;
                    loadFiles();
                } catch (Exception ex) {
                    logger.log(Level.SEVERE, "An exception occurred", ex);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (hidden) {
            // Hiding only removes the loading indicator; the list views keep their current state.
            if (binding != null && binding.listLoadingLayout.isShown()) {
                binding.listLoadingLayout.setVisibility(View.GONE);
            }
        } else {
            // Showing again rebuilds the visible state from the data already held, with the empty
            // text when downloadFiles is empty, without fetching files again.
            binding.listLoadingLayout.setVisibility(View.GONE);
            binding.listLayout.setVisibility(View.VISIBLE);

            if (!downloadFiles.isEmpty()) {
                binding.emptyText.setVisibility(View.GONE);
            } else {
                binding.emptyText.setVisibility(View.VISIBLE);
            }
            binding.resultList.setVisibility(View.VISIBLE);

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

            // Type codes are fetched again only if none are held, for example when an earlier
            // response carried no list.
            if (codeTypes == null || codeTypes.isEmpty()) {
                loadCodeTypes();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void loadFiles() {

        APIHandler.getInstance().fetchDownloadFile(selectedCodeId).subscribe(new RxSubscribe<ListBaseResult<DownloadFileBean>>() {

            @Override
            protected void onResult(ListBaseResult result) {
                // A null result and an empty list both lead to the empty state, with downloadFiles
                // reset to a new empty list.
                if (result != null && !result.getDataList().isEmpty()) {
                    downloadFiles = result.getDataList();
                    for (int i = 0; i < downloadFiles.size(); i++) {
                        DownloadFileBean file = downloadFiles.get(i);
                        LogJ.i("WEBAPI", "GetDownloadFile:::" + file.getPostDate() + "-" + file.getCaption());
                    }
                    binding.listLoadingLayout.setVisibility(View.GONE);
                    binding.listLayout.setVisibility(View.VISIBLE);
                    binding.emptyText.setVisibility(View.GONE);
                    binding.resultList.setVisibility(View.VISIBLE);
                } else {
                    downloadFiles = new ArrayList<>();
                    binding.listLoadingLayout.setVisibility(View.GONE);
                    binding.listLayout.setVisibility(View.VISIBLE);
                    binding.emptyText.setVisibility(View.VISIBLE);
                    binding.resultList.setVisibility(View.GONE);
                }
                refreshList();
            }
        });
    }

    public void loadCodeTypes() {

        APIHandler.getInstance().fetchCodeType("DownloadType").subscribe(new RxSubscribe<ListBaseResult<CodeTypeBean>>() {


            @Override
            protected void onResult(ListBaseResult result) {
                // Without a list, codeTypes and the spinner's adapter are left unchanged.
                if (result.getDataList() == null) {
                    return;
                }
                codeTypes = result.getDataList();

                CodeTypeBean allTypeSpinnerModel = new CodeTypeBean();
                allTypeSpinnerModel.setCodeName(getResources().getString(R.string.DownloadFile_AllType));
                // The all-types entry is inserted into the server's list itself, so
                // codeTypes.get(i) matches spinner position i.
                codeTypes.add(0, allTypeSpinnerModel);

                binding.typeSpinner.setAdapter(new EventCalendarSpinnerAdapter(self(), codeTypes));
                int selectedPosition = 0;
                // Restores the earlier choice: finds the entry whose code ID equals
                // selectedCodeId, falling back to position 0, the all-types entry.
                for (int i = 0; i < codeTypes.size(); i++) {
                    if (((CodeTypeBean) codeTypes.get(i)).getCodeId().equals(selectedCodeId)) {
                        selectedPosition = i;
                        break;
                    }
                }
                binding.typeSpinner.setSelection(selectedPosition);

            }
        });
    }
}
