/*
 * Holds a currency sign, a PV scale, an amount scale and a time zone id as a mutable bean on top
 * of BaseResult, with a getter and setter for each field and a toString that lists them.
 */
package com.zenrenix.model;

public class RegionCurrencyBean extends BaseResult {

    private String CurrencySign;
    private int PVScale;
    private int AmtScale;
    private String TimeZoneId;

    /**
     * Starts the scales at 0 and the strings empty, so the getters return no null until a setter
     * is passed one.
     */
    public RegionCurrencyBean() {
        PVScale = 0;
        AmtScale = 0;
        CurrencySign = "";
        TimeZoneId = "";
    }

    public int getAmtScale() {
        return AmtScale;
    }

    public String getCurrencySign() {
        return CurrencySign;
    }

    public int getPVScale() {
        return PVScale;
    }

    public String getTimeZoneId() {
        return TimeZoneId;
    }

    public void setAmtScale(int amtScale) {
        AmtScale = amtScale;
    }

    public void setCurrencySign(String currencySign) {
        CurrencySign = currencySign;
    }

    public void setPVScale(int PVScale) {
        this.PVScale = PVScale;
    }

    public void setTimeZoneId(String timeZoneId) {
        TimeZoneId = timeZoneId;
    }

    @Override
    public String toString() {
        return "RegionCurrencyBean{" +
                "PVScale=" + PVScale +
                ", AmtScale=" + AmtScale +
                ", CurrencySign='" + CurrencySign + '\'' +
                ", TimeZoneId='" + TimeZoneId + '\'' +
                '}';
    }
}
