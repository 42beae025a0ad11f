/*
 * Generic list response on top of BaseResult; Gson fills the list from any one of several key
 * names and the count from TotalCount or ItemCount.
 */
package com.zenrenix.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListBaseResult<T> extends BaseResult {

    @SerializedName(
            value = "Lists",
            alternate = {"list", "List","CateList","CateLists","Products","orders","Payments","Address1","NewsLists","CodeTypeLists","TradeLists","EwalletAccount","DownloadTypeLists","Preorders","AlbumLists","AlbumBLists"}
    )
    private List<T> dataList;
    @SerializedName(value = "TotalCount",alternate = {"ItemCount"})
    private int TotalCount = 0;

    public List<T> getDataList() {
        return dataList;
    }

    /**
     * Zero counts as absent: with a list present, its size replaces the count and is cached in the
     * field, so three items and no count give 3, also in later toString output.
     */
    public int getTotalCount() {
        if(TotalCount == 0 && dataList != null){
            TotalCount = dataList.size();
        }

        return TotalCount;
    }

    public void setData(List<T> data) {
        this.dataList = data;
    }

    public void setTotalCount(int totalCount) {
        TotalCount = totalCount;
    }

    @Override
    public String toString() {
        return "ListBaseResult{" +
                "dataList=" + dataList +
                ", TotalCount=" + TotalCount +
                '}';
    }
}
