/*
 * Carries a result that adds a total to the BaseResult fields and a list of per-period rows. Each
 * row holds a period, a bonus name and a group value as strings.
 */
package com.zenrenix.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 業績明細
 */
public class QueryGroupPvBean extends BaseResult {
    /**
     * Has no initializer, so this field and the list both stay null when the response omits them.
     */
    private String TotalPV;
    /**
     * Gson fills this from the JSON key List, which lets the Java name differ from the key on the
     * wire.
     */
    @SerializedName("List")
    private List<QueryGroupData> queryGroupDataList;

    public List<QueryGroupData> getQueryGroupDataList() {
        return queryGroupDataList;
    }

    public void setQueryGroupDataList(List<QueryGroupData> queryGroupDataList) {
        this.queryGroupDataList = queryGroupDataList;
    }

    public String getTotalPV() {
        return TotalPV;
    }

    public void setTotalPV(String totalPV) {
        TotalPV = totalPV;
    }

    /**
     * Prints only the two fields declared here, not the inherited BaseResult ones.
     */
    @Override
    public String toString() {
        return "QueryGroupPvBean{" +
                "TotalPV='" + TotalPV + '\'' +
                ", queryGroupDataList=" + queryGroupDataList +
                '}';
    }

    /**
     * Every value is a string with no default, so a missing key leaves it null. The class only
     * stores and prints these values.
     */
    public static class QueryGroupData {
        private String Period;
        private String BonusName;
        private String GroupPV;

        public String getBonusName() {
            return BonusName;
        }

        public void setBonusName(String bonusName) {
            BonusName = bonusName;
        }

        public String getPeriod() {
            return Period;
        }

        public void setPeriod(String period) {
            Period = period;
        }

        public String getGroupPV() {
            return GroupPV;
        }

        public void setGroupPV(String groupPV) {
            GroupPV = groupPV;
        }

        @Override
        public String toString() {
            return "QueryGroupData{" +
                    "Period='" + Period + '\'' +
                    ", BonusName='" + BonusName + '\'' +
                    ", GroupPV='" + GroupPV + '\'' +
                    '}';
        }
    }

}
