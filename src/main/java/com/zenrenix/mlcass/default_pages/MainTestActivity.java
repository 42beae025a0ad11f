/*
 * A test screen that adds three buttons with ids 1, 2 and 3 in onCreate and routes their clicks by
 * id. Button 1 zips three requests into one result, button 2 does nothing, and button 3 sends the
 * "GetCustBusiness" name through dispatchApiCall. Every response is only written to the log under
 * the "WEBAPI" tag. onCreate copies values from NativeLib into the static CryptoConfig fields
 * before it calls Http.getHttpService().
 */
package com.zenrenix.mlcass.default_pages;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.zenrenix.http.APIHandler;
import com.zenrenix.http.ApiConfig;
import com.zenrenix.http.Http;
import com.zenrenix.http.RxSubscribe;
import com.zenrenix.mlcass.R;
import com.zenrenix.model.BwexBean;
import com.zenrenix.model.CodeTypeBean;
import com.zenrenix.model.CustBusinessBean;
import com.zenrenix.model.ListBaseResult;
import com.zenrenix.model.NewsBean;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function3;

import java.util.Arrays;
import java.util.List;

import crypto.CryptoConfig;

import tool.common.jtool.LogJ;
import tool.common.ndk.NativeLib;

/**
 * Clicks from the three generated buttons come back to this activity through View.OnClickListener
 * and are told apart only by view id.
 */
public class MainTestActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Observable.zip waits until all three sources have emitted, then calls apply once with their
     * first values. If any source fails, the zipped stream ends with that error and onResult is
     * not called.
     */
    private void loadStoreInfo(){
        Observable<String> observableOne = APIHandler.getInstance().fetchBwexName("Store", "OrgNo");
        Observable<BwexBean> observableTow = APIHandler.getInstance().fetchBwex( "Store", "AppVersionAndroid");
        Observable<ListBaseResult<CodeTypeBean>> observableThree = APIHandler.getInstance().fetchCodeType( "GetInvoice2");
        Observable.zip(observableOne, observableTow, observableThree, new Function3<String, BwexBean, ListBaseResult<CodeTypeBean>,List>(){
            @NonNull
            @Override
            public List apply(String o1, BwexBean o2, ListBaseResult<CodeTypeBean> o3) {
                // The list holds the values in argument order, so index 0 is the String, index 1
                // the BwexBean and index 2 the code type result; onResult reads them back by these
                // indices.
                List <Object>objectList = Arrays.asList(o1, o2, o3);
                return  objectList;
            }
        }).subscribe(new RxSubscribe<List>() {
            @Override
            protected void onResult(List list) {
                // These casts hold only while the order built in apply stays the same; swapping
                // two arguments there would throw ClassCastException here.
                String bwexS = (String)list.get(0);
                BwexBean bwex = (BwexBean) list.get(1);
                ListBaseResult<CodeTypeBean> codeTypeObj = (ListBaseResult<CodeTypeBean>)list.get(2);
                LogJ.i("WEBAPI", "11 onSuccess bwexS:" +  bwexS);
                LogJ.i("WEBAPI", "11 onSuccess bwex:" +  bwex.getBSNAM());
                // A null getDataList() is skipped here, as in the null checks in
                // dispatchApiCall.
                if (codeTypeObj.getDataList() != null) {
                    LogJ.i("WEBAPI", "onSuccess codeTypeObj:" +  codeTypeObj.getDataList().size());
                }
            }

            @Override
            protected void logFailure(int code,String e) {
                LogJ.i("WEBAPI", "onFailed:" + code + e);
            }
        });
    }

    /**
     * Turns an API name into a request. Only "GetCustBusiness", "GetCodeType" and "GetNews" start
     * a call; the other listed names reach the shared break and do nothing. Any other name reaches
     * default and logs "No APIType". For example, "Login" gives no request and no log, while "Foo"
     * only logs.
     */
    public void dispatchApiCall(String name) {
        switch (name) {
            case  "Address":
            case  "Bank":
            case  "BankBranch":
            case  "BonusInfo":
            case  "AddCartItem":
            case  "GetCartItem":
            case  "UpdateCartItem":
            case  "RemoveCartItem":
            case  "CheckCartItem":
            case  "MergeCart":
            case  "EmptyCart":
            case  "GetAskType":
            case  "SendAppCrashLog":
            case  "Category":
            case  "Regulation":
            case  "GetRegionCurrency":
            case  "GetAD":
            case  "QAList":
            case  "Products":
            case  "ProductDetail":
            case  "PopularKeyword":
            case  "GetProductPopular":
            case  "GetProductQuickOrder":
            case  "ShipFee":
            case  "GetMultiCodeType":
            case  "SendPushData":
            case  "UpdatePushData":
            case  "GetPushDataMsg":
            case  "Login":
            case  "ForgetPassword":
            case  "InsSalesOrder":
            case  "Orders":
            case  "OrderDetail":
            case  "AddReceiver":
            case  "DelReceiver":
            case  "ReceiverList":
            case  "GetMenuCategory":
            case  "GetVersion":
            case  "InvoiceCarrierList":
            case  "AddInvoiceCarrier":
            case  "CarrierIdValidate":
            case  "DelInvoiceCarrier":
            case  "SetQAAsRead":
            case  "QAListB":
            case  "InsQAListA":
            case  "InsQAListB":
            case  "UpdMember":
            case  "UpdMemberPWD":
            case  "QueryMember":
            case  "InsMember":
            case  "DelQAListA":
            case  "GetOrganizations":
            case  "GetBWEX":

                // Every case label above falls through to this break, so those names neither send
                // a request nor log anything.
                break;
            case "GetCustBusiness":

                APIHandler.getInstance().fetchCustBusiness( "RVSAService/IsEInvoice")
                        .subscribe(new RxSubscribe<CustBusinessBean>() {
                    @Override
                    protected void onResult(CustBusinessBean news) {
                        LogJ.i("WEBAPI", "getCustBusiness:" +  news.getMethodType());
                    }

                    @Override
                    protected void logFailure(int code,String e) {
                        LogJ.i("WEBAPI", "onFailed:" + code + e);
                    }
                });
                break;
            // Requests the "GetInvoice2" code type list, the same one loadStoreInfo fetches, and
            // logs each entry's code name.
            case "GetCodeType":
                APIHandler.getInstance().fetchCodeType( "GetInvoice2")
                        .subscribe(new RxSubscribe<ListBaseResult<CodeTypeBean>>() {
                            @Override
                            protected void onResult(ListBaseResult<CodeTypeBean> news) {
                                if (news.getDataList() == null) {
                                    return;
                                }
                                for (CodeTypeBean item : news.getDataList()) {
                                    LogJ.i("WEBAPI", "NewsBean:::" +  item.getCodeName());
                                }
                            }

                            @Override
                            protected void logFailure(int code, String e) {
                                LogJ.i("WEBAPI", "onFailed:" + code + e);
                            }
                        });
                break;
            case  "GetNews":
                // The three filter arguments are empty strings, and paging uses the defaults from
                // ApiConfig.
                APIHandler.getInstance().fetchNews( "", "", "", ApiConfig.defaultPageSize, ApiConfig.defaultPageIndex)
                        .subscribe(new RxSubscribe<ListBaseResult<NewsBean>>() {
                            @Override
                            protected void onResult(ListBaseResult<NewsBean> news) {
                                if (news.getDataList() == null) {
                                    return;
                                }
                                for (NewsBean item : news.getDataList()) {
                                    LogJ.i("WEBAPI", "NewsBean:::" +  item.getCaption());
                                }
                            }

                            @Override
                            protected void logFailure(int code, String e) {
                                LogJ.i("WEBAPI", "onFailed:" + code + e);
                            }
                        });
                break;
            default:
                LogJ.i("WEBAPI", "No APIType");

        }



    }
    /**
     * Target of button 2; it has no body, so that click does nothing.
     */
    public void noOpAction() {
    }
    @Override
    public void onClick(View view) {
        // The ids compared here are the raw values 1 to 3 given by setId in onCreate, not layout
        // resource ids.
        int id = view.getId();

        if (id == 1) {
            loadStoreInfo();
        }
        else if (id == 2) {
            noOpAction();
        }else if (id == 3) {
            dispatchApiCall("GetCustBusiness");
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_test);
        // The NativeLib values are copied into the static CryptoConfig fields here, before
        // Http.getHttpService() is called at the end of this method.
        NativeLib nativeLib = new NativeLib();

        CryptoConfig.frontIv = nativeLib.getFrontIV();
        CryptoConfig.frontKey = nativeLib.getFrontKey();
        CryptoConfig.iv = nativeLib.getIV();
        CryptoConfig.key = nativeLib.getKey();
        LinearLayout viewObj = (LinearLayout) findViewById(R.id.viewObj);
        // i runs from 1 to 3, which gives the ids that onClick checks; changing the bounds needs
        // matching branches there.
        for (int i = 1; i <= 3; i++) {
            Button v = new Button(this);
            v.setText("button-" + i);
            v.setTextSize(10);
            v.setTextColor(Color.rgb(0,0,0));
            v.setOnClickListener(this);
            v.setId(i);
            viewObj.addView(v);
        }
        // Called after the layout and the CryptoConfig fields are set. Its return value is not
        // kept.
        Http.getHttpService();
    }

}
