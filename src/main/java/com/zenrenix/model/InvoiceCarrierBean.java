/*
 * Plain carrier record of four strings with getters, setters and a toString that prints all four;
 * nothing here validates or transforms the values.
 */
package com.zenrenix.model;

public class InvoiceCarrierBean {

    /**
     * Each field starts as an empty string, so a getter returns "" rather than null until a setter
     * runs; setters store whatever they receive, null included.
     */
    private String CarrierNo="";
    private String Carrier="";
    private String CarrierName="";
    private String CarrierType="";

    public String getCarrier() {
        return Carrier;
    }

    public String getCarrierName() {
        return CarrierName;
    }

    public String getCarrierNo() {
        return CarrierNo;
    }

    public String getCarrierType() {
        return CarrierType;
    }

    public void setCarrier(String carrier) {
        Carrier = carrier;
    }

    public void setCarrierName(String carrierName) {
        CarrierName = carrierName;
    }

    public void setCarrierNo(String carrierNo) {
        CarrierNo = carrierNo;
    }

    public void setCarrierType(String carrierType) {
        CarrierType = carrierType;
    }

    @Override
    public String toString() {
        return "InvoiceCarrierBean{" +
                "CarrierNo='" + CarrierNo + '\'' +
                ", Carrier='" + Carrier + '\'' +
                ", CarrierName='" + CarrierName + '\'' +
                ", CarrierType='" + CarrierType + '\'' +
                '}';
    }
}
