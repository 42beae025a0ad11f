/*
 * Groups two bean types for bank data: BankBean holds a bank's code and name, and BankBranchBean
 * holds a branch code plus the head bank's code and name. Both are non-static inner classes, so
 * creating either one needs an enclosing BankObj instance. Each constructor fills every field with
 * an empty string, and the setters store values without checks.
 */
package com.zenrenix.model;

/**
 * 涉及银行JSON实体对象
 */

public class BankObj {

    //银行
    public class BankBean {
        private String BankNo;//银行代码
        private String BankName;//银行名称

        public BankBean() {
            BankNo = "";
            BankName = "";
        }

        public String getBankName() {
            return BankName;
        }

        public String getBankNo() {
            return BankNo;
        }

        public void setBankName(String bankName) {
            BankName = bankName;
        }

        public void setBankNo(String bankNo) {
            BankNo = bankNo;
        }

        @Override
        public String toString() {
            return "BankBean{" +
                    "BankNo='" + BankNo + '\'' +
                    ", BankName='" + BankName + '\'' +
                    '}';
        }
    }

    //银行分行
    public class BankBranchBean {
        private String BankBranch;//分行代码
        private String GenBankName;//银行分行名称
        /**
         * Holds the head bank's code; nothing in this class links a branch to a BankBean object.
         */
        private String GenBankNo;//银行代码 总部

        public String getBankBranch() {
            return BankBranch;
        }

        public BankBranchBean() {
            BankBranch = "";
            GenBankName = "";
            GenBankNo = "";
        }

        public String getGenBankName() {
            return GenBankName;
        }

        public String getGenBankNo() {
            return GenBankNo;
        }

        public void setBankBranch(String bankBranch) {
            BankBranch = bankBranch;
        }

        public void setGenBankName(String genBankName) {
            GenBankName = genBankName;
        }

        public void setGenBankNo(String genBankNo) {
            GenBankNo = genBankNo;
        }

        /**
         * Prints all three fields in quotes, so an empty code shows as ''.
         */
        @Override
        public String toString() {
            return "BankBranchBean{" +
                    "BankBranch='" + BankBranch + '\'' +
                    ", GenBankName='" + GenBankName + '\'' +
                    ", GenBankNo='" + GenBankNo + '\'' +
                    '}';
        }
    }
}
