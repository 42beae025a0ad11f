package com.zenrenix.Modules.Core;

import com.zenrenix.view.UserPromptDialog;

class WEUserManager$1$2 implements UserPromptDialog.UserPromptDialogSingleListener {
    final WEUserManager$1 this$1;

    WEUserManager$1$2(WEUserManager$1 outer)
    {
        this.this$1 = outer;
    }

    @Override
    public void onClick(UserPromptDialog builder) {
        builder.cancel();
    }
}
