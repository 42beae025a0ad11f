/*
 * Shows the member center tab: a header with the logged-in member's profile fields and a
 * non-scrolling list of menu categories fetched from the API and filtered by login and approval
 * state. onCreateView inflates the binding and calls setViews, which builds the adapter over the
 * shared AppDefine.memberMenuList, loads the categories, checks the front-menu switch and fills
 * the profile; onHiddenChanged repeats the loading each time the tab is shown again. Tapping a row
 * opens its URL through the host callback, except the account-deletion row, which asks for
 * confirmation and then calls the delete API. The push-notification row's badge view is kept in a
 * static field so refreshPushBadge can update it from the local unread-message count.
 */
package com.zenrenix.mlcass.member;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenrenix.Modules.Core.WEUserManager;
import com.zenrenix.common.AppDefine;
import com.zenrenix.common.UserPromptEnum;
import com.zenrenix.http.APIHandler;
import com.zenrenix.http.ApiConfig;
import com.zenrenix.http.RxSubscribe;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.databinding.MemberTabListItemBinding;
import com.zenrenix.mlcass.databinding.MembercenterFragBinding;
import com.zenrenix.mlcass.default_pages.BaseActivity;
import com.zenrenix.mlcass.default_pages.BaseFrag;
import com.zenrenix.mlcass.default_pages.DefaultA;
import com.zenrenix.mlcass.default_pages.DefaultAFrag;
import com.zenrenix.mlcass.room.RoomHelper;
import com.zenrenix.mlcass.room.RxSingleObserver;
import com.zenrenix.model.DeleteMemberBean;
import com.zenrenix.model.ListBaseResult;
import com.zenrenix.model.MenuObj;
import com.zenrenix.view.UserPromptDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import tool.common.ModelRecyclerView.ModelRecycleViewDivider;
import tool.common.ModelRecyclerView.ModelRecyclerAdapter;
import tool.common.jtool.LogJ;
import tool.common.jtool.Modules;

public class MemberTabFrag extends BaseFrag {

    private MembercenterFragBinding binding = null;
    /**
     * Adapter over AppDefine.memberMenuList; each setupMenuList call replaces it, and
     * loadMenuCategories only notifies it when the shared list already has items.
     */
    ModelRecyclerAdapter<MenuObj.MenuCategoryBean, MemberTabListItemBinding> menuAdapter;
    /**
     * Assigned in onCreateView and passed to openPage and logout; being static, it holds the
     * context of the most recently created view.
     */
    public static Context appContext;
    /**
     * Read when the tab is shown: if true, the profile fields are cleared before being refilled
     * and the flag is reset to false, so the clearing happens once per setting.
     */
    public static boolean needsReset = false;
    /**
     * Badge of the row whose URL contains "PushNotification", captured while binding; until such a
     * row is bound it stays null and refreshPushBadge changes nothing on screen.
     */
    static TextView pushBadge;

    /**
     * Does nothing unless the flag is exactly "Y". The result rebuilds AppDefine.frontMenuList
     * from categories whose FrontFunctionID has a part after the first underscore that equals an
     * entry of AppDefine.webPageTypes; for example "A_Shop" is kept when webPageTypes contains
     * "Shop", while "Shop" alone has no second part and is skipped.
     */
    private void loadFrontMenus(String isOpen) {
        if (isOpen.equals("Y")) { //前台選單檢查開啟時才載入
            APIHandler.getInstance().fetchMenuCategories("", "", "WebV2")
                    .subscribe(new RxSubscribe<ListBaseResult<MenuObj.MenuCategoryBean>>() {
                        @Override
                        protected void onResult(ListBaseResult<MenuObj.MenuCategoryBean> result) {
                            // Cleared before the loop so each response replaces the previous front
                            // menu instead of appending to it.
                            AppDefine.frontMenuList.clear();
                            for (int i = 0; i < result.getDataList().size(); i++) {
                                if (!result.getDataList().get(i).getFrontFunctionID().isEmpty()) {
                                    // A category is added once for each matching webPageTypes
                                    // entry, so a value repeated in webPageTypes adds the category
                                    // that many times.
                                    for (int j = 0; j < AppDefine.webPageTypes.size(); j++) {
                                        if (result.getDataList().get(i).getFrontFunctionID().split("_").length > 1) {
                                            if (result.getDataList().get(i).getFrontFunctionID().split("_")[1].equals(AppDefine.webPageTypes.get(j))) {
                                                AppDefine.frontMenuList.add(result.getDataList().get(i));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    });
        }
    }

    /**
     * The returned setting string is stored in AppDefine.accountName and then handed to
     * loadFrontMenus, so the front menu is only requested after this call has answered.
     */
    private void checkFrontMenuOpen() {
        APIHandler.getInstance().fetchBwexName("App", "MemberMenuIsCheckFrontMenuOpen")
                .subscribe(new RxSubscribe<String>() {
                    @Override
                    protected void onResult(String s) {
                        AppDefine.accountName = s;
                        loadFrontMenus(s);
                    }
                });
    }

    /**
     * A non-empty cached list only refreshes the adapter; otherwise the phone categories are
     * fetched, filtered and cached, so the filtering below runs only while the cache is empty.
     */
    private void loadMenuCategories() {
        if (AppDefine.memberMenuList != null && !AppDefine.memberMenuList.isEmpty()) {
            menuAdapter.notifyDataSetChanged();
        } else {
            APIHandler.getInstance().fetchMenuCategories("Q", "", "Phone").subscribe(
                    new RxSubscribe<ListBaseResult<MenuObj.MenuCategoryBean>>() {
                        @Override
                        protected void onResult(ListBaseResult<MenuObj.MenuCategoryBean> result) {
                            LogJ.i("WEBAPI","GetMenuCategory : "+result);

                            // A null result returns without touching the cached list or the
                            // adapter.
                            if(result==null)return;

                            if (result.getDataList() != null) {
                                for(MenuObj.MenuCategoryBean item:result.getDataList()){
                                    LogJ.i("WEBAPI","GetMenuCategory:::"+item.getCategoryShortName());
                                }
                                // Without login info the account-deletion entry is removed, so
                                // guests are never offered it.
                                if (!BaseActivity.userManager.hasLoginInfo()) {
                                    Iterator<MenuObj.MenuCategoryBean> iterator = result.getDataList().iterator();
                                    while (iterator.hasNext()) {
                                        MenuObj.MenuCategoryBean item = iterator.next();
                                        if (item.getURL().contains("DeleteMemberAccount")) {
                                            iterator.remove();
                                        }
                                    }
                                }
                                // Approval status splits the list: a status other than "Y"
                                // (including null, which TextUtils.equals treats as unequal) drops
                                // the join-application print entry, while "Y" drops the
                                // join-document upload entry, so one of the two is removed when
                                // present.
                                if (!TextUtils.equals(WEUserManager.memberInfo.getApproveStatus(), "Y")) {
                                    Iterator<MenuObj.MenuCategoryBean> iterator = result.getDataList().iterator();
                                    while (iterator.hasNext()) {
                                        MenuObj.MenuCategoryBean item = iterator.next();
                                        if (item.getURL().contains("PrintJoinApplication")) {
                                            iterator.remove();
                                        }
                                    }
                                }
                                if (TextUtils.equals(WEUserManager.memberInfo.getApproveStatus(), "Y")) {
                                    Iterator<MenuObj.MenuCategoryBean> iterator = result.getDataList().iterator();
                                    while (iterator.hasNext()) {
                                        MenuObj.MenuCategoryBean item = iterator.next();
                                        if (item.getURL().contains("JoinMemberDataUpload")) {
                                            iterator.remove();
                                        }
                                    }
                                }

                                // The shared list is refilled in place, then setupMenuList builds
                                // a fresh adapter over it.
                                AppDefine.memberMenuList.clear();
                                AppDefine.memberMenuList.addAll(result.getDataList());
                                setupMenuList();
                            }
                        }
                    } //fetchMenuCategories
            );
        }
    }

    /**
     * The layout manager refuses vertical scrolling, so the list takes its full height and scrolls
     * with the surrounding scroll view.
     */
    private void setupMenuList() {
        //recyclerView use LinearLayoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(self()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.memberTabList.setLayoutManager(layoutManager);

        //divider
        if (binding.memberTabList.getItemDecorationCount() == 0) {
            binding.memberTabList.addItemDecoration(new ModelRecycleViewDivider(self(), LinearLayoutManager.VERTICAL, R.drawable.list_divider));
        }

        //adapter
        menuAdapter = new ModelRecyclerAdapter<MenuObj.MenuCategoryBean, MemberTabListItemBinding>(self(), AppDefine.memberMenuList) {
            @Override
            protected void onBindView(MemberTabListItemBinding binding, int pos) {
                MenuObj.MenuCategoryBean menuInfo = mDataList.get(pos);

                binding.txtMemberTab.setText(menuInfo.getCategoryShortName());
                // Placeholder text until refreshPushBadge delivers the unread count for the push
                // row.
                binding.txtPushMsgNum.setText("?");

                // Clears any pending load on the recycled icon first, so a row without a picture
                // does not keep the icon of the row it was recycled from.
                com.bumptech.glide.Glide.with(MemberTabFrag.this.self()).clear(binding.tabIcon);
                if(!menuInfo.getCategoryPicture().isEmpty()){
                    // The picture name is appended directly to the category image base URL.
                    String url= ApiConfig.menuCategoryImageUrl+menuInfo.getCategoryPicture();
                    com.bumptech.glide.Glide.with(MemberTabFrag.this.self())
                            .load(url)
                            .apply(options)
                            .into(binding.tabIcon);
                }

                // indexOf greater than zero needs "PushNotification" after the URL's first
                // character; a URL starting with it falls to the else branch and hides the badge.
                if (menuInfo.getURL().indexOf("PushNotification") > 0) { //onPushNotification
                    pushBadge = binding.txtPushMsgNum;
                    refreshPushBadge();
                } else {
                    binding.txtPushMsgNum.setVisibility(View.GONE);
                }
            }

            @Override
            protected MemberTabListItemBinding onCreateBinding(LayoutInflater inflater, ViewGroup parent) {
                return MemberTabListItemBinding.inflate(inflater, parent, false);
            }
        };
        // Set after the adapter is built, so each rebuilt adapter gets its own click listener.
        binding.memberTabList.setAdapter(menuAdapter);
        //listener
        menuAdapter.setOnClickListener((view, pos, menuInfo) -> onMenuItemClick(view, pos, menuInfo));
    }

    /**
     * Wired to the dialog's cancel button, which carries the confirm-delete label; it closes the
     * dialog and starts deletion only when the host activity is a DefaultA.
     */
    private void onDeleteDialogCancel(UserPromptDialog dialog) {
        dialog.cancel();
        if (self() instanceof DefaultA) {
            deleteMemberAccount();
        }
    }

    /**
     * The adapter is created first so that loadMenuCategories can notify it when the cached list
     * is already filled.
     */
    private void setViews() {
        setupMenuList();
        loadMenuCategories();
        checkFrontMenuOpen();
        showMemberInfo();
    }

    private void onMenuItemClick(View view, int pos, MenuObj.MenuCategoryBean menuInfo) {
        if (menuInfo.getURL().contains("DeleteMemberAccount")) {
            // The message is the member ID immediately followed by the name, then a newline and
            // the confirmation text.
            String memberData = WEUserManager.memberInfo.getMemberID() + WEUserManager.memberInfo.getMemberName() + "\n" + self().getString(R.string.delete_account_confirm_msg);
            MemberTabFrag hostFrag = this;
            // Button roles are swapped: the OK button shows the cancel label and only closes,
            // while the cancel button shows the confirm-delete label and leads to deletion; the
            // dialog cannot be dismissed any other way.
            new UserPromptDialog.Builder(self(), UserPromptEnum.Remind)
                    .setButtonMode("1")
                    .setMessage(memberData)
                    .setOkText(self().getString(R.string.Button_Cancel))
                    .setCancelText(self().getString(R.string.confirm_delete))
                    .setCancelListener((dialog) -> hostFrag.onDeleteDialogCancel(dialog))
                    .setOkListener(Dialog::cancel)
                    .setCancelable(false)
                    .create()
                    .show();
        } else {
            // Rows with a null or empty URL do nothing on tap.
            if (!TextUtils.isEmpty(menuInfo.getURL())) {
                String url = menuInfo.getURL();
                mDefaultA_CallBack.openPage(url, appContext);
            }
        }
    }

    private void showMemberInfo() {
        // Any exception while reading memberInfo is logged, and the fields set before it keep
        // their new values.
        try {
            binding.positionNameText.setText(WEUserManager.memberInfo.getPositionName());
            binding.memberNameText.setText(WEUserManager.memberInfo.getMemberName());
            binding.memberIdText.setText(WEUserManager.memberInfo.getMemberID());
            binding.recommendNameText.setText(WEUserManager.memberInfo.getRecommendMemberName());
            binding.joinDateText.setText(WEUserManager.memberInfo.getJoinDate());
            binding.memberStatusText.setText(WEUserManager.memberInfo.getMemberStatusName());
        } catch (Exception e) {
            logger.log(Level.SEVERE, "An exception occurred", e);
        }
    }

    private void clearMemberInfo() {
        binding.positionNameText.setText("");
        binding.memberNameText.setText("");
        binding.memberIdText.setText("");
        binding.recommendNameText.setText("");
        binding.joinDateText.setText("");
        binding.memberStatusText.setText("");
    }

    /**
     * Shows the loading overlay, then delivers the delete response after a 500 ms delay on the
     * main thread so the UI can be updated. On success the user is logged out, push data is
     * updated and the default page is opened before the message dialog appears; the overlay is
     * only hidden when that dialog is dismissed.
     */
    public void deleteMemberAccount(){
        showGrayLoading(true);
        APIHandler.getInstance().deleteMember(WEUserManager.memberInfo.getMemberID())
                .delay(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscribe<DeleteMemberBean>() {
                    @Override
                    protected void onResult(DeleteMemberBean deleteMemberBean) {
                        boolean isSuccess = deleteMemberBean != null && deleteMemberBean.isSuccess();
                        if (isSuccess) {
                            BaseActivity.userManager.logout(appContext);
                            BaseActivity.userManager.updatePushData();
                            mDefaultA_CallBack.openPage(DefaultAFrag.class.getName(), appContext);
                        }
                        // Success shows the success text; a null response shows the generic error;
                        // any other failure shows the server's ResultDesc.
                        String msg = isSuccess ? getString(R.string.delete_account_success) : (deleteMemberBean == null ? getString(R.string.Alert_Error) : deleteMemberBean.getResultDesc());

                        new UserPromptDialog.Builder(self(), UserPromptEnum.Remind)
                                .setMessage(msg)
                                .setCancelable(false)
                                .setSingleListener(dialog -> onSuccessDialogDismiss(dialog))
                                .create()
                                .show();
                    }

                    private void onSuccessDialogDismiss(UserPromptDialog dialog) {
                        showGrayLoading(false);
                        dialog.cancel();
                    }

                    // Network errors show a check-connection message, and again only its dismissal
                    // hides the loading overlay.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        new UserPromptDialog.Builder(self(), UserPromptEnum.Remind)
                                .setMessageRes(R.string.app_check_net)
                                .setCancelable(false)
                                .setSingleListener(dialog -> onErrorDialogDismiss(dialog))
                                .create()
                                .show();
                    }

                    private void onErrorDialogDismiss(UserPromptDialog dialog) {
                        showGrayLoading(false);
                        dialog.cancel();
                    }
                });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MembercenterFragBinding.inflate(inflater, container, false);
        // modules and appContext are set before setViews, because opening pages and logging out
        // later read appContext.
        modules = new Modules(self());
        appContext = self();

        setViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On hide the scroll position resets to the top and the badge is refreshed; on show, a
        // pending reset clears the profile, everything is reloaded and the host is told the page
        // is ready. Exceptions are logged so a failure does not break the tab switch.
        if (hidden) {
            binding.scrollView.scrollTo(0, 0);
            try{
                refreshPushBadge();
            } catch (Exception ex) {
                logger.log(Level.SEVERE, "An exception occurred", ex);
            }

        } else {
            try{
                if (MemberTabFrag.needsReset) {
                    MemberTabFrag.needsReset = false;
                    clearMemberInfo();
                }

                loadMenuCategories();
                checkFrontMenuOpen();
                showMemberInfo();
                refreshPushBadge();

                mDefaultA_CallBack.onPageReady(self());
            } catch (Exception ex) {
                logger.log(Level.SEVERE, "An exception occurred", ex);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Reads the unread-message count from the local Room database: a positive count is shown on
     * the badge, while zero or an error hides it. It also reloads the messages of a
     * PushMsgListFrag found in the same fragment manager under its class-name tag, when one
     * exists.
     */
    public void refreshPushBadge() {
        try{
            RoomHelper.Companion.getInstance().getUnreadMessageCount()
                    .subscribe(new RxSingleObserver<Integer>() {
                                   @Override
                                   protected void onResult(Integer unreadCount) {
                                       if (pushBadge == null) return;
                                       if(unreadCount > 0){
                                           pushBadge.setText(String.valueOf(unreadCount));
                                           pushBadge.setVisibility(View.VISIBLE);
                                       } else {
                                           pushBadge.setVisibility(View.GONE);
                                       }
                                   }

                                   @Override
                                   public void onError(Throwable e) {
                                       super.onError(e);
                                       if (pushBadge != null) {
                                           pushBadge.setVisibility(View.GONE);
                                       }
                                   }
                               }
                    );

            if(this.getFragmentManager() != null){
                PushMsgListFrag pushMsgFrag = (PushMsgListFrag) this.getFragmentManager().findFragmentByTag(PushMsgListFrag.class.getName());
                if(pushMsgFrag != null){
                    pushMsgFrag.loadMessages();
                }
            }
        } catch (Exception ex) {
            logger.log(Level.SEVERE, "An exception occurred", ex);
        }
    }
}
