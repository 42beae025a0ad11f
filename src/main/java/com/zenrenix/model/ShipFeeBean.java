/*
 * Carries a shipping fee, a free-shipping amount and a kind, all as strings, on top of BaseResult,
 * with getters, setters and a toString.
 */
package com.zenrenix.model;

public class ShipFeeBean extends BaseResult {

    /**
     * The amounts stay text here and are neither parsed nor checked, so any arithmetic on them
     * needs a conversion first; the constructor starts all three as empty strings.
     */
    private String ShipFee;
    private String FreeShippingAmt;
    private String Kind;

    public ShipFeeBean() {
        ShipFee = "";
        FreeShippingAmt = "";
        Kind = "";
    }

    public String getFreeShippingAmt() {
        return FreeShippingAmt;
    }

    public String getKind() {
        return Kind;
    }

    public String getShipFee() {
        return ShipFee;
    }

    public void setFreeShippingAmt(String freeShippingAmt) {
        FreeShippingAmt = freeShippingAmt;
    }

    public void setKind(String kind) {
        Kind = kind;
    }

    public void setShipFee(String shipFee) {
        ShipFee = shipFee;
    }

    @Override
    public String toString() {
        return "ShipFeeBean{" +
                "ShipFee='" + ShipFee + '\'' +
                ", FreeShippingAmt='" + FreeShippingAmt + '\'' +
                ", Kind='" + Kind + '\'' +
                '}';
    }
}
