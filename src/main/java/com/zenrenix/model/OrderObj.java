/*
 * Groups the Gson-mapped data classes for orders and pre-orders: list entries, full details, their
 * product and payment lines, and the number returned when an order is placed. Field names double
 * as JSON keys, and @SerializedName alternates let one class read a key spelled two ways, such as
 * Qty or SalesQty. Several classes are expandable tree nodes for the BaseRecyclerViewAdapterHelper
 * node adapter. Each of those starts collapsed, takes its children from a childNode list given
 * through setChildNode, or reports no children at all. OrderBaseBean holds the order number,
 * member, date, products and payments that the list, detail and pre-order detail classes share.
 * OrderListBean also acts as a Comparator that puts the newest orders first.
 */
package com.zenrenix.model;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.google.gson.annotations.SerializedName;

import java.util.Comparator;
import java.util.List;

/**
 * OrderObj declares no fields or methods of its own and only holds the nested types. Because each
 * nested class is static, it can be built without an OrderObj instance, which Gson needs in order
 * to create it.
 */
public class OrderObj {

    // 預下訂單
    public static class PreOrdersBean extends BaseExpandNodeResult {
        // "PreOrderNo": "V1CB12BM2030A0002",
        private String PreOrderNo;
        // "SalesTypeName": "業績銷售",
        private String SalesTypeName;
        // "ShipmentName": "倉庫2",
        private String ShipmentName;
        // "PreOrderStatus": "A",
        private String PreOrderStatus;
        // "PreOrderStatusName": "預下訂單已成立",
        private String PreOrderStatusName;
        // "PreOrderDate": "2020/05/11",
        private String PreOrderDate;
        // "Currency": "NTD",
        private String Currency;
        // "Amount": 9800,
        private double Amount;
        // "TotalPV": 0,
        private double TotalPV;
        // "LotNo": "423833287",
        private String LotNo;
        /**
         * These fields have no initializers, so a key missing from the response leaves the String
         * fields null and the doubles at 0.0. With Gson's default naming, each JSON key must match
         * the field name exactly, including the capital first letter.
         */
        private String MemberID;
        private String MemberName;
        private String AssistMemberID;
        // "Products": [ ],
        private List<OrderBaseBean.ProductsBean> Products;
        /**
         * Reuses OrderBaseBean's product and payment line types, so a pre-order's Products and
         * Payments arrays parse the same keys, including the Qty/SalesQty and Amt/PayAmount
         * alternates.
         */
        private List<OrderBaseBean.PaymentsBean> Payments;
        /**
         * Holds the children shown under this entry when it is expanded. It stays null until
         * setChildNode is called, unless the JSON itself carries a childNode key, and getChildNode
         * hands back this same list.
         */
        private List<BaseNode> childNode;

        /**
         * Gson calls this no-argument constructor when it builds the object, so every parsed
         * pre-order starts collapsed whatever the base class default is. setExpanded comes from
         * the expandable-node base class.
         */
        public PreOrdersBean() {
            super();
            setExpanded(false);
        }

        /**
         * Amount and TotalPV are doubles here, while OrderListBean and OrderDetailBean keep
         * comparable figures as Strings, so formatting code must treat each class differently.
         */
        public double getAmount() {
            return Amount;
        }

        public String getAssistMemberID() {
            return AssistMemberID;
        }

        /**
         * Returns the stored list itself, not a copy, and returns null until a list has been set.
         */
        @Override
        public List<BaseNode> getChildNode() {
            return childNode;
        }

        public String getCurrency() {
            return Currency;
        }

        public String getLotNo() {
            return LotNo;
        }

        public String getMemberID() {
            return MemberID;
        }

        public String getMemberName() {
            return MemberName;
        }

        public List<OrderBaseBean.PaymentsBean> getPayments() {
            return Payments;
        }

        public String getPreOrderDate() {
            return PreOrderDate;
        }

        public String getPreOrderNo() {
            return PreOrderNo;
        }

        /**
         * Returns the status as a short code, e.g. "A". The readable text arrives separately in
         * PreOrderStatusName, and nothing in this class maps one to the other.
         */
        public String getPreOrderStatus() {
            return PreOrderStatus;
        }

        public String getPreOrderStatusName() {
            return PreOrderStatusName;
        }

        public List<OrderBaseBean.ProductsBean> getProducts() {
            return Products;
        }

        public String getSalesTypeName() {
            return SalesTypeName;
        }

        public String getShipmentName() {
            return ShipmentName;
        }

        public double getTotalPV() {
            return TotalPV;
        }

        public void setAmount(double amount) {
            Amount = amount;
        }

        public void setAssistMemberID(String assistMemberID) {
            AssistMemberID = assistMemberID;
        }

        /**
         * Stores the caller's list by reference, so later changes the caller makes to that list
         * show through getChildNode.
         */
        public void setChildNode(List<BaseNode> childNode) {
            this.childNode = childNode;
        }

        public void setCurrency(String currency) {
            Currency = currency;
        }

        public void setLotNo(String lotNo) {
            LotNo = lotNo;
        }

        public void setMemberID(String memberID) {
            MemberID = memberID;
        }

        public void setMemberName(String memberName) {
            MemberName = memberName;
        }

        public void setPayments(List<OrderBaseBean.PaymentsBean> payments) {
            Payments = payments;
        }

        public void setPreOrderDate(String preOrderDate) {
            PreOrderDate = preOrderDate;
        }

        public void setPreOrderNo(String preOrderNo) {
            PreOrderNo = preOrderNo;
        }

        public void setPreOrderStatus(String preOrderStatus) {
            PreOrderStatus = preOrderStatus;
        }

        public void setPreOrderStatusName(String preOrderStatusName) {
            PreOrderStatusName = preOrderStatusName;
        }

        public void setProducts(List<OrderBaseBean.ProductsBean> products) {
            Products = products;
        }

        public void setSalesTypeName(String salesTypeName) {
            SalesTypeName = salesTypeName;
        }

        public void setShipmentName(String shipmentName) {
            ShipmentName = shipmentName;
        }

        public void setTotalPV(double totalPV) {
            TotalPV = totalPV;
        }

        @Override
        public String toString() {
            // Prints every field, including the product, payment and child lists, each of which
            // embeds its elements' own toString text. A null field prints as null.
            return "PreOrdersBean{" +
                    "PreOrderNo='" + PreOrderNo + '\'' +
                    ", SalesTypeName='" + SalesTypeName + '\'' +
                    ", ShipmentName='" + ShipmentName + '\'' +
                    ", PreOrderStatus='" + PreOrderStatus + '\'' +
                    ", PreOrderStatusName='" + PreOrderStatusName + '\'' +
                    ", PreOrderDate='" + PreOrderDate + '\'' +
                    ", Currency='" + Currency + '\'' +
                    ", Amount=" + Amount +
                    ", TotalPV=" + TotalPV +
                    ", LotNo='" + LotNo + '\'' +
                    ", MemberID='" + MemberID + '\'' +
                    ", MemberName='" + MemberName + '\'' +
                    ", AssistMemberID='" + AssistMemberID + '\'' +
                    ", Products=" + Products +
                    ", Payments=" + Payments +
                    ", childNode=" + childNode +
                    '}';
        }
    }

    // 已宣告的資料內容
    public static class OrderBaseBean extends BaseExpandNodeResult {
        //        "SalesOrderNo": "V2CB1228140470140",
        private String SalesOrderNo = "";
        /**
         * The String fields start as empty strings, so a response that omits SalesOrderNo,
         * MemberID or SalesDate still yields non-null values. OrderListBean.compare calls
         * compareTo on SalesDate and SalesOrderNo, so it depends on them being non-null.
         */
        private String MemberID = "";
        // "SalesDate": "2019/12/28",
        private String SalesDate = "";


        /**
         * Gson reads this list from either "Products" or "products" and writes it back as
         * "Products". The list has no initializer, so it is null when neither key is present.
         */
        @SerializedName(value = "Products", alternate = "products")
        private List<ProductsBean> Products;

        /**
         * Takes the same two spellings for payments as Products does. It is also null when the
         * response has neither key.
         */
        @SerializedName(value = "Payments", alternate = "payments")
        private List<PaymentsBean> Payments;

        public String getMemberID() {
            return MemberID;
        }

        public List<PaymentsBean> getPayments() {
            return Payments;
        }

        /**
         * Returns the list itself, which may be null. PreOrdersBean does not inherit from this
         * class and keeps its own Products list instead.
         */
        public List<ProductsBean> getProducts() {
            return Products;
        }

        public String getSalesDate() {
            return SalesDate;
        }

        public String getSalesOrderNo() {
            return SalesOrderNo;
        }

        public void setMemberID(String memberID) {
            MemberID = memberID;
        }

        public void setPayments(List<PaymentsBean> payments) {
            Payments = payments;
        }

        public void setProducts(List<ProductsBean> products) {
            Products = products;
        }

        public void setSalesDate(String salesDate) {
            SalesDate = salesDate;
        }

        public void setSalesOrderNo(String salesOrderNo) {
            SalesOrderNo = salesOrderNo;
        }

        /**
         * Lists only these five fields. Each subclass below overrides toString without calling
         * super, so their output leaves these five fields out.
         */
        @Override
        public String toString() {
            return "OrderBaseBean{" +
                    "SalesOrderNo='" + SalesOrderNo + '\'' +
                    ", MemberID='" + MemberID + '\'' +
                    ", SalesDate='" + SalesDate + '\'' +
                    ", Products=" + Products +
                    ", Payments=" + Payments +
                    '}';
        }

        /**
         * Models one product line from a Products array. It is an expandable node that starts
         * collapsed but has no child nodes, so it sits as a leaf in the tree.
         */
        public static class ProductsBean extends BaseExpandNode {
            /**
             * Every field in this class defaults to empty or zero, so missing keys leave no nulls.
             * The price, subtotal, discount and PV values are kept as Strings, so arithmetic needs
             * parsing first.
             */
            private String ItemType = "";

            private String ProductNo = "";

            // "ProductName": "JIUYI/植物全效養顏液 (30g/瓶)",
            private String ProductName = "";

            // "SalesQty": 1,
            @SerializedName(value = "Qty", alternate = "SalesQty")
            private int Qty = 0;


            // "Discount2": "0"
            private String Discount2 = "";

            // "SalesPrice": "6000",
            private String SalesPrice = "";

            // "SubTotal": "5250",
            private String SubTotal = "";

            // "PV": "44.8",
            private String PV = "";

            /**
             * Gson uses this no-argument constructor, so each parsed product line is collapsed
             * when it is created.
             */
            public ProductsBean() {
                super();
                setExpanded(false);
            }

            /**
             * Returns the discount as text, e.g. "0", or an empty string when the key is absent.
             * Parse it with a fallback for the empty case before doing arithmetic.
             */
            public String getDiscount2() {
                return Discount2;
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

            /**
             * Returns the quantity read from either "Qty" or "SalesQty", or 0 when both keys are
             * absent.
             */
            public int getQty() {
                return Qty;
            }

            public String getSalesPrice() {
                return SalesPrice;
            }

            /**
             * This class does no arithmetic, so SubTotal is whatever the JSON holds and is not
             * recomputed from SalesPrice and Qty.
             */
            public String getSubTotal() {
                return SubTotal;
            }

            public void setDiscount2(String discount2) {
                Discount2 = discount2;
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

            public void setQty(int qty) {
                Qty = qty;
            }

            public void setSalesPrice(String salesPrice) {
                SalesPrice = salesPrice;
            }

            public void setSubTotal(String subTotal) {
                SubTotal = subTotal;
            }

            @Override
            public String toString() {
                return "ProductsBean{" +
                        "ItemType='" + ItemType + '\'' +
                        ", ProductNo='" + ProductNo + '\'' +
                        ", ProductName='" + ProductName + '\'' +
                        ", Qty=" + Qty +
                        ", SalesPrice='" + SalesPrice + '\'' +
                        ", SubTotal='" + SubTotal + '\'' +
                        ", PV='" + PV + '\'' +
                        ", Discount2='" + Discount2 + '\'' +
                        '}';
            }

            /**
             * Always returns null, so a product line has no child nodes and expanding it adds
             * nothing below it.
             */
            @Override
            public List<BaseNode> getChildNode() {
                return null;
            }
        }


        /**
         * Models one payment line from a Payments array. It is a plain holder with no tree-node
         * behaviour, and every field starts as an empty string.
         */
        public static class PaymentsBean {
            // "Amt": 6720,
            @SerializedName(value = "Amt", alternate = "PayAmount")
            private String Amt = "";

            // "PaymentType": "01",
            private String PaymentType = "";

            // "PaymentTypeName": "支付寶" ,
            private String PaymentTypeName = "";

            // "AuthCode": "ABCDE",
            private String AuthCode = "";

            // "CheckNo": "F00031444N0U",
            private String CheckNo = "";

            // "AuthDate": "2020/07/16 12:45"
            private String AuthDate = "";

            /**
             * Returns the amount read from "Amt" or "PayAmount". A numeric JSON value such as 6720
             * arrives as the text "6720", because Gson reads a number into a String field as its
             * text.
             */
            public String getAmt() {
                return Amt;
            }

            public String getAuthCode() {
                return AuthCode;
            }

            public String getAuthDate() {
                return AuthDate;
            }

            public String getCheckNo() {
                return CheckNo;
            }

            public String getPaymentType() {
                return PaymentType;
            }

            public String getPaymentTypeName() {
                return PaymentTypeName;
            }

            public void setAmt(String amt) {
                Amt = amt;
            }

            public void setAuthCode(String authCode) {
                AuthCode = authCode;
            }

            public void setAuthDate(String authDate) {
                AuthDate = authDate;
            }

            public void setPaymentType(String paymentType) {
                PaymentType = paymentType;
            }

            public void setPaymentTypeName(String paymentTypeName) {
                PaymentTypeName = paymentTypeName;
            }

            @Override
            public String toString() {
                return "PaymentsBean{" +
                        "Amt='" + Amt + '\'' +
                        ", PaymentType='" + PaymentType + '\'' +
                        ", PaymentTypeName='" + PaymentTypeName + '\'' +
                        ", AuthDate='" + AuthDate + '\'' +
                        ", AuthCode='" + AuthCode + '\'' +
                        ", CheckNo='" + CheckNo + '\'' +
                        '}';
            }
        }

    }

    // 新單要取得單號結果
    public static class NewOrderBean extends BaseResult {
        // "SalesOrderNo": "V1CA22102650012"/"PreOrderNo": "",
        @SerializedName(value = "SalesOrderNo", alternate = "PreOrderNo")
        private String SalesOrderNo = "";
        // "TotalAmt": "5775"
        private String TotalAmt = "";

        /**
         * Holds the number read from either "SalesOrderNo" or "PreOrderNo", so the same class can
         * read a response that names the number either way. Gson writes it back as "SalesOrderNo",
         * and the value is empty when neither key is present.
         */
        public String getSalesOrderNo() {
            return SalesOrderNo;
        }

        /**
         * Returns the total as text, e.g. a JSON 5775 becomes "5775", or an empty string when the
         * response omits it.
         */
        public String getTotalAmt() {
            return TotalAmt;
        }

        public void setSalesOrderNo(String salesOrderNo) {
            SalesOrderNo = salesOrderNo;
        }

        public void setTotalAmt(String totalAmt) {
            TotalAmt = totalAmt;
        }

        /**
         * Prints only this class's two fields, so anything inherited from BaseResult does not
         * appear.
         */
        @Override
        public String toString() {
            return "NewOrderBean{" +
                    "SalesOrderNo='" + SalesOrderNo + '\'' +
                    ", TotalAmt='" + TotalAmt + '\'' +
                    '}';
        }
    }

    // 已宣告的資料內容
    public static class OrderBean extends OrderBaseBean {

        // "OrgNo": "00289A;00289B",
        private String OrgNo = "";

        // "ShipOrgNo": "00289A",
        private String ShipOrgNo = "";

        // "BonusDate": "20200728",
        private String BonusDate = "";

        // "InvoiceNo": "TB80695632",
        private String InvoiceNo = "";

        // "InvoiceDate": "20200728",
        private String InvoiceDate = "";

        // "CheckNumber": "BD42249163",
        private String CheckNumber = "";

        /**
         * The Receiver and Cur fields are separate Strings, each empty by default, and this class
         * never combines them. A caller that needs a single line has to join them itself.
         */
        private String Receiver = "";

        private String ReceiverTel = "";

        private String ReceiverMobileNo = "";

        private String CurZipCode = "";

        private String CurCity = "";

        private String CurNeighbor = "";

        private String CurTown = "";

        private String CurRoad = "";

        private String CurAddress = "";

        private String CurCountry = "";
        // "Shipment": 02,
        private String Shipment = "";

        // "SalesType": "03",
        private String SalesType = "";

        // "OrdMethod": 01,
        private String OrdMethod = "";

        // "OrderStatus": "A",
        private String OrderStatus = "";

        // "Memo": "贈送點數",
        private String Memo = "";

        // "NPOBAN": "",
        private String NPOBAN = "";

        // "CarrierId": "",
        private String CarrierId = "";

        // "eDeclarationAmt": "", 消費者捐贈
        private String eDeclarationAmt = "";

        // "OnlineOrderMemberID": "",
        private String OnlineOrderMemberID = "";

        /**
         * Each String field here takes the JSON key of its own name. A numeric value in the JSON,
         * such as GetPaper's 0, is read as its text ("0").
         */
        private String AddUser = "";

        // "CarrierType": "",
        private String CarrierType = "";

        // "GetPaper": 0,
        private String GetPaper = "";

        private String RANUI = "";

        private String RAINT = "";

        public String getAddUser() {
            return AddUser;
        }

        public String getBonusDate() {
            return BonusDate;
        }

        public String getCarrierId() {
            return CarrierId;
        }

        /**
         * OrderDetailBean overrides this getter and its setter to use its own WebCarrierType
         * field. On a detail object this therefore returns WebCarrierType, not the CarrierType
         * value parsed into this class.
         */
        public String getCarrierType() {
            return CarrierType;
        }

        public String getCheckNumber() {
            return CheckNumber;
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


        /**
         * The field name starts with a lower-case e, so the JSON key Gson reads is
         * "eDeclarationAmt", while this accessor pair capitalises it. Renaming the field would
         * change the key that is read.
         */
        public String getEDeclarationAmt() {
            return eDeclarationAmt;
        }

        public String getGetPaper() {
            return GetPaper;
        }

        public String getInvoiceDate() {
            return InvoiceDate;
        }

        public String getInvoiceNo() {
            return InvoiceNo;
        }

        public String getMemo() {
            return Memo;
        }

        public String getNPOBAN() {
            return NPOBAN;
        }

        public String getOnlineOrderMemberID() {
            return OnlineOrderMemberID;
        }

        public String getOrdMethod() {
            return OrdMethod;
        }

        public String getOrderStatus() {
            return OrderStatus;
        }

        /**
         * May hold several values joined by semicolons, as in the sample above. It is returned as
         * one raw string without being split.
         */
        public String getOrgNo() {
            return OrgNo;
        }

        public String getRAINT() {
            return RAINT;
        }

        public String getRANUI() {
            return RANUI;
        }

        public String getReceiver() {
            return Receiver;
        }

        public String getReceiverMobileNo() {
            return ReceiverMobileNo;
        }

        public String getReceiverTel() {
            return ReceiverTel;
        }

        public String getSalesType() {
            return SalesType;
        }

        public String getShipOrgNo() {
            return ShipOrgNo;
        }

        public String getShipment() {
            return Shipment;
        }

        public void setAddUser(String addUser) {
            AddUser = addUser;
        }

        public void setBonusDate(String bonusDate) {
            BonusDate = bonusDate;
        }

        public void setCarrierId(String carrierId) {
            CarrierId = carrierId;
        }

        /**
         * OrderDetailBean also overrides this setter: there it writes WebCarrierType and leaves
         * this class's CarrierType field unchanged.
         */
        public void setCarrierType(String carrierType) {
            CarrierType = carrierType;
        }

        public void setCheckNumber(String checkNumber) {
            CheckNumber = checkNumber;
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

        public void setEDeclarationAmt(String EDeclarationAmt) {
            this.eDeclarationAmt = EDeclarationAmt;
        }


        public void setGetPaper(String getPaper) {
            GetPaper = getPaper;
        }

        public void setInvoiceDate(String invoiceDate) {
            InvoiceDate = invoiceDate;
        }

        public void setInvoiceNo(String invoiceNo) {
            InvoiceNo = invoiceNo;
        }

        public void setMemo(String memo) {
            Memo = memo;
        }

        public void setNPOBAN(String NPOBAN) {
            this.NPOBAN = NPOBAN;
        }

        public void setOnlineOrderMemberID(String onlineOrderMemberID) {
            OnlineOrderMemberID = onlineOrderMemberID;
        }

        public void setOrdMethod(String ordMethod) {
            OrdMethod = ordMethod;
        }

        public void setOrderStatus(String orderStatus) {
            OrderStatus = orderStatus;
        }

        public void setOrgNo(String orgNo) {
            OrgNo = orgNo;
        }

        public void setRAINT(String RAINT) {
            this.RAINT = RAINT;
        }

        public void setRANUI(String RANUI) {
            this.RANUI = RANUI;
        }

        public void setReceiver(String receiver) {
            Receiver = receiver;
        }

        public void setReceiverMobileNo(String receiverMobileNo) {
            ReceiverMobileNo = receiverMobileNo;
        }

        public void setReceiverTel(String receiverTel) {
            ReceiverTel = receiverTel;
        }

        public void setSalesType(String salesType) {
            SalesType = salesType;
        }

        public void setShipOrgNo(String shipOrgNo) {
            ShipOrgNo = shipOrgNo;
        }

        public void setShipment(String shipment) {
            Shipment = shipment;
        }

        /**
         * Lists only OrderBean's own fields, so the order number, date, products and payments from
         * OrderBaseBean are not included.
         */
        @Override
        public String toString() {
            return "OrderBean{" +
                    "OrgNo='" + OrgNo + '\'' +
                    ", ShipOrgNo='" + ShipOrgNo + '\'' +
                    ", BonusDate='" + BonusDate + '\'' +
                    ", InvoiceNo='" + InvoiceNo + '\'' +
                    ", InvoiceDate='" + InvoiceDate + '\'' +
                    ", CheckNumber='" + CheckNumber + '\'' +
                    ", Receiver='" + Receiver + '\'' +
                    ", ReceiverTel='" + ReceiverTel + '\'' +
                    ", ReceiverMobileNo='" + ReceiverMobileNo + '\'' +
                    ", CurZipCode='" + CurZipCode + '\'' +
                    ", CurCity='" + CurCity + '\'' +
                    ", CurNeighbor='" + CurNeighbor + '\'' +
                    ", CurTown='" + CurTown + '\'' +
                    ", CurRoad='" + CurRoad + '\'' +
                    ", CurAddress='" + CurAddress + '\'' +
                    ", CurCountry='" + CurCountry + '\'' +
                    ", Shipment='" + Shipment + '\'' +
                    ", SalesType='" + SalesType + '\'' +
                    ", OrdMethod='" + OrdMethod + '\'' +
                    ", OrderStatus='" + OrderStatus + '\'' +
                    ", Memo='" + Memo + '\'' +
                    ", NPOBAN='" + NPOBAN + '\'' +
                    ", CarrierId='" + CarrierId + '\'' +
                    ", eDeclarationAmt='" + eDeclarationAmt + '\'' +
                    ", OnlineOrderMemberID='" + OnlineOrderMemberID + '\'' +
                    ", AddUser='" + AddUser + '\'' +
                    ", CarrierType='" + CarrierType + '\'' +
                    ", GetPaper='" + GetPaper + '\'' +
                    ", RANUI='" + RANUI + '\'' +
                    ", RAINT='" + RAINT + '\'' +
                    '}';
        }

    }

    //已宣告的詳細資料內容
    public static class OrderDetailBean extends OrderBean {
        /**
         * Adds display names and totals on top of OrderBean. TotalAmount, TotalPV and ShipFee are
         * Strings here, whereas PreOrderDetailBean keeps the same figures as doubles.
         */
        private String MemberName = "";

        // "OrgName": "桃竹園第一營業所;桃竹園第二營業所",
        private String OrgName = "";

        // "InvoiceMemberName": "VNEGP03 禮品二組",
        private String InvoiceMemberName = "";

        // "InvVatNo": " ",
        private String InvVatNo = "";

        // "SalesTypeName": "業績銷售",
        private String SalesTypeName = "";

        // "OrderStatusName": "已服務完成",
        private String OrderStatusName = "";

        // "ShipmentName": "新竹化妝品倉庫",
        private String ShipmentName = "";

        // "Currency": "NTD",
        private String Currency = "";

        // "TotalAmount": 5250,
        private String TotalAmount = "";

        // "TotalPV": 44.8,
        private String TotalPV = "";

        // "ShipFee": 0,
        private String ShipFee = "";

        // "WebCarrierType": "",
        private String WebCarrierType = "";

        // "CarrierTypeName": "無設定",
        private String CarrierTypeName = "";

        // "IsPrize": "否",
        private String IsPrize = "";

        /**
         * Neither OrderBean nor OrderListBean declares this field, so among the order classes it
         * can be read on detail objects and in the pre-order classes.
         */
        private String AssistMemberID = "";

        public String getAssistMemberID() {
            return AssistMemberID;
        }

        /**
         * Returns WebCarrierType instead of the inherited CarrierType, so the JSON
         * "WebCarrierType" key decides what callers see. The inherited field is still filled from
         * "CarrierType", but outside code cannot read it from a detail object.
         */
        @Override
        public String getCarrierType() {
            return WebCarrierType;
        }

        public String getCarrierTypeName() {
            return CarrierTypeName;
        }

        public String getCurrency() {
            return Currency;
        }

        public String getInvVatNo() {
            return InvVatNo;
        }

        public String getInvoiceMemberName() {
            return InvoiceMemberName;
        }

        public String getIsPrize() {
            return IsPrize;
        }

        public String getMemberName() {
            return MemberName;
        }

        public String getOrderStatusName() {
            return OrderStatusName;
        }

        public String getOrgName() {
            return OrgName;
        }

        public String getSalesTypeName() {
            return SalesTypeName;
        }

        public String getShipFee() {
            return ShipFee;
        }

        public String getShipmentName() {
            return ShipmentName;
        }

        /**
         * Returns the total as text, e.g. a JSON 5250 becomes "5250", or an empty string when the
         * key is absent.
         */
        public String getTotalAmount() {
            return TotalAmount;
        }

        public String getTotalPV() {
            return TotalPV;
        }

        public void setAssistMemberID(String assistMemberID) {
            AssistMemberID = assistMemberID;
        }

        /**
         * Writes WebCarrierType, so a value set here is what getCarrierType returns. The inherited
         * CarrierType field keeps the value it was parsed with.
         */
        @Override
        public void setCarrierType(String carrierType) {
            WebCarrierType = carrierType;
        }

        public void setCarrierTypeName(String carrierTypeName) {
            CarrierTypeName = carrierTypeName;
        }

        public void setCurrency(String currency) {
            Currency = currency;
        }

        public void setInvVatNo(String invVatNo) {
            InvVatNo = invVatNo;
        }

        public void setInvoiceMemberName(String invoiceMemberName) {
            InvoiceMemberName = invoiceMemberName;
        }

        public void setIsPrize(String isPrize) {
            IsPrize = isPrize;
        }

        public void setMemberName(String memberName) {
            MemberName = memberName;
        }

        public void setOrderStatusName(String orderStatusName) {
            OrderStatusName = orderStatusName;
        }

        public void setOrgName(String orgName) {
            OrgName = orgName;
        }

        public void setSalesTypeName(String salesTypeName) {
            SalesTypeName = salesTypeName;
        }

        public void setShipFee(String shipFee) {
            ShipFee = shipFee;
        }

        public void setShipmentName(String shipmentName) {
            ShipmentName = shipmentName;
        }

        public void setTotalAmount(String totalAmount) {
            TotalAmount = totalAmount;
        }

        public void setTotalPV(String totalPV) {
            TotalPV = totalPV;
        }

        /**
         * Lists only the fields declared in this class, with WebCarrierType under its own name.
         * Inherited order, address and invoice fields are not printed.
         */
        @Override
        public String toString() {
            return "OrderDetailBean{" +
                    "MemberName='" + MemberName + '\'' +
                    ", OrgName='" + OrgName + '\'' +
                    ", InvoiceMemberName='" + InvoiceMemberName + '\'' +
                    ", InvVatNo='" + InvVatNo + '\'' +
                    ", SalesTypeName='" + SalesTypeName + '\'' +
                    ", OrderStatusName='" + OrderStatusName + '\'' +
                    ", ShipmentName='" + ShipmentName + '\'' +
                    ", Currency='" + Currency + '\'' +
                    ", TotalAmount='" + TotalAmount + '\'' +
                    ", TotalPV='" + TotalPV + '\'' +
                    ", ShipFee='" + ShipFee + '\'' +
                    ", WebCarrierType='" + WebCarrierType + '\'' +
                    ", CarrierTypeName='" + CarrierTypeName + '\'' +
                    ", IsPrize='" + IsPrize + '\'' +
                    ", AssistMemberID='" + AssistMemberID + '\'' +
                    '}';
        }
    }

    //已宣告清單
    public static class OrderListBean extends OrderBaseBean implements Comparator<OrderListBean> {
        // "SalesTypeName":"業績銷售",
        private String SalesTypeName = "";

        /**
         * OrderStatus is an int here, unlike OrderBean's String field of the same name. The JSON
         * value must be a whole number, or text holding one, and the field is 0 when the key is
         * absent.
         */
        private int OrderStatus = 0;

        // "OrderStatusName": "物流處理中",
        private String OrderStatusName = "";

        // "ShipStatusName": "庫存調貨成功",
        private String ShipStatusName = "";

        // "ShipmentName": "無需出貨",
        private String ShipmentName = "";

        private String Currency = "";

        // "Amount": "42056",
        private String Amount = "";

        // "TotalPV": "54.03",
        private String TotalPV = "";

        // "transporturls": [],
        private List<TransportUrlBean> transporturls;
        /**
         * Holds the children for the expanded view. It is set through setChildNode and is null
         * until then.
         */
        private List<BaseNode> childNode;

        // "InvoiceNo": "VE96644512"
        private String InvoiceNo = "";

        /**
         * Gson calls this as the no-argument constructor, so each list entry starts collapsed.
         */
        public OrderListBean() {
            super();
            setExpanded(false);
        }

        /**
         * Returns the amount as text such as "42056". PreOrdersBean returns its Amount as a double
         * instead.
         */
        public String getAmount() {
            return Amount;
        }

        /**
         * Returns the stored list as it is, not a copy, so it is null until set.
         */
        @Override
        public List<BaseNode> getChildNode() {
            return childNode;
        }

        public String getCurrency() {
            return Currency;
        }

        public String getInvoiceNo() {
            return InvoiceNo;
        }

        /**
         * Returns the status as a numeric code, 0 when absent. The readable text comes separately
         * in OrderStatusName.
         */
        public int getOrderStatus() {
            return OrderStatus;
        }

        public String getOrderStatusName() {
            return OrderStatusName;
        }

        public String getSalesTypeName() {
            return SalesTypeName;
        }

        public String getShipStatusName() {
            return ShipStatusName;
        }

        public String getShipmentName() {
            return ShipmentName;
        }

        public String getTotalPV() {
            return TotalPV;
        }

        /**
         * Read from the lower-case key "transporturls" because the field is named that way. It is
         * null when the key is absent, so callers need to check it before iterating.
         */
        public List<TransportUrlBean> getTransporturls() {
            return transporturls;
        }

        public void setAmount(String amount) {
            Amount = amount;
        }

        /**
         * Stores the list by reference, as PreOrdersBean.setChildNode does.
         */
        public void setChildNode(List<BaseNode> childNode) {
            this.childNode = childNode;
        }

        public void setCurrency(String currency) {
            Currency = currency;
        }

        public void setInvoiceNo(String invoiceNo) {
            InvoiceNo = invoiceNo;
        }

        public void setOrderStatus(int orderStatus) {
            OrderStatus = orderStatus;
        }

        public void setOrderStatusName(String orderStatusName) {
            OrderStatusName = orderStatusName;
        }

        public void setSalesTypeName(String salesTypeName) {
            SalesTypeName = salesTypeName;
        }

        public void setShipStatusName(String shipStatusName) {
            ShipStatusName = shipStatusName;
        }

        public void setShipmentName(String shipmentName) {
            ShipmentName = shipmentName;
        }

        public void setTotalPV(String totalPV) {
            TotalPV = totalPV;
        }

        public void setTransporturls(List<TransportUrlBean> transporturls) {
            this.transporturls = transporturls;
        }

        /**
         * Nests each child's own toString text through childNode. Base fields such as SalesOrderNo
         * and SalesDate are not included.
         */
        @Override
        public String toString() {
            return "OrderListBean{" +
                    "SalesTypeName='" + SalesTypeName + '\'' +
                    ", OrderStatus=" + OrderStatus +
                    ", OrderStatusName='" + OrderStatusName + '\'' +
                    ", ShipStatusName='" + ShipStatusName + '\'' +
                    ", ShipmentName='" + ShipmentName + '\'' +
                    ", Currency='" + Currency + '\'' +
                    ", Amount='" + Amount + '\'' +
                    ", TotalPV='" + TotalPV + '\'' +
                    ", transporturls=" + transporturls +
                    ", childNode=" + childNode +
                    ", InvoiceNo='" + InvoiceNo + '\'' +
                    '}';
        }

        /**
         * Sorts by newest SalesDate first and, within one date, puts the larger SalesOrderNo
         * first, both by plain String comparison. The method reads only its two arguments, so any
         * OrderListBean instance, even a fresh empty one, can serve as the comparator. For o1
         * dated 2020/05/11 and o2 dated 2020/05/12, o2's date compares greater, value becomes 2,
         * and o1 is placed after o2. Dates sort correctly only while every SalesDate uses the same
         * zero-padded year/month/day text.
         */
        @Override
        public int compare(OrderListBean o1, OrderListBean o2) {
            // 降冪：日期新的在前
            int value = 0;

            //比較日期
            if (0 != o2.getSalesDate().compareTo(o1.getSalesDate())) {
                // A date difference returns magnitude 2 and an order-number difference returns
                // magnitude 1. Sort routines use only the sign, so the different sizes do not
                // change the order.
                value = 1 * (o2.getSalesDate().compareTo(o1.getSalesDate()) > 0 ? 2 : -2);
            } else {
                //日期相同比較其它項目 順序
                int orderNoCompare = o2.getSalesOrderNo().compareTo(o1.getSalesOrderNo());
                // Equal dates fall back to the order numbers, again reversed, so o2 comes first
                // when its number is greater. The result is 0 when both match, and a stable sort
                // such as Collections.sort then keeps the two entries in their input order.
                value = orderNoCompare != 0 ? (orderNoCompare > 0 ? 1 : -1) : 0;
            }
            return value;
        }

        /**
         * Models one entry of transporturls, holding a single string read from the "TransportUrl"
         * key. It defaults to an empty string.
         */
        public static class TransportUrlBean {
            private String TransportUrl = "";

            public String getTransportUrl() {
                return TransportUrl;
            }

            /**
             * Assigns TransportUrl. Gson writes the field directly during parsing and does not
             * call this setter.
             */
            public void setAmt(String transportUrl) {
                TransportUrl = transportUrl;
            }
        }

    }

    // 預下訂單詳細內容
    public static class PreOrderDetailBean extends OrderBaseBean {

        // "PreOrderNo":"V1CB12075090006",
        private String PreOrderNo;

        /**
         * No field in this class has an initializer, so Strings absent from the JSON stay null and
         * the doubles stay 0.0. Unlike OrderDetailBean, the money and PV figures here are doubles.
         */
        private String MemberName;

        // "OrgName":"信義名門第一營業所",
        private String OrgName;

        // "PreOrderDate":"2020/04/19",
        private String PreOrderDate;

        // "BonusDate":"2020/04/19",
        private String BonusDate;

        /**
         * This class extends OrderBaseBean, not OrderBean, so it declares its own copies of the
         * receiver and Cur fields. It shares no accessors for them with OrderBean or
         * OrderDetailBean.
         */
        private String Receiver;

        private String ReceiverTel;

        private String ReceiverMobileNo;

        private String CurZipCode;

        private String CurCity;

        private String CurTown;

        private String CurAddress;

        private String CurCountry;

        private String CurRoad;

        private String CurNeighbor;

        // "SalesTypeName":"業績銷售",
        private String SalesTypeName;

        // "ShipmentName":"化妝品倉庫",
        private String ShipmentName;

        // "PreOrderStatus":"A",
        private String PreOrderStatus;

        // "PreOrderStatusName":"預下訂單已成立",
        private String PreOrderStatusName;

        // "Currency":"NTD",
        private String Currency;

        // "TotalAmount":5775,
        private double TotalAmount;

        // "TotalPV":0,
        private double TotalPV;

        // "ShipFee":0,
        private double ShipFee;

        // "LotNo":"301684900",
        private String LotNo;

        // "CarrierType":"",
        private String CarrierType;

        // "CarrierTypeName":"無設定",
        private String CarrierTypeName;

        private String AssistMemberID;

        // "CheckNo":""
        private String CheckNo;

        /**
         * Gson calls this no-argument constructor, so each parsed detail starts collapsed. The
         * inherited SalesOrderNo, MemberID and SalesDate still start as empty strings from
         * OrderBaseBean.
         */
        public PreOrderDetailBean() {
            super();
            setExpanded(false);
        }

        public String getAssistMemberID() {
            return AssistMemberID;
        }

        public String getBonusDate() {
            return BonusDate;
        }

        /**
         * Returns this class's own CarrierType field directly. There is no WebCarrierType
         * redirection as in OrderDetailBean.
         */
        public String getCarrierType() {
            return CarrierType;
        }

        public String getCarrierTypeName() {
            return CarrierTypeName;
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

        public String getCurrency() {
            return Currency;
        }

        public String getLotNo() {
            return LotNo;
        }

        public String getMemberName() {
            return MemberName;
        }

        public String getOrgName() {
            return OrgName;
        }

        public String getPreOrderDate() {
            return PreOrderDate;
        }

        public String getPreOrderNo() {
            return PreOrderNo;
        }

        public String getPreOrderStatus() {
            return PreOrderStatus;
        }

        public String getPreOrderStatusName() {
            return PreOrderStatusName;
        }

        public String getReceiver() {
            return Receiver;
        }

        public String getReceiverMobileNo() {
            return ReceiverMobileNo;
        }

        public String getReceiverTel() {
            return ReceiverTel;
        }

        public String getSalesTypeName() {
            return SalesTypeName;
        }

        /**
         * Returns 0.0 both when the JSON sends 0 and when the key is absent, so the two cases
         * cannot be told apart.
         */
        public double getShipFee() {
            return ShipFee;
        }

        public String getShipmentName() {
            return ShipmentName;
        }

        public double getTotalAmount() {
            return TotalAmount;
        }

        public double getTotalPV() {
            return TotalPV;
        }

        public void setAssistMemberID(String assistMemberID) {
            AssistMemberID = assistMemberID;
        }

        public void setBonusDate(String bonusDate) {
            BonusDate = bonusDate;
        }

        public void setCarrierType(String carrierType) {
            CarrierType = carrierType;
        }

        public void setCarrierTypeName(String carrierTypeName) {
            CarrierTypeName = carrierTypeName;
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

        public void setCurrency(String currency) {
            Currency = currency;
        }

        public void setLotNo(String lotNo) {
            LotNo = lotNo;
        }

        public void setMemberName(String memberName) {
            MemberName = memberName;
        }

        public void setOrgName(String orgName) {
            OrgName = orgName;
        }

        public void setPreOrderDate(String preOrderDate) {
            PreOrderDate = preOrderDate;
        }

        public void setPreOrderNo(String preOrderNo) {
            PreOrderNo = preOrderNo;
        }

        public void setPreOrderStatus(String preOrderStatus) {
            PreOrderStatus = preOrderStatus;
        }

        public void setPreOrderStatusName(String preOrderStatusName) {
            PreOrderStatusName = preOrderStatusName;
        }

        public void setReceiver(String receiver) {
            Receiver = receiver;
        }

        public void setReceiverMobileNo(String receiverMobileNo) {
            ReceiverMobileNo = receiverMobileNo;
        }

        public void setReceiverTel(String receiverTel) {
            ReceiverTel = receiverTel;
        }

        public void setSalesTypeName(String salesTypeName) {
            SalesTypeName = salesTypeName;
        }

        public void setShipFee(double shipFee) {
            ShipFee = shipFee;
        }

        public void setShipmentName(String shipmentName) {
            ShipmentName = shipmentName;
        }

        public void setTotalAmount(double totalAmount) {
            TotalAmount = totalAmount;
        }

        public void setTotalPV(double totalPV) {
            TotalPV = totalPV;
        }

        /**
         * Omits the inherited products, payments and order number. Doubles print in Java's default
         * form, so a TotalAmount of 5775 appears as 5775.0.
         */
        @Override
        public String toString() {
            return "PreOrderDetailBean{" +
                    "PreOrderNo='" + PreOrderNo + '\'' +
                    ", MemberName='" + MemberName + '\'' +
                    ", OrgName='" + OrgName + '\'' +
                    ", PreOrderDate='" + PreOrderDate + '\'' +
                    ", BonusDate='" + BonusDate + '\'' +
                    ", Receiver='" + Receiver + '\'' +
                    ", ReceiverTel='" + ReceiverTel + '\'' +
                    ", ReceiverMobileNo='" + ReceiverMobileNo + '\'' +
                    ", CurZipCode='" + CurZipCode + '\'' +
                    ", CurCity='" + CurCity + '\'' +
                    ", CurTown='" + CurTown + '\'' +
                    ", CurAddress='" + CurAddress + '\'' +
                    ", CurCountry='" + CurCountry + '\'' +
                    ", CurRoad='" + CurRoad + '\'' +
                    ", CurNeighbor='" + CurNeighbor + '\'' +
                    ", SalesTypeName='" + SalesTypeName + '\'' +
                    ", ShipmentName='" + ShipmentName + '\'' +
                    ", PreOrderStatus='" + PreOrderStatus + '\'' +
                    ", PreOrderStatusName='" + PreOrderStatusName + '\'' +
                    ", Currency='" + Currency + '\'' +
                    ", TotalAmount=" + TotalAmount +
                    ", TotalPV=" + TotalPV +
                    ", ShipFee=" + ShipFee +
                    ", LotNo='" + LotNo + '\'' +
                    ", CarrierType='" + CarrierType + '\'' +
                    ", CarrierTypeName='" + CarrierTypeName + '\'' +
                    ", AssistMemberID='" + AssistMemberID + '\'' +
                    ", CheckNo='" + CheckNo + '\'' +
                    '}';
        }

        /**
         * Always returns null, so this detail object has no child nodes even though its type can
         * be expanded.
         */
        @Override
        public List<BaseNode> getChildNode() {
            return null;
        }
    }


}
