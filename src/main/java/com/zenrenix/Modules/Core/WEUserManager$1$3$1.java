package com.zenrenix.Modules.Core;

import com.zenrenix.mlcass.default_pages.BaseFrag;
import com.zenrenix.mlcass.member.ModifyPasswordFrag;
import com.zenrenix.view.UserPromptDialog;

class WEUserManager$1$3$1 implements UserPromptDialog.UserPromptDialogSingleListener {
    final WEUserManager$1$3 this$2;

    WEUserManager$1$3$1(WEUserManager$1$3 outer)
    {
        this.this$2 = outer;
    }

    @Override
    public void onClick(UserPromptDialog builder) {
        builder.cancel();
        BaseFrag.mDefaultA_CallBack.openPage(ModifyPasswordFrag.class.getName(),this.this$2.this$1.val$context);
    }
}
