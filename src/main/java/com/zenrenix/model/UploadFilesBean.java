/*
 * Holds a result, its description and up to five file URLs, all strings that start empty, with a
 * getter and setter for each and a toString that lists them all.
 */
package com.zenrenix.model;

public class UploadFilesBean {

    /**
     * Unlike RegionCurrencyBean, RegulationBean, ShipFeeBean and VirtualBean, this class does not
     * extend BaseResult; these two status fields and the five URLs are its whole state.
     */
    private String Result;
    private String ResultDesc;
    /**
     * The five URL slots are fixed fields rather than a list, so a sixth file would need a new
     * field, getter, setter, constructor line and toString entry.
     */
    private String FileNameURL;
    private String FileNameURL2;
    private String FileNameURL3;
    private String FileNameURL4;
    private String FileNameURL5;

    public UploadFilesBean() {
        Result = "";
        ResultDesc = "";
        FileNameURL = "";
        FileNameURL2 = "";
        FileNameURL3 = "";
        FileNameURL4 = "";
        FileNameURL5 = "";
    }

    public String getFileNameURL() {
        return FileNameURL;
    }

    public String getFileNameURL2() {
        return FileNameURL2;
    }

    public String getFileNameURL3() {
        return FileNameURL3;
    }

    public String getFileNameURL4() {
        return FileNameURL4;
    }

    public String getFileNameURL5() {
        return FileNameURL5;
    }

    public String getResult() {
        return Result;
    }

    public String getResultDesc() {
        return ResultDesc;
    }

    public void setFileNameURL(String fileNameURL) {
        FileNameURL = fileNameURL;
    }

    public void setFileNameURL2(String fileNameURL2) {
        FileNameURL2 = fileNameURL2;
    }

    public void setFileNameURL3(String fileNameURL3) {
        FileNameURL3 = fileNameURL3;
    }

    public void setFileNameURL4(String fileNameURL4) {
        FileNameURL4 = fileNameURL4;
    }

    public void setFileNameURL5(String fileNameURL5) {
        FileNameURL5 = fileNameURL5;
    }

    public void setResult(String result) {
        Result = result;
    }

    public void setResultDesc(String resultDesc) {
        ResultDesc = resultDesc;
    }

    @Override
    public String toString() {
        return "UploadFilesBean{" +
                "Result='" + Result + '\'' +
                ", ResultDesc='" + ResultDesc + '\'' +
                ", FileNameURL='" + FileNameURL + '\'' +
                ", FileNameURL2='" + FileNameURL2 + '\'' +
                ", FileNameURL3='" + FileNameURL3 + '\'' +
                ", FileNameURL4='" + FileNameURL4 + '\'' +
                ", FileNameURL5='" + FileNameURL5 + '\'' +
                '}';
    }
}
