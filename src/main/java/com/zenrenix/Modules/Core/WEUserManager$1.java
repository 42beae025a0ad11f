package com.zenrenix.Modules.Core;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.zenrenix.common.UserPromptEnum;
import com.zenrenix.http.APIHandler;
import com.zenrenix.http.RxSubscribe;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.default_pages.DefaultAFrag;
import com.zenrenix.model.MemberObj;
import com.zenrenix.view.UserPromptDialog;

import tool.common.jtool.LogJ;

class WEUserManager$1 extends RxSubscribe<MemberObj.LoginBean> {
    final Context val$context;
    final WEUserManager this$0;

    WEUserManager$1(WEUserManager manager, Context ctx)
    {
        super();
        this.this$0 = manager;
        this.val$context = ctx;
    }

    @Override
    protected void onResult(MemberObj.LoginBean data) {
        this.this$0.dismissLoginPage();
        LogJ.i("WEBAPI", "Login : " + data.getMemberID());
        if (!data.isSuccess()) {
            Toast.makeText(this.val$context, this.val$context.getString(R.string.Member_Login_Fail), Toast.LENGTH_SHORT).show();
            this.this$0.clearLoginData();
            return;
        }

        if (WEUserManager.loginType.equals("Login")) {
            if (!TextUtils.equals(data.getCanLogin(), "Y")){
                this.this$0.clearLoginCredentials(this.val$context);
                new UserPromptDialog.Builder(this.val$context, UserPromptEnum.Remind)
                        .setMessage(R.string.Login_NotAllowLogin)
                        .setSingleListener(new WEUserManager$1$1(this))
                        .setCancelable(false)
                        .create()
                        .show();
                return;
            }else if(22 < data.getPos9Cnt() && data.getPos9Cnt() <= 24){
                new UserPromptDialog.Builder(this.val$context, UserPromptEnum.Remind)
                        .setMessage(R.string.App_Login_Pos9CntMemo)
                        .setSingleListener(new WEUserManager$1$2(this))
                        .setCancelable(false)
                        .create()
                        .show();
            }
        }else if(WEUserManager.loginType.equals("AutoLogin")){
            if (!TextUtils.equals(data.getCanLogin(), "Y")){
                DefaultAFrag.loginStatus = "C";
            }else if(22 < data.getPos9Cnt() &&data.getPos9Cnt() <= 24){
                DefaultAFrag.loginStatus = "B";
            }

        }


        APIHandler.getInstance().queryMember(data.getMemberID())
                .subscribe(new WEUserManager$1$3(this));

    }

    @Override
    protected void logFailure(int code, String message) {
        LogJ.i("WEBAPI", "❌onFail:" + code + message);
        Toast.makeText(this.val$context, this.val$context.getString(R.string.Member_Login_Fail), Toast.LENGTH_SHORT).show();
        this.this$0.clearLoginData();
        this.this$0.dismissLoginPage();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        this.this$0.dismissLoginPage();
    }
}
