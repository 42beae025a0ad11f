/*
 * Carries a link to an application form together with the Result, ResultDesc and ResultCode status
 * strings. It repeats the result fields instead of extending BaseResult, all four fields start
 * empty, and isSuccess reads Result alone.
 */
package com.zenrenix.model;

import com.google.gson.annotations.SerializedName;

/**
 * url 连接的 完整对象
 */

public class GetApplicationFormBean {

    @SerializedName("Result")
    private String Result;//结果  1=成功
    @SerializedName("ResultDesc")
    private String ResultDesc;
    /**
     * ResultCode is kept apart from Result and plays no part in isSuccess.
     */
    private String ResultCode;
    private String ApplicationFormUrl;//申请表格链接

    public GetApplicationFormBean() {
        Result = "";
        ResultDesc = "";
        ResultCode = "";
        ApplicationFormUrl = "";
    }

    public String getApplicationFormUrl() {
        return ApplicationFormUrl;
    }

    public String getResult() {
        return Result;
    }

    public String getResultCode() {
        return ResultCode;
    }

    public String getResultDesc() {
        return ResultDesc;
    }

    /**
     * Matches the text "1" exactly, so an empty Result means failure. Nothing here checks that
     * ApplicationFormUrl is non-empty when the result is success.
     */
    public boolean isSuccess() {
        return Result.equals("1");
    }

    public void setApplicationFormUrl(String applicationFormUrl) {
        ApplicationFormUrl = applicationFormUrl;
    }

    public void setResult(String result) {
        Result = result;
    }

    public void setResultCode(String resultCode) {
        ResultCode = resultCode;
    }

    public void setResultDesc(String resultDesc) {
        ResultDesc = resultDesc;
    }

    @Override
    public String toString() {
        return "GetApplicationFormBean{" +
                "Result='" + Result + '\'' +
                ", ResultDesc='" + ResultDesc + '\'' +
                ", ResultCode='" + ResultCode + '\'' +
                ", ApplicationFormUrl='" + ApplicationFormUrl + '\'' +
                '}';
    }
}
