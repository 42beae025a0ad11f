/*
 * Declares DefaultA_CallBack, the callbacks a host implements so code holding a Context can open a
 * page by name and report events.
 */
package com.zenrenix.Modules.Core;

import android.content.Context;

public class CallBackUtil {
    public interface DefaultA_CallBack {
        void openPage(String pageName, Context context);

        void onCountChanged(int count);

        void onLoggedIn(Context context);

        void onDataLoaded();

        void onPageReady(Context context);

        void onCartChanged(Boolean... changed);

        void onAttached();
    }
}
