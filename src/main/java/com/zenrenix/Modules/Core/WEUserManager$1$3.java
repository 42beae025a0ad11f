package com.zenrenix.Modules.Core;

import com.zenrenix.common.AppDefine;
import com.zenrenix.common.UserPromptEnum;
import com.zenrenix.http.RxSubscribe;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.default_pages.BaseFrag;
import com.zenrenix.mlcass.member.MemberTabFrag;
import com.zenrenix.model.MemberObj;
import com.zenrenix.view.UserPromptDialog;

import tool.common.jtool.LogJ;

class WEUserManager$1$3 extends RxSubscribe<MemberObj.MemberInfoBean> {
    final WEUserManager$1 this$1;

    WEUserManager$1$3(WEUserManager$1 outer)
    {
        super();
        this.this$1 = outer;
    }

    @Override
    protected void onResult(MemberObj.MemberInfoBean data) {
        if(data == null){ return; }
        LogJ.d("WEBAPI", "QueryMember : " + data.getMemberName());
        WEUserManager.uid = data.getMemberID();
        AppDefine.memberType = data.getRoyaltyFlag();
        this.this$1.this$0.saveLoginCredentials(Boolean.FALSE);
        this.this$1.this$0.setMemberInfo(data);
        if (BaseFrag.mDefaultA_CallBack != null) {
            if (!WEUserManager.loginType.equals("AutoLogin")){
                if (AppDefine.accountMode.equals("C") && AppDefine.selectedStoreId.equals("Y")){
                    new UserPromptDialog.Builder(this.this$1.val$context, UserPromptEnum.Remind)
                            .setMessage(R.string.ModifyPassword_DefaultPasswordAlert)
                            .setSingleListener(new WEUserManager$1$3$1(this))
                            .setCancelable(false)
                            .create()
                            .show();
                    return;
                }else{
                    BaseFrag.mDefaultA_CallBack.openPage(MemberTabFrag.class.getName(), this.this$1.val$context);
                }
            }
            BaseFrag.mDefaultA_CallBack.onLoggedIn(this.this$1.val$context);
        }
        if(WEUserManager.loginType.equals("AutoLogin")){
            this.this$1.this$0.scheduleAutoLoginNotify();
        }
        this.this$1.this$0.onLoginComplete(this.this$1.val$context);
    }
}
