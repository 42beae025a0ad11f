/*
 * Reports a member deletion as the Result and ResultDesc pair plus the affected MemberID, all
 * starting empty. It repeats those fields instead of extending BaseResult, so it cannot be passed
 * where a BaseResult is expected.
 */
package com.zenrenix.model;

import com.google.gson.annotations.SerializedName;

/**
 * 删除会员的返回结果
 */

public class DeleteMemberBean {

    @SerializedName("Result")
    private String Result;//结果  1=成功
    @SerializedName("ResultDesc")
    private String ResultDesc;
    private String MemberID;

    public DeleteMemberBean() {
        Result = "";
        ResultDesc = "";
        MemberID = "";
    }

    public String getMemberID() {
        return MemberID;
    }

    public String getResult() {
        return Result;
    }

    public String getResultDesc() {
        return ResultDesc;
    }

    /**
     * Uses the same exact-match rule as BaseResult: only "1" counts as success, and a null Result
     * throws NullPointerException.
     */
    public boolean isSuccess() {
        return Result.equals("1");
    }

    public void setMemberID(String memberID) {
        MemberID = memberID;
    }

    public void setResult(String result) {
        Result = result;
    }

    public void setResultDesc(String resultDesc) {
        ResultDesc = resultDesc;
    }

    @Override
    public String toString() {
        return "DeleteMemberBean{" +
                "Result='" + Result + '\'' +
                ", ResultDesc='" + ResultDesc + '\'' +
                ", MemberID='" + MemberID + '\'' +
                '}';
    }

}
