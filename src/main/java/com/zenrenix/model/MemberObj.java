/*
 * Holds plain data beans for member records: a login result, a new member's ID, a shared base
 * record of member details, two extended forms of that record, and an update payload. Each bean
 * only stores values passed to its setters and hands them back from its getters, with no checks or
 * conversion. The two base-record subclasses reach inherited values only through the base
 * accessors, because every field is private. Each bean's toString prints only the fields declared
 * in that class and omits anything inherited.
 */
package com.zenrenix.model;

/**
 * The outer class has no fields or methods of its own and only groups the nested beans. An
 * instance of it is needed only to create the two non-static inner classes, LoginBean and
 * NewMemberBean.
 */
public class MemberObj {

    /**
     * A non-static inner class, so it can only be created through an enclosing MemberObj instance,
     * as in outer.new LoginBean(), and each instance keeps a hidden reference to that outer
     * object. It extends BaseResult and inherits whatever that class declares, none of which this
     * class reads or prints.
     */
    public class LoginBean extends BaseResult{
        /**
         * Every String field with an initializer starts as the empty string, so its getter returns
         * "" rather than null until a setter runs; passing null to a setter replaces that default
         * with null.
         */
        private String ResultCode = "";
        private String MemberID = "";
        private String MemberName = "";
        private String MobileNo = "";
        private String EmailAddress = "";
        private String CurZipCode = "";
        private String CurCity = "";
        private String CurTown ="";
        private String CurCountry = "";
        /**
         * Starts at 0, so a fresh bean reports 0.0 from getThisMonthPV and prints ThisMonthPV=0.0
         * in toString.
         */
        private double ThisMonthPV = 0;
        private String IsDefaultPWD= "";
        /**
         * Has no initializer, so Java sets it to 0.0. A fresh bean therefore behaves the same here
         * as ThisMonthPV with its explicit 0.
         */
        private double Pos9Cnt;
        /**
         * The only String field in this bean without an initializer, so it starts as null rather
         * than "". Callers that compare it without a null check fail on a bean whose setter was
         * never called.
         */
        private String CanLogin;

        /**
         * Returns null on a fresh bean (see the field), unlike every other String getter in this
         * class.
         */
        public String getCanLogin() {
            return CanLogin;
        }

        public String getCurCity() {
            return CurCity;
        }

        public String getCurCountry() {
            return CurCountry;
        }

        public String getCurTown() {
            return CurTown;
        }

        public String getCurZipCode() {
            return CurZipCode;
        }

        public String getEmailAddress() {
            return EmailAddress;
        }

        /**
         * Held as a String, not a boolean, so callers must compare it against whatever text the
         * setter was given; the bean does no conversion.
         */
        public String getIsDefaultPWD() {
            return IsDefaultPWD;
        }

        public String getMemberID() {
            return MemberID;
        }

        public String getMemberName() {
            return MemberName;
        }

        public String getMobileNo() {
            return MobileNo;
        }

        /**
         * Returns the stored double unchanged; the bean does no rounding or range check.
         */
        public double getPos9Cnt() {
            return Pos9Cnt;
        }

        public String getResultCode() {
            return ResultCode;
        }

        public double getThisMonthPV() {
            return ThisMonthPV;
        }

        /**
         * Like every setter in these beans, stores the argument reference exactly as given, with
         * no trimming, validation or null check.
         */
        public void setCanLogin(String canLogin) {
            CanLogin = canLogin;
        }

        public void setCurCity(String curCity) {
            CurCity = curCity;
        }

        public void setCurCountry(String curCountry) {
            CurCountry = curCountry;
        }

        public void setCurTown(String curTown) {
            CurTown = curTown;
        }

        public void setCurZipCode(String curZipCode) {
            CurZipCode = curZipCode;
        }

        public void setEmailAddress(String emailAddress) {
            EmailAddress = emailAddress;
        }

        public void setIsDefaultPWD(String isDefaultPWD) {
            IsDefaultPWD = isDefaultPWD;
        }

        public void setMemberID(String memberID) {
            MemberID = memberID;
        }

        public void setMemberName(String memberName) {
            MemberName = memberName;
        }

        public void setMobileNo(String mobileNo) {
            MobileNo = mobileNo;
        }

        /**
         * Accepts any double, including negative values and NaN, and stores it as is.
         */
        public void setPos9Cnt(double pos9Cnt) {
            Pos9Cnt = pos9Cnt;
        }

        public void setResultCode(String resultCode) {
            ResultCode = resultCode;
        }

        public void setThisMonthPV(double thisMonthPV) {
            ThisMonthPV = thisMonthPV;
        }

        @Override
        public String toString() {
            // Builds a single line from ResultCode through CanLogin in declaration order. String
            // values are wrapped in single quotes and the two doubles are left unquoted. For a
            // fresh bean this gives LoginBean{ResultCode='', MemberID='', …, ThisMonthPV=0.0,
            // IsDefaultPWD='', Pos9Cnt=0.0, CanLogin='null'}. A null String prints as 'null',
            // because string concatenation turns null into that text. Members inherited from
            // BaseResult are not included, because super.toString() is never called.
            return "LoginBean{" +
                    "ResultCode='" + ResultCode + '\'' +
                    ", MemberID='" + MemberID + '\'' +
                    ", MemberName='" + MemberName + '\'' +
                    ", MobileNo='" + MobileNo + '\'' +
                    ", EmailAddress='" + EmailAddress + '\'' +
                    ", CurZipCode='" + CurZipCode + '\'' +
                    ", CurCity='" + CurCity + '\'' +
                    ", CurTown='" + CurTown + '\'' +
                    ", CurCountry='" + CurCountry + '\'' +
                    ", ThisMonthPV=" + ThisMonthPV +
                    ", IsDefaultPWD='" + IsDefaultPWD + '\'' +
                    ", Pos9Cnt=" + Pos9Cnt +
                    ", CanLogin='" + CanLogin + '\'' +
                    '}';
        }
    }

    /**
     * Also a non-static inner class, so it needs an enclosing MemberObj instance to be created. It
     * carries only a member ID on top of what BaseResult provides.
     */
    public class NewMemberBean extends BaseResult{

        /**
         * Starts as "", so getMemberID returns an empty string, not null, until it is set.
         */
        private String MemberID = "";

        public String getMemberID() {
            return MemberID;
        }

        public void setMemberID(String memberID) {
            MemberID = memberID;
        }

        @Override
        public String toString() {
            // After setMemberID("123") this returns NewMemberBean{MemberID='123'}; with the
            // default value it returns NewMemberBean{MemberID=''}.
            return "NewMemberBean{" +
                    "MemberID='" + MemberID + '\'' +
                    '}';
        }
    }


    /**
     * A static nested class, so it can be created without a MemberObj instance. MemberInfoBean and
     * JoinMemberInfoBean extend it and reach its 42 private fields only through these getters and
     * setters. Every field is a String initialized to "", including date-like and numeric-looking
     * values, so no parsing or formatting happens in the bean.
     */
    public static class BaseMemberInfoBean extends BaseResult {
        private String MemberID = "";
        private String MemberName = "";
        private String RegionNo = "";
        private String Position = "";
        private String MemberType = "";
        private String MemberStatus = "";
        /**
         * Kept as text like every other field here; the bean never interprets it as a date, so its
         * format depends entirely on whatever the caller stores.
         */
        private String JoinDate = "";
        private String JoinType = "";
        private String JoinArea = "";
        private String CompanyNames = "";
        private String CompanyIdNo = "";
        private String ContactPerson = "";
        private String CompanyDate = "";
        private String IdNo = "";
        /**
         * This field and RecommendMemberID hold other member IDs as plain strings; the bean does
         * not check that they are present, well formed or different from MemberID.
         */
        private String ParentMemberID = "";
        /**
         * Stored as free text; nothing restricts it to a fixed set of values.
         */
        private String LeftRight = "";
        private String RecommendMemberID = "";
        private String LegalAgent = "";
        private String MemberRelation = "";
        private String Birthday = "";
        private String Sex = "";
        private String EmailAddress = "";
        private String PhoneNo = "";
        private String OrgPhoneNo = "";
        private String FaxNo = "";
        private String MobileNo = "";
        private String MobileNo2 = "";
        /**
         * The Cur* fields from here through CurCountry form one address group. The subclass
         * JoinMemberInfoBean declares separate Per* and Inv* groups, and values are never copied
         * between the groups.
         */
        private String CurZipCode = "";
        private String CurCity = "";
        private String CurTown = "";
        private String CurNeighbor = "";
        private String CurRoad = "";
        private String CurAddress = "";
        private String CurCountry = "";
        private String FlagSet = "";
        /**
         * The bank fields from here through AccountIdNo are stored as given, with no format or
         * length checks.
         */
        private String BankNo = "";
        private String BankBranch = "";
        private String BankAccount = "";
        private String AccountName = "";
        private String AccountIdNo = "";
        private String RoyaltyFlag = "";
        private String UserLogName = "";

        /**
         * Getters come first, in alphabetical order, and the setters follow in the same order.
         * Adding a field means adding a getter, a setter and an entry in toString; otherwise the
         * value is unreachable from subclasses or missing from the printed form.
         */
        public String getAccountIdNo() {
            return AccountIdNo;
        }

        public String getAccountName() {
            return AccountName;
        }

        public String getBankAccount() {
            return BankAccount;
        }

        public String getBankBranch() {
            return BankBranch;
        }

        public String getBankNo() {
            return BankNo;
        }

        public String getBirthday() {
            return Birthday;
        }

        public String getCompanyDate() {
            return CompanyDate;
        }

        public String getCompanyIdNo() {
            return CompanyIdNo;
        }

        public String getCompanyNames() {
            return CompanyNames;
        }

        public String getContactPerson() {
            return ContactPerson;
        }

        public String getCurAddress() {
            return CurAddress;
        }

        public String getCurCity() {
            return CurCity;
        }

        public String getCurCountry() {
            return CurCountry;
        }

        public String getCurNeighbor() {
            return CurNeighbor;
        }

        public String getCurRoad() {
            return CurRoad;
        }

        public String getCurTown() {
            return CurTown;
        }

        public String getCurZipCode() {
            return CurZipCode;
        }

        public String getEmailAddress() {
            return EmailAddress;
        }

        public String getFaxNo() {
            return FaxNo;
        }

        public String getFlagSet() {
            return FlagSet;
        }

        public String getIdNo() {
            return IdNo;
        }

        public String getJoinArea() {
            return JoinArea;
        }

        public String getJoinDate() {
            return JoinDate;
        }

        public String getJoinType() {
            return JoinType;
        }

        public String getLeftRight() {
            return LeftRight;
        }

        public String getLegalAgent() {
            return LegalAgent;
        }

        public String getMemberID() {
            return MemberID;
        }

        public String getMemberName() {
            return MemberName;
        }

        public String getMemberRelation() {
            return MemberRelation;
        }

        public String getMemberStatus() {
            return MemberStatus;
        }

        public String getMemberType() {
            return MemberType;
        }

        public String getMobileNo() {
            return MobileNo;
        }

        public String getMobileNo2() {
            return MobileNo2;
        }

        public String getOrgPhoneNo() {
            return OrgPhoneNo;
        }

        public String getParentMemberID() {
            return ParentMemberID;
        }

        public String getPhoneNo() {
            return PhoneNo;
        }

        public String getPosition() {
            return Position;
        }

        public String getRecommendMemberID() {
            return RecommendMemberID;
        }

        public String getRegionNo() {
            return RegionNo;
        }

        public String getRoyaltyFlag() {
            return RoyaltyFlag;
        }

        public String getSex() {
            return Sex;
        }

        public String getUserLogName() {
            return UserLogName;
        }

        /**
         * Setters assign directly, so null is accepted and afterwards printed as 'null' by
         * toString.
         */
        public void setAccountIdNo(String accountIdNo) {
            AccountIdNo = accountIdNo;
        }

        public void setAccountName(String accountName) {
            AccountName = accountName;
        }

        public void setBankAccount(String bankAccount) {
            BankAccount = bankAccount;
        }

        public void setBankBranch(String bankBranch) {
            BankBranch = bankBranch;
        }

        public void setBankNo(String bankNo) {
            BankNo = bankNo;
        }

        public void setBirthday(String birthday) {
            Birthday = birthday;
        }

        public void setCompanyDate(String companyDate) {
            CompanyDate = companyDate;
        }

        public void setCompanyIdNo(String companyIdNo) {
            CompanyIdNo = companyIdNo;
        }

        public void setCompanyNames(String companyNames) {
            CompanyNames = companyNames;
        }

        public void setContactPerson(String contactPerson) {
            ContactPerson = contactPerson;
        }

        public void setCurAddress(String curAddress) {
            CurAddress = curAddress;
        }

        public void setCurCity(String curCity) {
            CurCity = curCity;
        }

        public void setCurCountry(String curCountry) {
            CurCountry = curCountry;
        }

        public void setCurNeighbor(String curNeighbor) {
            CurNeighbor = curNeighbor;
        }

        public void setCurRoad(String curRoad) {
            CurRoad = curRoad;
        }

        public void setCurTown(String curTown) {
            CurTown = curTown;
        }

        public void setCurZipCode(String curZipCode) {
            CurZipCode = curZipCode;
        }

        public void setEmailAddress(String emailAddress) {
            EmailAddress = emailAddress;
        }

        public void setFaxNo(String faxNo) {
            FaxNo = faxNo;
        }

        public void setFlagSet(String flagSet) {
            FlagSet = flagSet;
        }

        public void setIdNo(String idNo) {
            IdNo = idNo;
        }

        public void setJoinArea(String joinArea) {
            JoinArea = joinArea;
        }

        public void setJoinDate(String joinDate) {
            JoinDate = joinDate;
        }

        public void setJoinType(String joinType) {
            JoinType = joinType;
        }

        public void setLeftRight(String leftRight) {
            LeftRight = leftRight;
        }

        public void setLegalAgent(String legalAgent) {
            LegalAgent = legalAgent;
        }

        public void setMemberID(String memberID) {
            MemberID = memberID;
        }

        public void setMemberName(String memberName) {
            MemberName = memberName;
        }

        public void setMemberRelation(String memberRelation) {
            MemberRelation = memberRelation;
        }

        public void setMemberStatus(String memberStatus) {
            MemberStatus = memberStatus;
        }

        public void setMemberType(String memberType) {
            MemberType = memberType;
        }

        public void setMobileNo(String mobileNo) {
            MobileNo = mobileNo;
        }

        public void setMobileNo2(String mobileNo2) {
            MobileNo2 = mobileNo2;
        }

        public void setOrgPhoneNo(String orgPhoneNo) {
            OrgPhoneNo = orgPhoneNo;
        }

        public void setParentMemberID(String parentMemberID) {
            ParentMemberID = parentMemberID;
        }

        public void setPhoneNo(String phoneNo) {
            PhoneNo = phoneNo;
        }

        public void setPosition(String position) {
            Position = position;
        }

        public void setRecommendMemberID(String recommendMemberID) {
            RecommendMemberID = recommendMemberID;
        }

        public void setRegionNo(String regionNo) {
            RegionNo = regionNo;
        }

        public void setRoyaltyFlag(String royaltyFlag) {
            RoyaltyFlag = royaltyFlag;
        }

        public void setSex(String sex) {
            Sex = sex;
        }

        public void setUserLogName(String userLogName) {
            UserLogName = userLogName;
        }

        @Override
        public String toString() {
            // Lists all 42 fields in declaration order, each quoted with single quotes, and leaves
            // out BaseResult members. Both subclasses override this method without calling it, so
            // their printed form never shows these values.
            return "BaseMemberInfoBean{" +
                    "MemberID='" + MemberID + '\'' +
                    ", MemberName='" + MemberName + '\'' +
                    ", RegionNo='" + RegionNo + '\'' +
                    ", Position='" + Position + '\'' +
                    ", MemberType='" + MemberType + '\'' +
                    ", MemberStatus='" + MemberStatus + '\'' +
                    ", JoinDate='" + JoinDate + '\'' +
                    ", JoinType='" + JoinType + '\'' +
                    ", JoinArea='" + JoinArea + '\'' +
                    ", CompanyNames='" + CompanyNames + '\'' +
                    ", CompanyIdNo='" + CompanyIdNo + '\'' +
                    ", ContactPerson='" + ContactPerson + '\'' +
                    ", CompanyDate='" + CompanyDate + '\'' +
                    ", IdNo='" + IdNo + '\'' +
                    ", ParentMemberID='" + ParentMemberID + '\'' +
                    ", LeftRight='" + LeftRight + '\'' +
                    ", RecommendMemberID='" + RecommendMemberID + '\'' +
                    ", LegalAgent='" + LegalAgent + '\'' +
                    ", MemberRelation='" + MemberRelation + '\'' +
                    ", Birthday='" + Birthday + '\'' +
                    ", Sex='" + Sex + '\'' +
                    ", EmailAddress='" + EmailAddress + '\'' +
                    ", PhoneNo='" + PhoneNo + '\'' +
                    ", OrgPhoneNo='" + OrgPhoneNo + '\'' +
                    ", FaxNo='" + FaxNo + '\'' +
                    ", MobileNo='" + MobileNo + '\'' +
                    ", MobileNo2='" + MobileNo2 + '\'' +
                    ", CurZipCode='" + CurZipCode + '\'' +
                    ", CurCity='" + CurCity + '\'' +
                    ", CurTown='" + CurTown + '\'' +
                    ", CurNeighbor='" + CurNeighbor + '\'' +
                    ", CurRoad='" + CurRoad + '\'' +
                    ", CurAddress='" + CurAddress + '\'' +
                    ", CurCountry='" + CurCountry + '\'' +
                    ", FlagSet='" + FlagSet + '\'' +
                    ", BankNo='" + BankNo + '\'' +
                    ", BankBranch='" + BankBranch + '\'' +
                    ", BankAccount='" + BankAccount + '\'' +
                    ", AccountName='" + AccountName + '\'' +
                    ", AccountIdNo='" + AccountIdNo + '\'' +
                    ", RoyaltyFlag='" + RoyaltyFlag + '\'' +
                    ", UserLogName='" + UserLogName + '\'' +
                    '}';
        }
    }

    /**
     * Extends the base record with 15 more String fields, all starting as "". The base fields stay
     * private to the parent, so code here and in callers reaches them only through the inherited
     * accessors. Setting a base value such as Position does not touch the matching *Name field
     * such as PositionName, because each is stored independently.
     */
    public static class MemberInfoBean extends BaseMemberInfoBean {

        /**
         * Each *Name field from here through RecommendMemberName is set only by its own setter;
         * nothing in the bean derives it from the base record's fields.
         */
        private String PositionName = "";
        private String MemberTypeName = "";
        private String MemberStatusName = "";
        private String JoinTypeName = "";
        private String JoinAreaName = "";
        private String ParentMemberName = "";
        private String LeftRightName = "";
        private String RecommendMemberName = "";
        /**
         * This field and ACCOUNT_PWD are two separate values with no link in code; setting one
         * leaves the other unchanged.
         */
        private String Password = "";
        private String BankName = "";
        private String BankBranchName = "";
        private String CreateUser = "";
        private String ACCOUNT_PWD = "";
        private String APPPosition = "";
        /**
         * Private to this class. JoinMemberInfoBean declares its own separate field of the same
         * name, and the base class has none, so the two subclasses do not share this value.
         */
        private String ApproveStatus = "";

        /**
         * The getter name copies the field name exactly, including its capitals and underscore, so
         * renaming the field also means renaming this method and its setter.
         */
        public String getACCOUNT_PWD() {
            return ACCOUNT_PWD;
        }

        public String getAPPPosition() {
            return APPPosition;
        }

        public String getApproveStatus() {
            return ApproveStatus;
        }

        public String getBankBranchName() {
            return BankBranchName;
        }

        public String getBankName() {
            return BankName;
        }

        public String getCreateUser() {
            return CreateUser;
        }

        public String getJoinAreaName() {
            return JoinAreaName;
        }

        public String getJoinTypeName() {
            return JoinTypeName;
        }

        public String getLeftRightName() {
            return LeftRightName;
        }

        public String getMemberStatusName() {
            return MemberStatusName;
        }

        public String getMemberTypeName() {
            return MemberTypeName;
        }

        public String getParentMemberName() {
            return ParentMemberName;
        }

        public String getPassword() {
            return Password;
        }

        public String getPositionName() {
            return PositionName;
        }

        public String getRecommendMemberName() {
            return RecommendMemberName;
        }

        /**
         * The parameter has the same name as the field, so the assignment needs "this."; without
         * it the parameter would simply be assigned to itself and the field would keep its old
         * value.
         */
        public void setACCOUNT_PWD(String ACCOUNT_PWD) {
            this.ACCOUNT_PWD = ACCOUNT_PWD;
        }

        /**
         * As with ACCOUNT_PWD, the parameter shadows the field, so the "this." qualifier is what
         * makes the assignment reach the field.
         */
        public void setAPPPosition(String APPPosition) {
            this.APPPosition = APPPosition;
        }

        public void setApproveStatus(String approveStatus) {
            ApproveStatus = approveStatus;
        }

        public void setBankBranchName(String bankBranchName) {
            BankBranchName = bankBranchName;
        }

        public void setBankName(String bankName) {
            BankName = bankName;
        }

        public void setCreateUser(String createUser) {
            CreateUser = createUser;
        }

        public void setJoinAreaName(String joinAreaName) {
            JoinAreaName = joinAreaName;
        }

        public void setJoinTypeName(String joinTypeName) {
            JoinTypeName = joinTypeName;
        }

        public void setLeftRightName(String leftRightName) {
            LeftRightName = leftRightName;
        }

        public void setMemberStatusName(String memberStatusName) {
            MemberStatusName = memberStatusName;
        }

        public void setMemberTypeName(String memberTypeName) {
            MemberTypeName = memberTypeName;
        }

        public void setParentMemberName(String parentMemberName) {
            ParentMemberName = parentMemberName;
        }

        public void setPassword(String password) {
            Password = password;
        }

        public void setPositionName(String positionName) {
            PositionName = positionName;
        }

        public void setRecommendMemberName(String recommendMemberName) {
            RecommendMemberName = recommendMemberName;
        }

        @Override
        public String toString() {
            // Prints only the 15 fields declared in this class. A bean whose inherited MemberID
            // was set still shows no MemberID here, because the parent's toString is not called;
            // for example, a fresh bean prints MemberInfoBean{PositionName='', …,
            // ApproveStatus=''}.
            return "MemberInfoBean{" +
                    "PositionName='" + PositionName + '\'' +
                    ", MemberTypeName='" + MemberTypeName + '\'' +
                    ", MemberStatusName='" + MemberStatusName + '\'' +
                    ", JoinTypeName='" + JoinTypeName + '\'' +
                    ", JoinAreaName='" + JoinAreaName + '\'' +
                    ", ParentMemberName='" + ParentMemberName + '\'' +
                    ", LeftRightName='" + LeftRightName + '\'' +
                    ", RecommendMemberName='" + RecommendMemberName + '\'' +
                    ", Password='" + Password + '\'' +
                    ", BankName='" + BankName + '\'' +
                    ", BankBranchName='" + BankBranchName + '\'' +
                    ", CreateUser='" + CreateUser + '\'' +
                    ", ACCOUNT_PWD='" + ACCOUNT_PWD + '\'' +
                    ", APPPosition='" + APPPosition + '\'' +
                    ", ApproveStatus='" + ApproveStatus + '\'' +
                    '}';
        }
    }

    /**
     * Extends the base record with 40 String fields, all starting as "". They include the Per*,
     * Inv* and Receive* address groups, which sit alongside the inherited Cur* group and are
     * stored separately from it. Like MemberInfoBean, it reaches the parent's values only through
     * the inherited accessors.
     */
    public static class JoinMemberInfoBean extends BaseMemberInfoBean {

        /**
         * The fields from here through InsInvType are assigned only through their own setters;
         * nothing in the bean fills one from another.
         */
        private String VoucherFillType = "";
        private String UpdateNote = "";
        private String Memo = "";
        private String PerZipCode = "";
        private String PerCity = "";
        private String PerTown = "";
        private String PerNeighbor = "";
        private String PerRoad = "";
        private String PerAddress = "";
        private String PerCountry = "";            //居留地址
        /**
         * The Inv* group mirrors the shape of the Per* group above, but the two are independent;
         * filling one does not fill the other.
         */
        private String InvZipCode = "";
        private String InvCity = "";
        private String InvTown = "";
        private String InvNeighbor = "";
        private String InvRoad = "";
        private String InvAddress = "";
        private String InvCountry = "";
        /**
         * The fields from here through ReceiveAreaCode are free text with no checks against the
         * address fields.
         */
        private String GetMethod = "";
        private String ReceiveCity = "";
        private String ReceiveTown = "";
        private String ReceiveAreaCode = "";
        private String EngMemberName = "";
        private String SpouseID = "";
        private String SpouseName = "";
        private String SpouseDate = "";
        /**
         * A separate field from MemberInfoBean.ApproveStatus; the two subclasses do not share
         * state.
         */
        private String ApproveStatus = "";
        private String ApproveDate = "";
        private String ApproveNote = "";
        private String OrderFlag = "";
        private String BrowseStatus = "";
        private String InsJoinOrder = "";
        private String DropDate = "";
        /**
         * Stored as given and printed by toString like every other field; the bean has no link
         * between this value and the inherited fields or LoginBean's IsDefaultPWD.
         */
        private String DefaultPassword = "";
        /**
         * Held as a String; the bean never parses or increments it.
         */
        private String AutoInsMemberSeq = "";
        private String ChangeApplyDate = "";
        private String ChangeStatus = "";
        private String ChangeDate = "";
        /**
         * The name mixes capitals, so the getter and setter copy it exactly, and the setter needs
         * "this." because its parameter has the same name.
         */
        private String PCtoKBChangeDate = "";
        private String GroupName = "";
        private String InsInvType = "";

        /**
         * Getters are in alphabetical order and the setters follow in the same order, matching the
         * layout of the base class.
         */
        public String getApproveDate() {
            return ApproveDate;
        }

        public String getApproveNote() {
            return ApproveNote;
        }

        public String getApproveStatus() {
            return ApproveStatus;
        }

        public String getAutoInsMemberSeq() {
            return AutoInsMemberSeq;
        }

        public String getBrowseStatus() {
            return BrowseStatus;
        }

        public String getChangeApplyDate() {
            return ChangeApplyDate;
        }

        public String getChangeDate() {
            return ChangeDate;
        }

        public String getChangeStatus() {
            return ChangeStatus;
        }

        public String getDefaultPassword() {
            return DefaultPassword;
        }

        public String getDropDate() {
            return DropDate;
        }

        public String getEngMemberName() {
            return EngMemberName;
        }

        public String getGetMethod() {
            return GetMethod;
        }

        public String getGroupName() {
            return GroupName;
        }

        public String getInsInvType() {
            return InsInvType;
        }

        public String getInsJoinOrder() {
            return InsJoinOrder;
        }

        public String getInvAddress() {
            return InvAddress;
        }

        public String getInvCity() {
            return InvCity;
        }

        public String getInvCountry() {
            return InvCountry;
        }

        public String getInvNeighbor() {
            return InvNeighbor;
        }

        public String getInvRoad() {
            return InvRoad;
        }

        public String getInvTown() {
            return InvTown;
        }

        public String getInvZipCode() {
            return InvZipCode;
        }

        public String getMemo() {
            return Memo;
        }

        public String getOrderFlag() {
            return OrderFlag;
        }

        public String getPCtoKBChangeDate() {
            return PCtoKBChangeDate;
        }

        public String getPerAddress() {
            return PerAddress;
        }

        public String getPerCity() {
            return PerCity;
        }

        public String getPerCountry() {
            return PerCountry;
        }

        public String getPerNeighbor() {
            return PerNeighbor;
        }

        public String getPerRoad() {
            return PerRoad;
        }

        public String getPerTown() {
            return PerTown;
        }

        public String getPerZipCode() {
            return PerZipCode;
        }

        public String getReceiveAreaCode() {
            return ReceiveAreaCode;
        }

        public String getReceiveCity() {
            return ReceiveCity;
        }

        public String getReceiveTown() {
            return ReceiveTown;
        }

        public String getSpouseDate() {
            return SpouseDate;
        }

        public String getSpouseID() {
            return SpouseID;
        }

        public String getSpouseName() {
            return SpouseName;
        }

        public String getUpdateNote() {
            return UpdateNote;
        }

        public String getVoucherFillType() {
            return VoucherFillType;
        }

        /**
         * Like all setters here, stores the argument directly, so null replaces the "" default.
         */
        public void setApproveDate(String approveDate) {
            ApproveDate = approveDate;
        }

        public void setApproveNote(String approveNote) {
            ApproveNote = approveNote;
        }

        public void setApproveStatus(String approveStatus) {
            ApproveStatus = approveStatus;
        }

        public void setAutoInsMemberSeq(String autoInsMemberSeq) {
            AutoInsMemberSeq = autoInsMemberSeq;
        }

        public void setBrowseStatus(String browseStatus) {
            BrowseStatus = browseStatus;
        }

        public void setChangeApplyDate(String changeApplyDate) {
            ChangeApplyDate = changeApplyDate;
        }

        public void setChangeDate(String changeDate) {
            ChangeDate = changeDate;
        }

        public void setChangeStatus(String changeStatus) {
            ChangeStatus = changeStatus;
        }

        public void setDefaultPassword(String defaultPassword) {
            DefaultPassword = defaultPassword;
        }

        public void setDropDate(String dropDate) {
            DropDate = dropDate;
        }

        public void setEngMemberName(String engMemberName) {
            EngMemberName = engMemberName;
        }

        public void setGetMethod(String getMethod) {
            GetMethod = getMethod;
        }

        public void setGroupName(String groupName) {
            GroupName = groupName;
        }

        public void setInsInvType(String insInvType) {
            InsInvType = insInvType;
        }

        public void setInsJoinOrder(String insJoinOrder) {
            InsJoinOrder = insJoinOrder;
        }

        public void setInvAddress(String invAddress) {
            InvAddress = invAddress;
        }

        public void setInvCity(String invCity) {
            InvCity = invCity;
        }

        public void setInvCountry(String invCountry) {
            InvCountry = invCountry;
        }

        public void setInvNeighbor(String invNeighbor) {
            InvNeighbor = invNeighbor;
        }

        public void setInvRoad(String invRoad) {
            InvRoad = invRoad;
        }

        public void setInvTown(String invTown) {
            InvTown = invTown;
        }

        public void setInvZipCode(String invZipCode) {
            InvZipCode = invZipCode;
        }

        public void setMemo(String memo) {
            Memo = memo;
        }

        public void setOrderFlag(String orderFlag) {
            OrderFlag = orderFlag;
        }

        /**
         * The parameter shares the field's exact name, so without "this." the field would never
         * change.
         */
        public void setPCtoKBChangeDate(String PCtoKBChangeDate) {
            this.PCtoKBChangeDate = PCtoKBChangeDate;
        }

        public void setPerAddress(String perAddress) {
            PerAddress = perAddress;
        }

        public void setPerCity(String perCity) {
            PerCity = perCity;
        }

        public void setPerCountry(String perCountry) {
            PerCountry = perCountry;
        }

        public void setPerNeighbor(String perNeighbor) {
            PerNeighbor = perNeighbor;
        }

        public void setPerRoad(String perRoad) {
            PerRoad = perRoad;
        }

        public void setPerTown(String perTown) {
            PerTown = perTown;
        }

        public void setPerZipCode(String perZipCode) {
            PerZipCode = perZipCode;
        }

        public void setReceiveAreaCode(String receiveAreaCode) {
            ReceiveAreaCode = receiveAreaCode;
        }

        public void setReceiveCity(String receiveCity) {
            ReceiveCity = receiveCity;
        }

        public void setReceiveTown(String receiveTown) {
            ReceiveTown = receiveTown;
        }

        public void setSpouseDate(String spouseDate) {
            SpouseDate = spouseDate;
        }

        public void setSpouseID(String spouseID) {
            SpouseID = spouseID;
        }

        public void setSpouseName(String spouseName) {
            SpouseName = spouseName;
        }

        public void setUpdateNote(String updateNote) {
            UpdateNote = updateNote;
        }

        public void setVoucherFillType(String voucherFillType) {
            VoucherFillType = voucherFillType;
        }

        @Override
        public String toString() {
            // Builds one long line listing the 40 fields of this class in declaration order, each
            // in single quotes. It omits the 42 inherited base fields and BaseResult members,
            // because no super call is made; a fresh bean prints
            // JoinMemberInfoBean{VoucherFillType='', …, InsInvType=''}.
            return "JoinMemberInfoBean{" + "VoucherFillType='" + VoucherFillType + '\'' + ", UpdateNote='" + UpdateNote + '\'' + ", Memo='" + Memo + '\'' + ", PerZipCode='" + PerZipCode + '\'' + ", PerCity='" + PerCity + '\'' + ", PerTown='" + PerTown + '\'' + ", PerNeighbor='" + PerNeighbor + '\'' + ", PerRoad='" + PerRoad + '\'' + ", PerAddress='" + PerAddress + '\'' + ", PerCountry='" + PerCountry + '\'' + ", InvZipCode='" + InvZipCode + '\'' + ", InvCity='" + InvCity + '\'' + ", InvTown='" + InvTown + '\'' + ", InvNeighbor='" + InvNeighbor + '\'' + ", InvRoad='" + InvRoad + '\'' + ", InvAddress='" + InvAddress + '\'' + ", InvCountry='" + InvCountry + '\'' + ", GetMethod='" + GetMethod + '\'' + ", ReceiveCity='" + ReceiveCity + '\'' + ", ReceiveTown='" + ReceiveTown + '\'' + ", ReceiveAreaCode='" + ReceiveAreaCode + '\'' + ", EngMemberName='" + EngMemberName + '\'' + ", SpouseID='" + SpouseID + '\'' + ", SpouseName='" + SpouseName + '\'' + ", SpouseDate='" + SpouseDate + '\'' + ", ApproveStatus='" + ApproveStatus + '\'' + ", ApproveDate='" + ApproveDate + '\'' + ", ApproveNote='" + ApproveNote + '\'' + ", OrderFlag='" + OrderFlag + '\'' + ", BrowseStatus='" + BrowseStatus + '\'' + ", InsJoinOrder='" + InsJoinOrder + '\'' + ", DropDate='" + DropDate + '\'' + ", DefaultPassword='" + DefaultPassword + '\'' + ", AutoInsMemberSeq='" + AutoInsMemberSeq + '\'' + ", ChangeApplyDate='" + ChangeApplyDate + '\'' + ", ChangeStatus='" + ChangeStatus + '\'' + ", ChangeDate='" + ChangeDate + '\'' + ", PCtoKBChangeDate='" + PCtoKBChangeDate + '\'' + ", GroupName='" + GroupName + '\'' + ", InsInvType='" + InsInvType + '\'' + '}';
        }
    }

    /**
     * Extends BaseResult directly rather than BaseMemberInfoBean, so its 18 fields are its own
     * even where they share names with base-record fields such as MemberID, the Cur* address group
     * and the bank fields. To move values between this bean and a base record, a caller has to
     * copy them field by field through the accessors.
     */
    public static class UpdMemberInfoBean extends BaseResult {


        /**
         * Every field starts as "", so a bean that is only partly filled still returns empty
         * strings, not null, for the fields that were never set.
         */
        private String MemberID = "";
        private String EmailAddress = "";
        private String PhoneNo = "";
        private String OrgPhoneNo = "";
        private String MobileNo = "";
        private String CurZipCode = "";
        private String CurCity = "";
        private String CurTown = "";
        private String CurNeighbor = "";
        private String CurRoad = "";
        private String CurAddress = "";
        private String CurCountry = "";
        private String BankNo = "";
        private String BankBranch = "";
        private String BankAccount = "";
        private String AccountName = "";
        private String AccountIdNo = "";
        private String UserLogName = "";

        /**
         * Accessors follow the same alphabetical getter-then-setter layout as the other beans.
         */
        public String getAccountIdNo() {
            return AccountIdNo;
        }

        public String getAccountName() {
            return AccountName;
        }

        public String getBankAccount() {
            return BankAccount;
        }

        public String getBankBranch() {
            return BankBranch;
        }

        public String getBankNo() {
            return BankNo;
        }

        public String getCurAddress() {
            return CurAddress;
        }

        public String getCurCity() {
            return CurCity;
        }

        public String getCurCountry() {
            return CurCountry;
        }

        public String getCurNeighbor() {
            return CurNeighbor;
        }

        public String getCurRoad() {
            return CurRoad;
        }

        public String getCurTown() {
            return CurTown;
        }

        public String getCurZipCode() {
            return CurZipCode;
        }

        public String getEmailAddress() {
            return EmailAddress;
        }

        public String getMemberID() {
            return MemberID;
        }

        public String getMobileNo() {
            return MobileNo;
        }

        public String getOrgPhoneNo() {
            return OrgPhoneNo;
        }

        public String getPhoneNo() {
            return PhoneNo;
        }

        public String getUserLogName() {
            return UserLogName;
        }

        /**
         * Setters store values unchanged, with no validation or null check.
         */
        public void setAccountIdNo(String accountIdNo) {
            AccountIdNo = accountIdNo;
        }

        public void setAccountName(String accountName) {
            AccountName = accountName;
        }

        public void setBankAccount(String bankAccount) {
            BankAccount = bankAccount;
        }

        public void setBankBranch(String bankBranch) {
            BankBranch = bankBranch;
        }

        public void setBankNo(String bankNo) {
            BankNo = bankNo;
        }

        public void setCurAddress(String curAddress) {
            CurAddress = curAddress;
        }

        public void setCurCity(String curCity) {
            CurCity = curCity;
        }

        public void setCurCountry(String curCountry) {
            CurCountry = curCountry;
        }

        public void setCurNeighbor(String curNeighbor) {
            CurNeighbor = curNeighbor;
        }

        public void setCurRoad(String curRoad) {
            CurRoad = curRoad;
        }

        public void setCurTown(String curTown) {
            CurTown = curTown;
        }

        public void setCurZipCode(String curZipCode) {
            CurZipCode = curZipCode;
        }

        public void setEmailAddress(String emailAddress) {
            EmailAddress = emailAddress;
        }

        public void setMemberID(String memberID) {
            MemberID = memberID;
        }

        public void setMobileNo(String mobileNo) {
            MobileNo = mobileNo;
        }

        public void setOrgPhoneNo(String orgPhoneNo) {
            OrgPhoneNo = orgPhoneNo;
        }

        public void setPhoneNo(String phoneNo) {
            PhoneNo = phoneNo;
        }

        public void setUserLogName(String userLogName) {
            UserLogName = userLogName;
        }

        @Override
        public String toString() {
            // Prints all 18 fields in declaration order, each in single quotes, and leaves out
            // inherited BaseResult members. A fresh bean prints UpdMemberInfoBean{MemberID='',
            // EmailAddress='', …, UserLogName=''}.
            return "UpdMemberInfoBean{" + "MemberID='" + MemberID + '\'' + ", EmailAddress='" + EmailAddress + '\'' + ", PhoneNo='" + PhoneNo + '\'' + ", OrgPhoneNo='" + OrgPhoneNo + '\'' + ", MobileNo='" + MobileNo + '\'' + ", CurZipCode='" + CurZipCode + '\'' + ", CurCity='" + CurCity + '\'' + ", CurTown='" + CurTown + '\'' + ", CurNeighbor='" + CurNeighbor + '\'' + ", CurRoad='" + CurRoad + '\'' + ", CurAddress='" + CurAddress + '\'' + ", CurCountry='" + CurCountry + '\'' + ", BankNo='" + BankNo + '\'' + ", BankBranch='" + BankBranch + '\'' + ", BankAccount='" + BankAccount + '\'' + ", AccountName='" + AccountName + '\'' + ", AccountIdNo='" + AccountIdNo + '\'' + ", UserLogName='" + UserLogName + '\'' + '}';
        }
    }

}
