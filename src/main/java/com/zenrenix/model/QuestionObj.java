/*
 * Holds the question-and-answer data. QAListBean is one list row per question, QAListDetailBean is
 * a message within a question, AskTypeBean is a selectable question type, and InsQAListBean holds
 * keys and times. QAListDetailBean is the only class with logic: it reports a view type through
 * the MultiItemEntity interface it implements, and it can serve as a comparator that orders
 * messages by ItemNo. AskTypeBean and InsQAListBean extend BaseResult and so carry its fields; the
 * other two do not.
 */
package com.zenrenix.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.Comparator;

/**
 * QAListBean, AskTypeBean and InsQAListBean are inner classes, so creating one needs an enclosing
 * QuestionObj instance. Only QAListDetailBean is static.
 */
public class QuestionObj {
    /**
     * 問題状態清單
     */
    public class QAListBean {
        private String QuestionKey = "";
        private String QuestionDate = "";
        private String MemberID = "";
        private String QuestionTypeName = "";
        private String ImageURL = "";
        private String Subject = "";
        private String IsNew = "";
        private String IsShow = "";
        /**
         * The local and UTC update times are separate strings; nothing here converts one into the
         * other.
         */
        private String UpdateDatetime = "";
        private String UpdateDatetimeUTC = "";
        /**
         * An int count that stays 0 until set, unlike the flags here such as IsNew, which are
         * strings.
         */
        private int UnReadCnt = 0;

        public String getQuestionKey() {
            return QuestionKey;
        }

        public void setQuestionKey(String questionKey) {
            QuestionKey = questionKey;
        }

        public String getQuestionDate() {
            return QuestionDate;
        }

        public void setQuestionDate(String questionDate) {
            QuestionDate = questionDate;
        }

        public String getMemberID() {
            return MemberID;
        }

        public void setMemberID(String memberID) {
            MemberID = memberID;
        }

        public String getQuestionTypeName() {
            return QuestionTypeName;
        }

        public void setQuestionTypeName(String questionTypeName) {
            QuestionTypeName = questionTypeName;
        }

        public String getImageURL() {
            return ImageURL;
        }

        public void setImageURL(String imageURL) {
            ImageURL = imageURL;
        }

        public String getSubject() {
            return Subject;
        }

        public void setSubject(String subject) {
            Subject = subject;
        }

        public String getIsNew() {
            return IsNew;
        }

        public void setIsNew(String isNew) {
            IsNew = isNew;
        }

        public String getIsShow() {
            return IsShow;
        }

        public void setIsShow(String isShow) {
            IsShow = isShow;
        }

        public String getUpdateDatetime() {
            return UpdateDatetime;
        }

        public void setUpdateDatetime(String updateDatetime) {
            UpdateDatetime = updateDatetime;
        }

        public String getUpdateDatetimeUTC() {
            return UpdateDatetimeUTC;
        }

        public void setUpdateDatetimeUTC(String updateDatetimeUTC) {
            UpdateDatetimeUTC = updateDatetimeUTC;
        }

        public int getUnReadCnt() {
            return UnReadCnt;
        }

        public void setUnReadCnt(int unReadCnt) {
            UnReadCnt = unReadCnt;
        }

        @Override
        public String toString() {
            return "QAListBean{" +
                    "QuestionKey='" + QuestionKey + '\'' +
                    ", QuestionDate='" + QuestionDate + '\'' +
                    ", MemberID='" + MemberID + '\'' +
                    ", QuestionTypeName='" + QuestionTypeName + '\'' +
                    ", ImageURL='" + ImageURL + '\'' +
                    ", Subject='" + Subject + '\'' +
                    ", IsNew='" + IsNew + '\'' +
                    ", IsShow='" + IsShow + '\'' +
                    ", UpdateDatetime='" + UpdateDatetime + '\'' +
                    ", UpdateDatetimeUTC='" + UpdateDatetimeUTC + '\'' +
                    ", UnReadCnt=" + UnReadCnt +
                    '}';
        }
    }

    /**
     * 問題單明細
     */
    public static class QAListDetailBean implements MultiItemEntity, Comparator<QAListDetailBean> {
        private String QuestionKey = "";
        /**
         * ItemNo is the only field compare reads, and QA alone decides getItemType.
         */
        private String ItemNo = "";
        private String QA = "";
        private String Content = "";
        private String MsgDatetime = "";
        private String MsgDatetimeUTC = "";

        public String getQuestionKey() {
            return QuestionKey;
        }

        public void setQuestionKey(String questionKey) {
            QuestionKey = questionKey;
        }

        public String getItemNo() {
            return ItemNo;
        }

        public void setItemNo(String itemNo) {
            ItemNo = itemNo;
        }

        public String getQA() {
            return QA;
        }

        public void setQA(String QA) {
            this.QA = QA;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String content) {
            Content = content;
        }

        public String getMsgDatetime() {
            return MsgDatetime;
        }

        public void setMsgDatetime(String msgDatetime) {
            MsgDatetime = msgDatetime;
        }

        public String getMsgDatetimeUTC() {
            return MsgDatetimeUTC;
        }

        public void setMsgDatetimeUTC(String msgDatetimeUTC) {
            MsgDatetimeUTC = msgDatetimeUTC;
        }

        /**
         * Gives the view type for the multi-item adapter: 1 when QA is exactly 答, and 0 for any
         * other value, including the empty default. Because equals is called on getQA, a QA set to
         * null throws NullPointerException.
         */
        @Override
        public int getItemType() {
            if (getQA().equals("答")) {
                return 1;
            } else {
                return 0;
            }
        }

        @Override
        public String toString() {
            return "QAListDetailBean{" +
                    "QuestionKey='" + QuestionKey + '\'' +
                    ", ItemNo='" + ItemNo + '\'' +
                    ", QA='" + QA + '\'' +
                    ", Content='" + Content + '\'' +
                    ", MsgDatetime='" + MsgDatetime + '\'' +
                    ", MsgDatetimeUTC='" + MsgDatetimeUTC + '\'' +
                    '}';
        }

        /**
         * Ignores this instance's fields, so a blank QAListDetailBean can be passed as the
         * comparator to a sort. Comparing Obj2 to Obj1 and then inverting gives -1, 0 or 1 in
         * ascending ItemNo order.
         */
        @Override
        public int compare(QAListDetailBean Obj1, QAListDetailBean Obj2) {
            //由小至大排序
            int nResult = 0;
            // Item numbers are compared as strings. With Obj1 "10" and Obj2 "9",
            // "9".compareTo("10") is positive, so nResult becomes -1 and "10" comes first; digit
            // strings of different lengths do not sort numerically. A null ItemNo on either side
            // throws NullPointerException.
            nResult = Obj2.getItemNo().compareTo(Obj1.getItemNo());
            if (0 != nResult) {
                if (nResult > 0) {
                    nResult = -1;
                } else {
                    nResult = 1;
                }
            }
            // Equal item numbers return 0, so a stable sort keeps those messages in their incoming
            // order.
            return nResult;
        }
    }

    /**
     * 問題類別
     */
    public class AskTypeBean extends BaseResult{
        /**
         * A code, its name and an image URL, each an empty string by default, together with the
         * fields inherited from BaseResult.
         */
        private String CodeId = "";
        private String CodeName = "";
        private String ImageURL = "";

        public String getCodeId() {
            return CodeId;
        }

        public void setCodeId(String codeId) {
            CodeId = codeId;
        }

        public String getCodeName() {
            return CodeName;
        }

        public void setCodeName(String codeName) {
            CodeName = codeName;
        }

        public String getImageURL() {
            return ImageURL;
        }

        public void setImageURL(String imageURL) {
            ImageURL = imageURL;
        }

        /**
         * Prints only the three fields declared here, none from BaseResult.
         */
        @Override
        public String toString() {
            return "AskTypeBean{" +
                    "CodeId='" + CodeId + '\'' +
                    ", CodeName='" + CodeName + '\'' +
                    ", ImageURL='" + ImageURL + '\'' +
                    '}';
        }
    }

    /*
    問題明細
     */
    public class InsQAListBean extends BaseResult{
        /**
         * The question key, item number and three times are all kept as strings, with no parsing
         * or conversion between the local and UTC values.
         */
        private String QuestionKey = "";
        private String ItemNo = "";
        private String AddDatetime = "";
        private String MsgDatetime = "";
        private String MsgDatetimeUTC = "";

        public String getQuestionKey() {
            return QuestionKey;
        }

        public void setQuestionKey(String questionKey) {
            QuestionKey = questionKey;
        }

        public String getItemNo() {
            return ItemNo;
        }

        public void setItemNo(String itemNo) {
            ItemNo = itemNo;
        }

        public String getAddDatetime() {
            return AddDatetime;
        }

        public void setAddDatetime(String addDatetime) {
            AddDatetime = addDatetime;
        }

        public String getMsgDatetime() {
            return MsgDatetime;
        }

        public void setMsgDatetime(String msgDatetime) {
            MsgDatetime = msgDatetime;
        }

        public String getMsgDatetimeUTC() {
            return MsgDatetimeUTC;
        }

        public void setMsgDatetimeUTC(String msgDatetimeUTC) {
            MsgDatetimeUTC = msgDatetimeUTC;
        }

        /**
         * Prints only the fields declared here, leaving out the inherited BaseResult ones.
         */
        @Override
        public String toString() {
            return "InsQAListBean{" +
                    "QuestionKey='" + QuestionKey + '\'' +
                    ", ItemNo='" + ItemNo + '\'' +
                    ", AddDatetime='" + AddDatetime + '\'' +
                    ", MsgDatetime='" + MsgDatetime + '\'' +
                    ", MsgDatetimeUTC='" + MsgDatetimeUTC + '\'' +
                    '}';
        }
    }
}
