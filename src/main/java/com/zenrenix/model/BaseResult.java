/*
 * Base for response beans that carry the Result and ResultDesc string pair, with isSuccess as the
 * success test. Both fields start empty, so a bean that was never filled reports failure rather
 * than throwing.
 */
package com.zenrenix.model;

import com.google.gson.annotations.SerializedName;

/**
 * 全局返回的信息
 * result = 0 时 格式 为：  {"Result":"0","ResultDesc":""}
 * 注意： result 和 resultDesc 都是String类型
 */

public class BaseResult {
    @SerializedName("Result")
    private String Result;
    @SerializedName("ResultDesc")
    private String ResultDesc;

    public BaseResult() {
        Result = "";
        ResultDesc = "";
    }

    public String getResult() {
        return Result;
    }

    public String getResultDesc() {
        return ResultDesc;
    }

    /**
     * Compares the text exactly: "1" is success, while "0", "" or " 1" are not. A null Result
     * throws NullPointerException.
     */
    public boolean isSuccess() {
        return Result.equals("1");
    }

    public void setResult(String result) {
        Result = result;
    }

    public void setResultDesc(String resultDesc) {
        ResultDesc = resultDesc;
    }

    @Override
    public String toString() {
        // This calls isSuccess, so logging a bean whose Result was set to null also throws.
        return "BaseResult{" +
                "Result=" + Result +
                ", ResultDesc=" + ResultDesc +
                ", isSuccess=" + isSuccess() +
                '}';
    }
}
