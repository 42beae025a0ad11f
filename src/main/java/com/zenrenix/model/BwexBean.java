/*
 * Adds a single BSNAM string, read from the JSON key of the same name, to the Result and
 * ResultDesc pair inherited from BaseResult.
 */
package com.zenrenix.model;

import com.google.gson.annotations.SerializedName;

/**
 * 汇率类实体对象
 */

public class BwexBean extends BaseResult {
    /**
     {
     "BSNAM": 7
     "Result": "1",
     "ResultDesc": "OK"
     }
     */

    @SerializedName("BSNAM")
    private String  BSNAM;//汇率类

    public BwexBean() {
        BSNAM = "";
    }

    public String getBSNAM() {
        return BSNAM;
    }

    public void setBSNAM(String BSNAM) {
        this.BSNAM = BSNAM;
    }

    /**
     * Prints only BSNAM; the inherited Result and ResultDesc are left out.
     */
    @Override
    public String toString() {
        return "BwexBean{" +
                "BSNAM=" + BSNAM +
                '}';
    }
}
