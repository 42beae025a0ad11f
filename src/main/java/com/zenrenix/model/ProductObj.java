/*
 * Defines the product-catalogue data holders as nested classes. ImagesBean holds a picture URL and
 * is the root of the hierarchy. ProductListBean extends it as the core product record. The
 * quick-order, detail, favourite and popular-item types each extend that record.
 * ProductCategoryBean holds one product and can act as a comparator that orders categories by
 * code. Gson @SerializedName aliases let several JSON key spellings fill the same field. Apart
 * from that comparator and the stock-quantity setter pair, the methods only store, return and
 * print values.
 */
package com.zenrenix.model;

import com.google.gson.annotations.SerializedName;

import java.util.Comparator;
import java.util.List;

/**
 * ProductObj has no fields of its own and only serves as a container. The static nested classes
 * can be created without an instance of it. ProductQuickOrderBean, ProductPopularCategoryListBean
 * and ProductPopularBean are inner classes, so they need an enclosing instance, as in new
 * ProductObj().new ProductPopularBean().
 */
public class ProductObj {

    /**
     * 商品類別清單
     */
    public static class ProductCategoryBean implements Comparator<ProductCategoryBean> {
        /**
         * This is the only field compare reads. It starts as an empty string rather than null, so
         * compare and toString work on a freshly created instance.
         */
        private String CateCode = "";   //#類別編號
        private String Category = "";   //#類別名稱
        private String CategoryPic = "";    //#類別圖示
        private String CategoryDescription = "";    //類別說明
        private String ParentCategoryID = "";   //父類別
        /**
         * A plain int that stays 0 until set. Sorting with compare ignores it and uses CateCode
         * alone.
         */
        private int CategoryIndex = 0;  //#類別索引
        /**
         * Holds one product record, not a list. It is created up front, so getProductListBean
         * returns a usable object on a fresh instance unless a caller has set it to null.
         */
        private ProductListBean ProductListBean = new ProductListBean();

        public String getCateCode() {
            return CateCode;
        }

        public void setCateCode(String cateCode) {
            CateCode = cateCode;
        }

        public String getCategory() {
            return Category;
        }

        public void setCategory(String category) {
            Category = category;
        }

        public String getCategoryPic() {
            return CategoryPic;
        }

        public void setCategoryPic(String categoryPic) {
            CategoryPic = categoryPic;
        }

        public String getCategoryDescription() {
            return CategoryDescription;
        }

        public void setCategoryDescription(String categoryDescription) {
            CategoryDescription = categoryDescription;
        }

        public String getParentCategoryID() {
            return ParentCategoryID;
        }

        public void setParentCategoryID(String parentCategoryID) {
            ParentCategoryID = parentCategoryID;
        }

        public int getCategoryIndex() {
            return CategoryIndex;
        }

        public void setCategoryIndex(int categoryIndex) {
            CategoryIndex = categoryIndex;
        }

        public ProductListBean getProductListBean() {
            return ProductListBean;
        }

        public void setProductListBean(ProductListBean productListBean) {
            ProductListBean = productListBean;
        }

        /**
         * The nested ProductListBean is printed through its own toString, which leaves out the
         * PicURL it inherits.
         */
        @Override
        public String toString() {
            return "ProductCategoryBean{" +
                    "CateCode='" + CateCode + '\'' +
                    ", Category='" + Category + '\'' +
                    ", CategoryPic='" + CategoryPic + '\'' +
                    ", CategoryDescription='" + CategoryDescription + '\'' +
                    ", ParentCategoryID='" + ParentCategoryID + '\'' +
                    ", CategoryIndex=" + CategoryIndex +
                    ", ProductListBean=" + ProductListBean +
                    '}';
        }

        /**
         * Ignores this instance's fields, so any ProductCategoryBean, even a blank new one, can be
         * passed as the comparator to a sort. Comparing Obj2 to Obj1 and then inverting the sign
         * gives -1, 0 or 1 in ascending CateCode order.
         */
        @Override
        public int compare(ProductCategoryBean Obj1, ProductCategoryBean Obj2) {
            //由小至大排序
            int nResult = 0;
            // Codes are compared as strings, not numbers. With Obj1 "10" and Obj2 "9",
            // "9".compareTo("10") is positive, so nResult becomes -1 and "10" sorts before "9". A
            // null CateCode on either side throws NullPointerException.
            nResult = Obj2.getCateCode().compareTo(Obj1.getCateCode());
            if (0 != nResult) {
                if (nResult > 0) {
                    nResult = -1;
                } else {
                    nResult = 1;
                }
            }
            // Equal codes return 0, so a stable sort such as List.sort keeps such entries in their
            // incoming order.
            return nResult;
        }
    }

    /**
     * 某類別商品清單
     */
    public static class ProductListBean extends ImagesBean {
        private String CategoryID = "";     //#類別編號
        private String ProductNo = "";      //#商品編號
        /**
         * Gson fills this field from either ProductName or Name when reading JSON, and always
         * writes it back as ProductName.
         */
        @SerializedName(value = "ProductName", alternate = {"Name"})
        private String ProductName = "";    //#商品名稱
        private String Unit = "";       //單位
        /**
         * Prices are kept as text with a "0.00" default, so any arithmetic needs the caller to
         * parse them first.
         */
        private String RetailPrice = "0.00";       //#商品零售價
        private String MemberPrice = "0.00";       //#商品會員價
        private String PV = "";     //PV值
        private String Currency = "";       //幣別
        private String ProductDescription = "";     //#商品簡述
        private String CurrencySign = "";   //幣別圖示
        /**
         * Defaults to 999 when nothing sets it. The int UnShipedQty below has no initializer and
         * so starts at 0.
         */
        private int StockQty = 999; //#庫存量
        private int UnShipedQty;   //未出貨量

        /**
         * This setter is named StockQty, not setStockQty. setStockQty exists only on
         * ProductQuickOrderBean, where it calls this one.
         */
        public void StockQty(int stockQty) {
            StockQty = stockQty;
        }

        public String getCategoryID() {
            return CategoryID;
        }

        public void setCategoryID(String categoryID) {
            CategoryID = categoryID;
        }

        public String getProductNo() {
            return ProductNo;
        }

        public void setProductNo(String productNo) {
            ProductNo = productNo;
        }

        public String getProductName() {
            return ProductName;
        }

        public void setProductName(String productName) {
            ProductName = productName;
        }

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String unit) {
            Unit = unit;
        }

        public String getRetailPrice() {
            return RetailPrice;
        }

        public void setRetailPrice(String retailPrice) {
            RetailPrice = retailPrice;
        }

        public String getMemberPrice() {
            return MemberPrice;
        }

        public void setMemberPrice(String memberPrice) {
            MemberPrice = memberPrice;
        }

        public String getPV() {
            return PV;
        }

        public void setPV(String PV) {
            this.PV = PV;
        }

        public String getCurrency() {
            return Currency;
        }

        public void setCurrency(String currency) {
            Currency = currency;
        }

        public String getProductDescription() {
            return ProductDescription;
        }

        public void setProductDescription(String productDescription) {
            ProductDescription = productDescription;
        }

        public String getCurrencySign() {
            return CurrencySign;
        }

        public void setCurrencySign(String currencySign) {
            CurrencySign = currencySign;
        }

        public int getStockQty() {
            return StockQty;
        }

        public int getUnShipedQty() {
            return UnShipedQty;
        }

        public void setUnShipedQty(int unShipedQty) {
            UnShipedQty = unShipedQty;
        }

        /**
         * Lists every field declared here but not the PicURL inherited from ImagesBean.
         */
        @Override
        public String toString() {
            return "ProductListBean{" +
                    "CategoryID='" + CategoryID + '\'' +
                    ", ProductNo='" + ProductNo + '\'' +
                    ", ProductName='" + ProductName + '\'' +
                    ", Unit='" + Unit + '\'' +
                    ", RetailPrice='" + RetailPrice + '\'' +
                    ", MemberPrice='" + MemberPrice + '\'' +
                    ", PV='" + PV + '\'' +
                    ", Currency='" + Currency + '\'' +
                    ", ProductDescription='" + ProductDescription + '\'' +
                    ", CurrencySign='" + CurrencySign + '\'' +
                    ", StockQty=" + StockQty +
                    ", UnShipedQty=" + UnShipedQty +
                    '}';
        }
    }

    /**
     * As the root of the product classes, this gives every ProductListBean subclass a PicURL.
     * ProductDetailBean also holds a list of plain ImagesBean entries.
     */
    public static class ImagesBean {
        /**
         * Any of the four JSON keys fills this one field, so the same class reads image data from
         * responses that name the key differently. Gson always writes it as PicURL. With no
         * initializer, it stays null when no key matches.
         */
        @SerializedName(value = "PicURL", alternate = {"ImgURL", "ImageURL", "ProductImage"})
        private String PicURL;  //#商品圖片

        public String getPicURL() {
            return PicURL;
        }

        public void setPicURL(String picURL) {
            PicURL = picURL;
        }

        @Override
        public String toString() {
            return "ImagesBean{" +
                    "PicURL='" + PicURL + '\'' +
                    '}';
        }
    }

    /**
     * 快速訂購商品
     */
    public class ProductQuickOrderBean extends ProductListBean {
        // StockQty is ProductListBean's field; a second one here made Gson refuse the class.
        private String ComputeFlag = "";    //#是否列入計算
        /**
         * Quantity is stored as text with a default of "1", so a new quick-order line starts at
         * one unit until a caller changes it.
         */
        private String Qty = "1";     //#購買數量
        /**
         * The checked state is a string starting at "N", not a boolean, so callers compare it as
         * text.
         */
        private String isChecked = "N";   //#是否勾選

        public String getQty() {
            return Qty;
        }

        public void setQty(String qty) {
            Qty = qty;
        }

        public String getIsChecked() {
            return isChecked;
        }

        public void setIsChecked(String isChecked) {
            this.isChecked = isChecked;
        }

        /**
         * StockQty is private in ProductListBean, so this subclass can only write it through the
         * inherited StockQty(int) method.
         */
        public void setStockQty(int stockQty) {
            StockQty(stockQty);
        }


        public String getComputeFlag() {
            return ComputeFlag;
        }

        public void setComputeFlag(String ComputeFlag) {
            this.ComputeFlag = ComputeFlag;
        }

        /**
         * Prints StockQty and the three fields declared here, none of the other inherited product fields.
         */
        @Override
        public String toString() {
            return "ProductQuickOrderBean{" +
                    "StockQty=" + getStockQty() +
                    ", ComputeFlag='" + ComputeFlag + '\'' +
                    ", Qty='" + Qty + '\'' +
                    ", isChecked='" + isChecked + '\'' +
                    '}';
        }
    }

    /**
     * Inside FavBean, the simple name Index2 refers to that class's String field, because Java
     * prefers a variable over a type with the same name. Code there must therefore write
     * ProductObj.Index2.InCart to reach this constant.
     */
    public interface Index2 {
        String InCart = "inCart";       //商品是否放入購物車
    }

    /**
     * 商品明細
     */
    public static class ProductDetailBean extends ProductListBean {
        /**
         * An extra string kept alongside the product fields. The toString below leaves it out, and
         * it also leaves out every inherited product field.
         */
        private String Result = "";
        private String ProductFeature = ""; //#商品特色
        private String ProductSpec = "";    //#商品規格
        private String ProductNotice = "";  //#商品注意告示
        private String ProductRemark = "";  //#商品備註

        /**
         * ProductQuickOrderBean declares its own ComputeFlag. Neither class extends the other, so
         * the two fields are unrelated.
         */
        private String ComputeFlag = "";    //#是否列入計算
        private String OnShelf = "";    //商品是否上架
        private String IsOrderProd = "";    //有無在商品訂購日期內
        /**
         * The start and end order dates are raw strings; nothing in this class parses or compares
         * them.
         */
        private String IsOrdersDate = "";       //商品開始訂購日期
        private String IsOrdereDate = "";       //商品結束訂購日期
        private String ProductType = "";    //商品類型

        /**
         * Stays null until set or filled from JSON, so callers must check it before iterating.
         */
        private List<ImagesBean> Images = null; //#商品圖片清單
        /**
         * Created eagerly so getFavBean is not null on a fresh object. A FavBean is itself a full
         * product record plus member-list fields.
         */
        private FavBean FavBean = new FavBean();    //#常用清單資料

        public String getProductFeature() {
            return ProductFeature;
        }

        public void setProductFeature(String productFeature) {
            ProductFeature = productFeature;
        }

        public String getProductSpec() {
            return ProductSpec;
        }

        public void setProductSpec(String productSpec) {
            ProductSpec = productSpec;
        }

        public String getProductNotice() {
            return ProductNotice;
        }

        public void setProductNotice(String productNotice) {
            ProductNotice = productNotice;
        }

        public String getProductRemark() {
            return ProductRemark;
        }

        public void setProductRemark(String productRemark) {
            ProductRemark = productRemark;
        }

        public String getComputeFlag() {
            return ComputeFlag;
        }

        public void setComputeFlag(String ComputeFlag) {
            this.ComputeFlag = ComputeFlag;
        }

        public String getOnShelf() {
            return OnShelf;
        }

        public void setOnShelf(String onShelf) {
            this.OnShelf = onShelf;
        }

        public String getIsOrderProd() {
            return IsOrderProd;
        }

        public void setIsOrderProd(String isOrderProd) {
            IsOrderProd = isOrderProd;
        }

        public String getIsOrdersDate() {
            return IsOrdersDate;
        }

        public void setIsOrdersDate(String ordersDate) {
            IsOrdersDate = ordersDate;
        }

        public String getIsOrdereDate() {
            return IsOrdereDate;
        }

        public void setIsOrdereDate(String ordereDate) {
            IsOrdereDate = ordereDate;
        }

        public String getProductType() {
            return ProductType;
        }

        public void setProductType(String productType) {
            ProductType = productType;
        }

        public List<ImagesBean> getImages() {
            return Images;
        }

        public void setImages(List<ImagesBean> images) {
            Images = images;
        }

        public String getResult() {
            return Result;
        }

        public void setResult(String result) {
            Result = result;
        }

        public FavBean getFavBean() {
            return FavBean;
        }

        public void setFavBean(FavBean favBean) {
            FavBean = favBean;
        }

        /**
         * Replaces the held FavBean with a blank one rather than clearing its fields, so any other
         * reference to the old object keeps its values.
         */
        public void setNewFavBean() {
            FavBean = new FavBean();
        }

        @Override
        public String toString() {
            return "ProductDetailBean{" +
                    "ProductFeature='" + ProductFeature + '\'' +
                    ", ProductSpec='" + ProductSpec + '\'' +
                    ", ProductNotice='" + ProductNotice + '\'' +
                    ", ProductRemark='" + ProductRemark + '\'' +
                    ", ComputeFlag='" + ComputeFlag + '\'' +
                    ", OnShelf='" + OnShelf + '\'' +
                    ", IsOrderProd='" + IsOrderProd + '\'' +
                    ", IsOrdersDate='" + IsOrdersDate + '\'' +
                    ", IsOrdereDate='" + IsOrdereDate + '\'' +
                    ", ProductType='" + ProductType + '\'' +
                    ", Images=" + Images +
                    ", FavBean=" + FavBean +
                    '}';
        }
    }

    //常用清單資料
    public static class FavBean extends ProductListBean {
        /**
         * Every member-list field here is a string defaulting to empty. These fields sit on top of
         * the full set of inherited product fields.
         */
        private String MemberID = "";   //#會員帳號
        private String Type = "";       //#型態
        private String SubName = "";	//#子名稱
        private String PageTag = "";	//#頁面標籤
        private String Index1 = "";
        private String Index2 = "";	//見 Index2.InCart
        private String Index3 = "";

        public String getMemberID() {
            return MemberID;
        }

        public void setMemberID(String memberID) {
            MemberID = memberID;
        }

        public String getType() {
            return Type;
        }

        public void setType(String type) {
            Type = type;
        }

        public String getSubName() {
            return SubName;
        }

        public void setSubName(String subName) {
            SubName = subName;
        }

        public String getPageTag() {
            return PageTag;
        }

        public void setPageTag(String pageTag) {
            PageTag = pageTag;
        }

        public String getIndex1() {
            return Index1;
        }

        public void setIndex1(String index1) {
            Index1 = index1;
        }

        public String getIndex2() {
            return Index2;
        }

        public void setIndex2(String index2) {
            Index2 = index2;
        }

        public String getIndex3() {
            return Index3;
        }

        public void setIndex3(String index3) {
            Index3 = index3;
        }

        /**
         * Prints only the fields declared in FavBean, none of the inherited product fields or
         * PicURL.
         */
        @Override
        public String toString() {
            return "FavBean{" +
                    "MemberID='" + MemberID + '\'' +
                    ", Type='" + Type + '\'' +
                    ", SubName='" + SubName + '\'' +
                    ", PageTag='" + PageTag + '\'' +
                    ", Index1='" + Index1 + '\'' +
                    ", Index2='" + Index2 + '\'' +
                    ", Index3='" + Index3 + '\'' +
                    '}';
        }
    }

    /**
     * Does not extend ProductListBean, so a keyword entry carries no product or image fields.
     */
    public static class PopularKeywordBean {
        private String Keyword = "";
        /**
         * Gson reads either IsSelected or isSelected and writes IsSelected, while the Java field
         * keeps the lowercase name.
         */
        @SerializedName(value = "IsSelected",alternate = "isSelected")
        private String isSelected = "";

        public String getKeyword() {
            return Keyword;
        }

        public void setKeyword(String keyword) {
            Keyword = keyword;
        }

        public String getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(String isSelected) {
            this.isSelected = isSelected;
        }

        @Override
        public String toString() {
            return "PopularKeywordBean{" +
                    "Keyword='" + Keyword + '\'' +
                    ", isSelected='" + isSelected + '\'' +
                    '}';
        }
    }

    /**
     * 依產品主類別取商品熱銷清單
     */
    public class ProductPopularCategoryListBean {
        private String MainCategoryID = "";
        private String MainCategoryName = "";
        /**
         * Null by default, so getList returns null when the response carries no list. The field
         * shares the name List with the java.util.List type, and the accessors spell that type out
         * in full.
         */
        private List<ProductPopularBean> List = null;

        public String getMainCategoryID() {
            return MainCategoryID;
        }

        public void setMainCategoryID(String mainCategoryID) {
            MainCategoryID = mainCategoryID;
        }

        public String getMainCategoryName() {
            return MainCategoryName;
        }

        public void setMainCategoryName(String mainCategoryName) {
            MainCategoryName = mainCategoryName;
        }

        public java.util.List<ProductPopularBean> getList() {
            return List;
        }

        public void setList(java.util.List<ProductPopularBean> list) {
            List = list;
        }

        @Override
        public String toString() {
            return "ProductPopularCategoryListBean{" +
                    "MainCategoryID='" + MainCategoryID + '\'' +
                    ", MainCategoryName='" + MainCategoryName + '\'' +
                    ", List=" + List +
                    '}';
        }
    }

    /**
     * An inner class, so instances need an enclosing ProductObj. It adds a category name to the
     * full product record it inherits.
     */
    public class ProductPopularBean extends ProductListBean {
        private String CategoryName = "";  //類別名稱

        public String getCategoryName() {
            return CategoryName;
        }

        public void setCategoryName(String categoryName) {
            CategoryName = categoryName;
        }

        /**
         * Prints only CategoryName; the inherited product fields and PicURL are not shown.
         */
        @Override
        public String toString() {
            return "ProductPopularBean{" +
                    "CategoryName='" + CategoryName + '\'' +
                    '}';
        }
    }
}
