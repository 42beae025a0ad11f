/*
 * Groups the wallet beans. BalanceBean holds one region, currency and balance row. EwalletBaseBean
 * holds one transaction row with member, date, amount, balance after the trade and description.
 * Both are static nested classes, so they can be created without an EwalletObj instance. Every
 * field is a string that starts empty, and no amount is parsed here. EwalletBaseBean also acts as
 * a Comparator that sorts rows newest first by TradeDate text.
 */
package com.zenrenix.model;

import java.util.Comparator;

/**
 * 我的钱包 涉及的实体类
 */

public class EwalletObj {


    //电子钱包余额查询返回JSON对象的成员类
    public static class BalanceBean {
        private String RegionNo;//地区
        private String CURRENCY_TP;//币种
        /**
         * Balance is kept as text, so the caller must parse it before any numeric sum or
         * comparison, and the empty default will not parse.
         */
        private String Balance;//余额

        public BalanceBean() {
            RegionNo = "";
            CURRENCY_TP = "";
            Balance = "";
        }

        public String getBalance() {
            return Balance;
        }

        public String getCURRENCY_TP() {
            return CURRENCY_TP;
        }

        public String getRegionNo() {
            return RegionNo;
        }

        public void setBalance(String balance) {
            Balance = balance;
        }

        public void setCURRENCY_TP(String CURRENCY_TP) {
            this.CURRENCY_TP = CURRENCY_TP;
        }

        public void setRegionNo(String regionNo) {
            RegionNo = regionNo;
        }

        @Override
        public String toString() {
            return "BalanceBean{" +
                    "RegionNo='" + RegionNo + '\'' +
                    ", CURRENCY_TP='" + CURRENCY_TP + '\'' +
                    ", Balance='" + Balance + '\'' +
                    '}';
        }
    }

    //电子钱包收支明细返回JSON对象的成员类
    public static class EwalletBaseBean extends ListBaseResult implements Comparator<EwalletBaseBean> {
        private String MemberID;//会员编号
        private String MemberName;//会员名称
        private String TradeDate;//交易日期
        /**
         * Amounts are strings with no sign or format rule applied here; whatever text arrives is
         * stored as it is.
         */
        private String TradeAmt;//交易金额
        private String Balance;//交易后余额
        private String TradeContent;//交易说明


        /**
         * Because of the empty-string defaults, compare never meets a null TradeDate on a bean
         * that was only constructed; a setter can still store null, which then makes compare
         * throw.
         */
        public EwalletBaseBean() {
            MemberID = "";
            MemberName = "";
            TradeDate = "";
            TradeAmt = "";
            Balance = "";
            TradeContent = "";
        }

        public String getBalance() {
            return Balance;
        }

        public String getMemberID() {
            return MemberID;
        }

        public String getMemberName() {
            return MemberName;
        }

        public String getTradeAmt() {
            return TradeAmt;
        }

        public String getTradeContent() {
            return TradeContent;
        }

        public String getTradeDate() {
            return TradeDate;
        }

        public void setBalance(String balance) {
            Balance = balance;
        }

        public void setMemberID(String memberID) {
            MemberID = memberID;
        }

        public void setMemberName(String memberName) {
            MemberName = memberName;
        }

        public void setTradeAmt(String tradeAmt) {
            TradeAmt = tradeAmt;
        }

        public void setTradeContent(String tradeContent) {
            TradeContent = tradeContent;
        }

        public void setTradeDate(String tradeDate) {
            TradeDate = tradeDate;
        }

        @Override
        public String toString() {
            return "EwalletBaseBean{" +
                    "MemberID='" + MemberID + '\'' +
                    ", MemberName='" + MemberName + '\'' +
                    ", TradeDate='" + TradeDate + '\'' +
                    ", TradeAmt='" + TradeAmt + '\'' +
                    ", Balance='" + Balance + '\'' +
                    ", TradeContent='" + TradeContent + '\'' +
                    '}';
        }

        //按交易日期倒序
        @Override
        public int compare(EwalletBaseBean first, EwalletBaseBean second) {
            // Swapping the operands yields descending order: for first "a" and second "b",
            // "b".compareTo("a") is positive, so first sorts after second. The comparison is by
            // character, so "9" counts as greater than "10", and mixed date formats sort out of
            // order.
            int result = second.getTradeDate().compareTo(first.getTradeDate());
            if (result != 0) {
                // Only the sign counts. Nonzero results become 2 or -2, and equal dates return 0,
                // so their relative order is left to the sort.
                return result > 0 ? 2 : -2;
            }
            return 0;
        }
    }
}
