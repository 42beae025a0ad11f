/*
 * Combines the Result and ResultDesc pair found in JSON responses with the BaseExpandNode adapter
 * node type, so a response object can also act as an expandable list node. Result and ResultDesc
 * start empty, and isSuccess reads Result.
 */
package com.zenrenix.model;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * json中带 result 和 ResultDesc 都继承这个对象
 */

public class BaseExpandNodeResult extends BaseExpandNode {


    @SerializedName("Result")
    private String Result;//结果  1=成功
    @SerializedName("ResultDesc")
    private String ResultDesc;


    public BaseExpandNodeResult() {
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
     * Returns true only for the exact string "1". The empty default gives false, and a null stored
     * through setResult makes equals throw NullPointerException.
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
        return "BaseExpandNodeResult{" +
                "Result='" + Result + '\'' +
                ", ResultDesc='" + ResultDesc + '\'' +
                '}';
    }


    /**
     * Returns null, so this node supplies no child nodes; a subclass that needs children has to
     * override this.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
