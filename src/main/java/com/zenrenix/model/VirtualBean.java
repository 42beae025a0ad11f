/*
 * Carries a result code, a virtual account and a deadline as strings on top of BaseResult, with
 * getters, setters and a toString.
 */
package com.zenrenix.model;

public class VirtualBean extends BaseResult {

    /**
     * No constructor sets these, so unlike the other beans they start as null, and toString then
     * prints, for example, ResultCode='null'.
     */
    private String ResultCode;
    private String VirtualAccount;
    private String Deadline;

    public String getDeadline() {
        return Deadline;
    }

    public String getResultCode() {
        return ResultCode;
    }

    public String getVirtualAccount() {
        return VirtualAccount;
    }

    public void setDeadline(String deadline) {
        Deadline = deadline;
    }

    public void setResultCode(String resultCode) {
        ResultCode = resultCode;
    }

    public void setVirtualAccount(String virtualAccount) {
        VirtualAccount = virtualAccount;
    }

    @Override
    public String toString() {
        return "VirtualBean{" +
                "ResultCode='" + ResultCode + '\'' +
                ", VirtualAccount='" + VirtualAccount + '\'' +
                ", Deadline='" + Deadline + '\'' +
                '}';
    }
}
