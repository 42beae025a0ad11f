/*
 * Holds one commission period's number, name, status, date range and several flags, all as strings
 * with plain getters and setters. Unlike most beans in this package, the constructor sets nothing,
 * so every getter returns null until a value is stored.
 */
package com.zenrenix.model;

/**
 * 佣金分期信息
 */

public class BonusDateData {

    private String BonusDate;//分期编号
    private String BonusName;//分期名称
    /**
     * Status and the Is flags below are kept as raw strings. This class never interprets them, so
     * callers compare them against whatever values the source sends.
     */
    private String Status;//分期状态
    /**
     * Begin and end dates are text with no parsing or ordering check; an end date earlier than the
     * begin date is stored as given.
     */
    private String BonusBeginDate;//开始日期
    private String BonusEndDate;//结束日期
    private String IsOpen;//制度是否开启
    private String IsLocked;//制度是否锁定
    private String IsPredicate;//是否是预估佣金
    private String IsProcess;//是否正在计算
    private String IsBonusGlobal;//是否是全球模式

    /**
     * Leaves all ten fields null, so calling getBonusName().length() on a fresh bean throws
     * NullPointerException.
     */
    public BonusDateData() {
    }
    public String getBonusBeginDate() {
        return BonusBeginDate;
    }

    public String getBonusDate() {
        return BonusDate;
    }

    public String getBonusEndDate() {
        return BonusEndDate;
    }

    public String getBonusName() {
        return BonusName;
    }

    public String getIsBonusGlobal() {
        return IsBonusGlobal;
    }

    public String getIsLocked() {
        return IsLocked;
    }

    public String getIsOpen() {
        return IsOpen;
    }

    public String getIsPredicate() {
        return IsPredicate;
    }

    public String getIsProcess() {
        return IsProcess;
    }

    public String getStatus() {
        return Status;
    }

    public void setBonusBeginDate(String bonusBeginDate) {
        BonusBeginDate = bonusBeginDate;
    }

    public void setBonusDate(String bonusDate) {
        BonusDate = bonusDate;
    }

    public void setBonusEndDate(String bonusEndDate) {
        BonusEndDate = bonusEndDate;
    }

    public void setBonusName(String bonusName) {
        BonusName = bonusName;
    }

    public void setIsBonusGlobal(String isBonusGlobal) {
        IsBonusGlobal = isBonusGlobal;
    }

    public void setIsLocked(String isLocked) {
        IsLocked = isLocked;
    }

    public void setIsOpen(String isOpen) {
        IsOpen = isOpen;
    }

    public void setIsPredicate(String isPredicate) {
        IsPredicate = isPredicate;
    }

    public void setIsProcess(String isProcess) {
        IsProcess = isProcess;
    }

    public void setStatus(String status) {
        Status = status;
    }

    /**
     * Values print unquoted, so a null field shows as the word null and an empty one shows nothing
     * after the equals sign.
     */
    @Override
    public String toString() {
        return "BonusDateData{" +
                "BonusDate =" + BonusDate +
                ", BonusName =" + BonusName +
                ", Status =" + Status +
                ", BonusBeginDate =" + BonusBeginDate +
                ", BonusEndDate =" + BonusEndDate +
                ", IsOpen =" + IsOpen +
                ", IsLocked =" + IsLocked +
                ", IsPredicate =" + IsPredicate +
                ", IsProcess =" + IsProcess +
                ", IsBonusGlobal =" + IsBonusGlobal +
                '}';
    }
}
