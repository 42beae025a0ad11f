/*
 * Groups the beans for cart requests and responses. AddCartItemBean carries one product number and
 * quantity to add. GetCartItemBean is a cart response that holds totals and a list of
 * CartProductBean lines, and each line can hold CartProductSetBean components. CheckCartItemBean
 * describes one product that failed a cart check. AddCartItemBean and CheckCartItemBean are static
 * nested classes and can be created alone, while the other three are inner classes that need an
 * enclosing CartObj instance. Money and PV values are strings throughout, and only GetCartItemBean
 * converts its totals to and from double.
 */
package com.zenrenix.model;

import java.util.List;

/**
 *购物车JSON相关对象
 */

public class CartObj {

    //添加购物车传参 构造的成员类
    public static class AddCartItemBean {
        /**
         * Product number and quantity are the only two values. Qty defaults to 1, so a bean built
         * without setQty asks for one unit.
         */
        private String ProductNo;
        private int Qty;

        public AddCartItemBean() {
            ProductNo = "";
            Qty = 1;
        }

        public String getProductNo() {
            return ProductNo;
        }

        public int getQty() {
            return Qty;
        }

        public void setProductNo(String productNo) {
            ProductNo = productNo;
        }

        /**
         * Stores any int, including zero or a negative number, with no range check.
         */
        public void setQty(int qty) {
            Qty = qty;
        }

        @Override
        public String toString() {
            return "AddCartItemBean{" +
                    "ProductNo='" + ProductNo + '\'' +
                    ", Qty=" + Qty +
                    '}';
        }
    }

    /**
     * Represents one cart line. Amounts such as SalesPrice, SubTotal and SubPV stay strings and
     * are never parsed here, so any sum over lines must parse them itself.
     */
    public class CartProductBean extends ProductObj.ImagesBean {
        private String CartItemNo;//购物车项目编号
        private String ProductNo;//产品编号
        private String ProductName;//产品名称
        private String Unit;//产品单位
        private String ItemType;//项目类型
        private int Quantity;//数量
        private String PV;//PV值
        private String SalesPrice;//销售单价
        private String Discount;//折扣
        private String DiscountAmt;//折扣额
        private String DiscountPV;//折扣PV值
        private String SubTotal;//小计
        private String SubPV;//PV小计
        /**
         * The constructor does not set this list, so getProductSet returns null, not an empty
         * list, for a line with no components.
         */
        private List<CartProductSetBean> ProductSet;//组合产品

        /**
         * Text fields start empty and every amount starts as "0", so a line that was never filled
         * shows zero prices instead of blanks; Quantity starts at 0.
         */
        public CartProductBean() {
            CartItemNo = "";
            ProductNo = "";
            ProductName = "";
            Unit = "";
            ItemType = "";
            Quantity = 0;
            PV = "0";
            SalesPrice = "0";
            Discount = "0";
            DiscountAmt = "0";
            DiscountPV = "0";
            SubTotal = "0";
            SubPV = "0";
        }

        public String getCartItemNo() {
            return CartItemNo;
        }

        public String getDiscount() {
            return Discount;
        }

        public String getDiscountAmt() {
            return DiscountAmt;
        }

        public String getDiscountPV() {
            return DiscountPV;
        }

        public String getItemType() {
            return ItemType;
        }

        public String getPV() {
            return PV;
        }

        public String getProductName() {
            return ProductName;
        }

        public String getProductNo() {
            return ProductNo;
        }

        public List<CartProductSetBean> getProductSet() {
            return ProductSet;
        }

        public int getQuantity() {
            return Quantity;
        }

        public String getSalesPrice() {
            return SalesPrice;
        }

        public String getSubPV() {
            return SubPV;
        }

        public String getSubTotal() {
            return SubTotal;
        }

        public String getUnit() {
            return Unit;
        }

        public void setCartItemNo(String cartItemNo) {
            CartItemNo = cartItemNo;
        }

        public void setDiscount(String discount) {
            Discount = discount;
        }

        public void setDiscountAmt(String discountAmt) {
            DiscountAmt = discountAmt;
        }

        public void setDiscountPV(String discountPV) {
            DiscountPV = discountPV;
        }

        public void setItemType(String itemType) {
            ItemType = itemType;
        }

        public void setPV(String PV) {
            this.PV = PV;
        }

        public void setProductName(String productName) {
            ProductName = productName;
        }

        public void setProductNo(String productNo) {
            ProductNo = productNo;
        }

        public void setProductSet(List<CartProductSetBean> productSet) {
            ProductSet = productSet;
        }

        public void setQuantity(int quantity) {
            Quantity = quantity;
        }

        public void setSalesPrice(String salesPrice) {
            SalesPrice = salesPrice;
        }

        public void setSubPV(String subPV) {
            SubPV = subPV;
        }

        public void setSubTotal(String subTotal) {
            SubTotal = subTotal;
        }

        public void setUnit(String unit) {
            Unit = unit;
        }

        @Override
        public String toString() {
            return "CartProductBean{" +
                    "CartItemNo='" + CartItemNo + '\'' +
                    ", ProductNo='" + ProductNo + '\'' +
                    ", ProductName='" + ProductName + '\'' +
                    ", Unit='" + Unit + '\'' +
                    ", ItemType='" + ItemType + '\'' +
                    ", Quantity=" + Quantity +
                    ", PV='" + PV + '\'' +
                    ", SalesPrice='" + SalesPrice + '\'' +
                    ", Discount='" + Discount + '\'' +
                    ", DiscountAmt='" + DiscountAmt + '\'' +
                    ", DiscountPV='" + DiscountPV + '\'' +
                    ", SubTotal='" + SubTotal + '\'' +
                    ", SubPV='" + SubPV + '\'' +
                    ", ProductSet=" + ProductSet +
                    '}';
        }
    }

    /**
     * Represents one component of a combined product, with its own number, name and count;
     * Quantity starts at 0 and both strings start empty.
     */
    public class CartProductSetBean extends ProductObj.ImagesBean {
        private String ProductNo;//产品编号
        private String ProductName;//产品名称
        private int Quantity;//数量

        public CartProductSetBean() {
            ProductNo = "";
            ProductName = "";
            Quantity = 0;
        }

        public String getProductName() {
            return ProductName;
        }

        public String getProductNo() {
            return ProductNo;
        }

        public int getQuantity() {
            return Quantity;
        }

        public void setProductName(String productName) {
            ProductName = productName;
        }

        public void setProductNo(String productNo) {
            ProductNo = productNo;
        }

        public void setQuantity(int quantity) {
            Quantity = quantity;
        }

        @Override
        public String toString() {
            return "CartProductSetBean{" +
                    "ProductNo='" + ProductNo + '\'' +
                    ", ProductName='" + ProductName + '\'' +
                    ", Quantity=" + Quantity +
                    '}';
        }
    }

    /**
     * A cart response with totals added to the inherited Result and ResultDesc. ResultCode is a
     * separate field, and isSuccess still looks only at Result.
     */
    public class GetCartItemBean extends BaseResult {
        private String RecoredID;//登录账号
        private String CartID;//购物车编号
        private String ItemCount;//项目数量
        private String TotalAmt;//总金额
        private String TotalPV;//总PV点数
        private String ShipFee;//运费
        private String ResultCode;//错误代码
        /**
         * Left null by the constructor, so a response without products gives null from
         * getProducts.
         */
        private List<CartProductBean> Products;

        /**
         * Counts and amounts start as "0", so the double getters below return 0.0 on an unfilled
         * bean instead of failing.
         */
        public GetCartItemBean() {
            RecoredID = "";
            CartID = "";
            ItemCount = "0";
            TotalAmt = "0";
            TotalPV = "0";
            ShipFee = "0";
            ResultCode = "";
        }

        public String getCartID() {
            return CartID;
        }

        /**
         * Parses the stored text on every call. "3" gives 3.0, "" or any non-numeric text throws
         * NumberFormatException, and null throws NullPointerException.
         */
        public double getItemCount() {
            return Double.parseDouble(ItemCount);
        }

        public List<CartProductBean> getProducts() {
            return Products;
        }

        public String getRecoredID() {
            return RecoredID;
        }

        public String getResultCode() {
            return ResultCode;
        }

        public double getShipFee() {
            return Double.parseDouble(ShipFee);
        }

        public double getTotalAmt() {
            return Double.parseDouble(TotalAmt);
        }

        public double getTotalPV() {
            return Double.parseDouble(TotalPV);
        }

        public void setCartID(String cartID) {
            CartID = cartID;
        }

        /**
         * Stores the double by string concatenation, so setItemCount(3) stores "3.0" and toString
         * then shows ItemCount='3.0'; getItemCount reads it back as 3.0.
         */
        public void setItemCount(double itemCount) {
            ItemCount = itemCount + "";
        }

        public void setProducts(List<CartProductBean> products) {
            Products = products;
        }

        public void setRecoredID(String recoredID) {
            RecoredID = recoredID;
        }

        public void setResultCode(String resultCode) {
            ResultCode = resultCode;
        }

        /**
         * The text round trip is the same as in the other setters: setShipFee(12.5) stores "12.5".
         * A value of ten million or more is stored in exponent form such as "1.0E7", which
         * getShipFee still parses.
         */
        public void setShipFee(double shipFee) {
            ShipFee = shipFee + "";
        }

        /**
         * Binary rounding is kept in the text, so setTotalAmt(0.1 + 0.2) stores
         * "0.30000000000000004".
         */
        public void setTotalAmt(double totalAmt) {
            TotalAmt = totalAmt + "";
        }

        public void setTotalPV(double totalPV) {
            TotalPV = totalPV + "";
        }

        /**
         * Prints the raw stored text, so totals appear exactly as held, for example '0' from the
         * defaults or '3.0' after a setter.
         */
        @Override
        public String toString() {
            return "GetCartItemBean{" +
                    "RecoredID='" + RecoredID + '\'' +
                    ", CartID='" + CartID + '\'' +
                    ", ItemCount='" + ItemCount + '\'' +
                    ", TotalAmt='" + TotalAmt + '\'' +
                    ", TotalPV='" + TotalPV + '\'' +
                    ", ShipFee='" + ShipFee + '\'' +
                    ", ResultCode='" + ResultCode + '\'' +
                    ", Products=" + Products +
                    '}';
        }
    }

    //车订单检查结果 构造的成员类
    public static class CheckCartItemBean {
        //购物车订单数目有误时{"ProductNo":"KB-TRA00SAA43","ProductName":"AR TRX (POD/MOD)","ErrorType":"2"}
        //购物车订单产品下架时{"ProductNo":"KB-TRA00SAA43","ProductName":"AR TRX (POD/MOD)","ErrorType":"1"}

        private String ProductNo;//产品编号
        /**
         * Each instance names one product that failed the check. ErrorType stays a string, so
         * callers test it with equals against "1" or "2", not with ==.
         */
        private String ProductName;//产品名称
        //错误类型  1：产品下架 2：数量不足
        private String ErrorType;//错误类型

        /**
         * All three fields start empty, so an unfilled bean matches neither error type.
         */
        public CheckCartItemBean() {
            ProductNo = "";
            ProductName = "";
            ErrorType = "";
        }

        public String getErrorType() {
            return ErrorType;
        }

        public String getProductName() {
            return ProductName;
        }

        public String getProductNo() {
            return ProductNo;
        }

        public void setErrorType(String errorType) {
            ErrorType = errorType;
        }

        public void setProductName(String productName) {
            ProductName = productName;
        }

        public void setProductNo(String productNo) {
            ProductNo = productNo;
        }

        @Override
        public String toString() {
            return "CheckCartItemBean{" +
                    "ProductNo='" + ProductNo + '\'' +
                    ", ProductName='" + ProductName + '\'' +
                    ", ErrorType='" + ErrorType + '\'' +
                    '}';
        }
    }
}
