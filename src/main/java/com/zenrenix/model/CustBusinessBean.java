/*
 * Adds one MethodType string to the Result and ResultDesc pair from BaseResult. MethodType starts
 * empty, and the class does not interpret its value.
 */
package com.zenrenix.model;

/**
 * 客户业务变更的实体对象  {"MethodType":""}
 * 客户业务申请审核的实体对象  {"MethodType":"A"} 和  {"MethodType":""}
 */

public class CustBusinessBean extends BaseResult {

    //MethodType	String	变更方式
    private String MethodType;

    public CustBusinessBean() {
        MethodType = "";
    }

    public String getMethodType() {
        return MethodType;
    }

    public void setMethodType(String methodType) {
        MethodType = methodType;
    }

    /**
     * Leaves the inherited Result and ResultDesc out of the printed text.
     */
    @Override
    public String toString() {
        return "CustBusinessBean{" +
                "MethodType='" + MethodType + '\'' +
                '}';
    }
}
