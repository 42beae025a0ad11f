/*
 * Groups three menu beans: a category record that inherits organization fields and doubles as a
 * comparator ordering by RegionNo, a caption and content record, and the organization record
 * itself. Category equality and hashing rely on five text fields only, and every string field
 * starts empty so getters avoid null until a setter stores one.
 */
package com.zenrenix.model;

import java.util.Comparator;
import java.util.Objects;

/**
 * Only a holder for the nested types; it has no fields or methods of its own.
 */
public class MenuObj {

    /**
     * Static, so it can be created without a MenuObj instance; the inherited RegionNo is what
     * compare orders by, and any instance can serve as the comparator since compare reads only its
     * two arguments.
     */
    public static class MenuCategoryBean extends MenuOrganizationBean  implements Comparator<MenuCategoryBean> {

        /**
         * All string fields default to an empty string and HasChildren to false, so a freshly
         * built bean is valid input to equals, hashCode and toString.
         */
        private String CategoryID="";
        private String CategoryType="";
        private String ParentCategoryID="";
        private String CategoryShortName="";
        private String CategoryPicture="";
        private String URL = "";
        private String URL2 = "";
        private String MemberunLogin ="";
        private String MemberLogin ="";
        private String NewPage ="";
        private String UrlInvalid = "";
        private String IsFooter = "";
        private String CategoryDescription="";
        private String Type="";
        private boolean HasChildren = false;
        private String FrontFunctionID="";
        private String IsExternal="";

        /**
         * Leaves every field at its declared default.
         */
        public MenuCategoryBean() {
        }

        public String getCategoryDescription() {
            return CategoryDescription;
        }
        public String getCategoryID() {
            return CategoryID;
        }
        public String getCategoryPicture() {
            return CategoryPicture;
        }
        public String getCategoryShortName() {
            return CategoryShortName;
        }
        public String getCategoryType() {
            return CategoryType;
        }
        public String getFrontFunctionID() {
            return FrontFunctionID;
        }
        /**
         * Uses the get prefix for a boolean, so callers reach it as getHasChildren.
         */
        public boolean getHasChildren() {
            return HasChildren;
        }
        public String getIsExternal() {
            return IsExternal;
        }
        public String getIsFooter() {
            return IsFooter;
        }
        public String getMemberLogin() {
            return MemberLogin;
        }
        public String getMemberunLogin() {
            return MemberunLogin;
        }
        public String getNewPage() {
            return NewPage;
        }
        public String getParentCategoryID() {
            return ParentCategoryID;
        }
        public String getType() {
            return Type;
        }
        public String getURL() {
            return URL;
        }
        public String getURL2() {
            return URL2;
        }
        public String getUrlInvalid() {
            return UrlInvalid;
        }
        public void setCategoryDescription(String categoryDescription) {
            CategoryDescription = categoryDescription;
        }
        public void setCategoryID(String categoryID) {
            CategoryID = categoryID;
        }
        public void setCategoryPicture(String categoryPicture) {
            CategoryPicture = categoryPicture;
        }
        public void setCategoryShortName(String categoryShortName) {
            CategoryShortName = categoryShortName;
        }
        public void setCategoryType(String categoryType) {
            CategoryType = categoryType;
        }
        public void setFrontFunctionID(String frontFunctionID) {
            FrontFunctionID = frontFunctionID;
        }
        public void setHasChildren(boolean hasChildren) {
            HasChildren = hasChildren;
        }
        public void setIsExternal(String isExternal) {
            IsExternal = isExternal;
        }
        public void setIsFooter(String isFooter) {
            IsFooter = isFooter;
        }
        public void setMemberLogin(String memberLogin) {
            MemberLogin = memberLogin;
        }
        public void setMemberunLogin(String memberunLogin) {
            MemberunLogin = memberunLogin;
        }
        public void setNewPage(String newPage) {
            NewPage = newPage;
        }
        public void setParentCategoryID(String parentCategoryID) {
            ParentCategoryID = parentCategoryID;
        }
        public void setType(String type) {
            Type = type;
        }
        public void setURL(String URL) {
            this.URL = URL;
        }
        public void setURL2(String URL2) {
            this.URL2 = URL2;
        }
        public void setUrlInvalid(String urlInvalid) {
            UrlInvalid = urlInvalid;
        }
        /**
         * Two categories are equal when ParentCategoryID, MemberunLogin, MemberLogin, URL and
         * CategoryShortName all match; CategoryID, Type and the inherited organization fields are
         * ignored, so two entries with different IDs but the same parent, login texts, URL and
         * short name count as duplicates, for example in a HashSet.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // instanceof also admits subclasses of MenuCategoryBean and rejects null without a
            // separate check.
            if (!(o instanceof MenuCategoryBean)) return false;
            MenuCategoryBean that = (MenuCategoryBean) o;
            // Calls equals on this object's values, so a field set to null here throws
            // NullPointerException, while a null in the other object just yields false.
            return getParentCategoryID().equals(that.getParentCategoryID()) &&
                    getMemberunLogin().equals(that.getMemberunLogin()) &&
                    getMemberLogin().equals(that.getMemberLogin()) &&
                    getURL().equals(that.getURL()) &&
                    getCategoryShortName().equals(that.getCategoryShortName());
        }
        /**
         * Hashes exactly the five fields equals compares, keeping equal beans in the same hash
         * bucket; change both methods together. Objects.hash accepts null fields.
         */
        @Override
        public int hashCode() {
            return Objects.hash(
                    getParentCategoryID(), getMemberunLogin(),
                    getMemberLogin(), getURL(),
                    getCategoryShortName() );
        }
        /**
         * Lists the category's own fields except IsExternal; inherited organization values such as
         * RegionNo do not appear.
         */
        @Override
        public String toString() {
            return "MenuCategoryBean{" +
                    "CategoryID='" + CategoryID + '\'' +
                    ", CategoryType='" + CategoryType + '\'' +
                    ", ParentCategoryID='" + ParentCategoryID + '\'' +
                    ", CategoryShortName='" + CategoryShortName + '\'' +
                    ", CategoryPicture='" + CategoryPicture + '\'' +
                    ", URL='" + URL + '\'' +
                    ", URL2='" + URL2 + '\'' +
                    ", MemberunLogin='" + MemberunLogin + '\'' +
                    ", MemberLogin='" + MemberLogin + '\'' +
                    ", NewPage='" + NewPage + '\'' +
                    ", UrlInvalid='" + UrlInvalid + '\'' +
                    ", IsFooter='" + IsFooter + '\'' +
                    ", CategoryDescription='" + CategoryDescription + '\'' +
                    ", Type='" + Type + '\'' +
                    ", HasChildren=" + HasChildren +
                    ", FrontFunctionID='" + FrontFunctionID + '\'' +
                    '}';
        }
        /**
         * Orders ascending by RegionNo using String.compareTo, so comparison is by character, not
         * number: "10" sorts before "9". Both arguments need a non-null RegionNo.
         */
        @Override
        public int compare(MenuCategoryBean o1, MenuCategoryBean o2) {
            // Compares in reverse argument order, so a positive value here means o2's RegionNo is
            // larger.
            int compRet = o2.getRegionNo().compareTo(o1.getRegionNo());
            // Equal RegionNo values, including two empty defaults, tie and keep their relative
            // order under a stable sort such as List.sort.
            if(compRet == 0)
                return 0;
            // Flipping the sign restores ascending order: o1 "A" and o2 "B" give
            // "B".compareTo("A") = 1, so the result is -1 and "A" comes first; every nonzero
            // result collapses to -1 or 1.
            return compRet > 0 ? -1 : 1;
        }
    }

    /**
     * Not static, so it can only be created through an existing MenuObj, as outer.new
     * MenuContentBean(); unlike the two static beans it cannot be built on its own.
     */
    public class MenuContentBean {
        private String Caption;
        private String Content;
        private String Picture;
        private String FileURL;

        /**
         * Sets all four fields to empty strings, the same starting state the other beans get from
         * field initializers.
         */
        public MenuContentBean() {
            this.Caption = "";
            this.Content = "";
            this.Picture = "";
            this.FileURL = "";
        }

        public String getCaption() {
            return Caption;
        }

        public String getContent() {
            return Content;
        }

        public String getFileURL() {
            return FileURL;
        }

        public String getPicture() {
            return Picture;
        }

        public void setCaption(String caption) {
            Caption = caption;
        }

        public void setContent(String content) {
            Content = content;
        }

        public void setFileURL(String fileURL) {
            FileURL = fileURL;
        }

        public void setPicture(String picture) {
            Picture = picture;
        }

        /**
         * Prints all four fields as stored.
         */
        @Override
        public String toString() {
            return "MenuContentBean{" +
                    "Caption='" + Caption + '\'' +
                    ", Content='" + Content + '\'' +
                    ", Picture='" + Picture + '\'' +
                    ", FileURL='" + FileURL + '\'' +
                    '}';
        }
    }


    /**
     * Static base class for MenuCategoryBean, also usable alone; it holds region, company, contact
     * and two shipping-organization pairs as strings.
     */
    public static class MenuOrganizationBean{

        /**
         * Every field defaults to an empty string, which is what MenuCategoryBean.compare sees as
         * RegionNo until setRegionNo runs.
         */
        private String  RegionNo="";
        private String  RegionName="";
        private String  OrgNo="";
        private String  CompanyName="";
        private String  CompanyNames="";
        private String  CompanyAddr="";
        private String  ContactPhone = "";
        private String ContactEmail = "";
        private String FaxNo="";

        private String BusinessHours="";

        private String ShipOrgNo="";
        private String ShipOrgCompanyNames="";
        private String ShipOrgNo2="";
        private String ShipOrgCompanyNames2="";

        public MenuOrganizationBean() {
        }

        public String getBusinessHours() {
            return BusinessHours;
        }

        public String getCompanyAddr() {
            return CompanyAddr;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public String getCompanyNames() {
            return CompanyNames;
        }

        public String getContactEmail() {
            return ContactEmail;
        }

        public String getContactPhone() {
            return ContactPhone;
        }

        public String getFaxNo() {
            return FaxNo;
        }

        public String getOrgNo() {
            return OrgNo;
        }

        public String getRegionName() {
            return RegionName;
        }

        /**
         * Read by MenuCategoryBean.compare on both arguments; a null stored through setRegionNo
         * makes that comparison throw.
         */
        public String getRegionNo() {
            return RegionNo;
        }

        public String getShipOrgCompanyNames() {
            return ShipOrgCompanyNames;
        }

        public String getShipOrgCompanyNames2() {
            return ShipOrgCompanyNames2;
        }

        public String getShipOrgNo() {
            return ShipOrgNo;
        }

        public String getShipOrgNo2() {
            return ShipOrgNo2;
        }

        public void setBusinessHours(String businessHours) {
            BusinessHours = businessHours;
        }

        public void setCompanyAddr(String companyAddr) {
            CompanyAddr = companyAddr;
        }

        public void setCompanyName(String companyName) {
            CompanyName = companyName;
        }

        public void setCompanyNames(String companyNames) {
            CompanyNames = companyNames;
        }

        public void setContactEmail(String contactEmail) {
            ContactEmail = contactEmail;
        }

        public void setContactPhone(String contactPhone) {
            ContactPhone = contactPhone;
        }

        public void setFaxNo(String faxNo) {
            FaxNo = faxNo;
        }

        public void setOrgNo(String orgNo) {
            OrgNo = orgNo;
        }

        public void setRegionName(String regionName) {
            RegionName = regionName;
        }

        public void setRegionNo(String regionNo) {
            RegionNo = regionNo;
        }

        public void setShipOrgCompanyNames(String shipOrgCompanyNames) {
            ShipOrgCompanyNames = shipOrgCompanyNames;
        }

        public void setShipOrgCompanyNames2(String shipOrgCompanyNames2) {
            ShipOrgCompanyNames2 = shipOrgCompanyNames2;
        }

        public void setShipOrgNo(String shipOrgNo) {
            ShipOrgNo = shipOrgNo;
        }

        public void setShipOrgNo2(String shipOrgNo2) {
            ShipOrgNo2 = shipOrgNo2;
        }

        /**
         * Shows only these organization fields; for a MenuCategoryBean this method is overridden,
         * so these values go unprinted.
         */
        @Override
        public String toString() {
            return "MenuOrganizationBean{" +
                    "RegionNo='" + RegionNo + '\'' +
                    ", RegionName='" + RegionName + '\'' +
                    ", OrgNo='" + OrgNo + '\'' +
                    ", CompanyName='" + CompanyName + '\'' +
                    ", CompanyNames='" + CompanyNames + '\'' +
                    ", CompanyAddr='" + CompanyAddr + '\'' +
                    ", ContactPhone='" + ContactPhone + '\'' +
                    ", ContactEmail='" + ContactEmail + '\'' +
                    ", FaxNo='" + FaxNo + '\'' +
                    ", BusinessHours='" + BusinessHours + '\'' +
                    ", ShipOrgNo='" + ShipOrgNo + '\'' +
                    ", ShipOrgCompanyNames='" + ShipOrgCompanyNames + '\'' +
                    ", ShipOrgNo2='" + ShipOrgNo2 + '\'' +
                    ", ShipOrgCompanyNames2='" + ShipOrgCompanyNames2 + '\'' +
                    '}';
        }
    }




}
