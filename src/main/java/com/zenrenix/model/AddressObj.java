/*
 * Models a three-level address tree as beans. An AddressBean for one country holds a list of
 * Address1Bean entries, and each of those holds a list of CodeTypeBean entries for the level
 * below. Both member classes are non-static inner classes, so an instance needs an enclosing
 * AddressObj, as in new AddressObj().new AddressBean().
 */
package com.zenrenix.model;

import java.util.List;

public class AddressObj {

    //国家-省-市
    public class AddressBean extends BaseResult {


        private String Country;//国家ID
        private String CountryName;//国家名称
        /**
         * The constructor does not set this list, so getAddress1 returns null until setAddress1 is
         * called.
         */
        private List<Address1Bean> Address1;

        public AddressBean() {
            Country = "";
            CountryName = "";
        }

        @Override
        public String toString() {
            return "AddressBean{" +
                    "Country='" + Country + '\'' +
                    ", CountryName='" + CountryName + '\'' +
                    ", Address1=" + Address1 +
                    '}';
        }

        public List<Address1Bean> getAddress1() {
            return Address1;
        }

        public String getCountry() {
            return Country;
        }

        public String getCountryName() {
            return CountryName;
        }

        public void setAddress1(List<Address1Bean> address1) {
            Address1 = address1;
        }

        public void setCountry(String country) {
            Country = country;
        }

        public void setCountryName(String countryName) {
            CountryName = countryName;
        }

    }

    /**
     * Inherits CodeId, CodeName, ImageURL and Style from CodeTypeBean and adds the child list; its
     * toString prints only Address2, not the inherited fields.
     */
    public class Address1Bean extends CodeTypeBean {

        private List<CodeTypeBean> Address2;

        public List<CodeTypeBean> getAddress2() {
            return Address2;
        }

        public void setAddress2(List<CodeTypeBean> address2) {
            Address2 = address2;
        }

        @Override
        public String toString() {
            return "Address1Bean{" +
                    "Address2=" + Address2 +
                    '}';
        }
    }
}
