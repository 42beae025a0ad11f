/*
 * Stores one checkout recipient. It holds a receiver number and name, an address split into zip
 * code, city, town, road, neighbor, street address and country, and two phone numbers. Every field
 * is a string that starts empty, so unset parts read as an empty string, not null.
 */
package com.zenrenix.model;

/*
結帳-收件人清單
 */
public class ReceiverBean {
    private String ReceiverNo = "";
    private String Receiver = "";
    /**
     * The address stays in separate parts and nothing in this class joins them. Callers that need
     * a single line must build it in the order they want.
     */
    private String CurZipCode = "";
    private String CurCity = "";
    private String CurTown = "";
    private String CurRoad = "";
    private String CurNeighbor = "";
    private String CurAddress = "";
    private String CurCountry = "";
    /**
     * The landline and mobile numbers are separate fields, and either may be empty. Neither is
     * checked or formatted here.
     */
    private String ReceiverTel = "";
    private String MobileNo = "";

    public String getReceiverNo() {
        return ReceiverNo;
    }

    public void setReceiverNo(String receiverNo) {
        ReceiverNo = receiverNo;
    }

    public String getReceiver() {
        return Receiver;
    }

    public void setReceiver(String receiver) {
        Receiver = receiver;
    }

    public String getCurZipCode() {
        return CurZipCode;
    }

    public void setCurZipCode(String curZipCode) {
        CurZipCode = curZipCode;
    }

    public String getCurCity() {
        return CurCity;
    }

    public void setCurCity(String curCity) {
        CurCity = curCity;
    }

    public String getCurTown() {
        return CurTown;
    }

    public void setCurTown(String curTown) {
        CurTown = curTown;
    }

    public String getCurRoad() {
        return CurRoad;
    }

    public void setCurRoad(String curRoad) {
        CurRoad = curRoad;
    }

    public String getCurNeighbor() {
        return CurNeighbor;
    }

    public void setCurNeighbor(String curNeighbor) {
        CurNeighbor = curNeighbor;
    }

    public String getCurAddress() {
        return CurAddress;
    }

    public void setCurAddress(String curAddress) {
        CurAddress = curAddress;
    }

    public String getCurCountry() {
        return CurCountry;
    }

    public void setCurCountry(String curCountry) {
        CurCountry = curCountry;
    }

    public String getReceiverTel() {
        return ReceiverTel;
    }

    public void setReceiverTel(String receiverTel) {
        ReceiverTel = receiverTel;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    /**
     * Prints every field, so the output contains the full address and both phone numbers.
     */
    @Override
    public String toString() {
        return "ReceiverBean{" +
                "ReceiverNo='" + ReceiverNo + '\'' +
                ", Receiver='" + Receiver + '\'' +
                ", CurZipCode='" + CurZipCode + '\'' +
                ", CurCity='" + CurCity + '\'' +
                ", CurTown='" + CurTown + '\'' +
                ", CurRoad='" + CurRoad + '\'' +
                ", CurNeighbor='" + CurNeighbor + '\'' +
                ", CurAddress='" + CurAddress + '\'' +
                ", CurCountry='" + CurCountry + '\'' +
                ", ReceiverTel='" + ReceiverTel + '\'' +
                ", MobileNo='" + MobileNo + '\'' +
                '}';
    }
}
