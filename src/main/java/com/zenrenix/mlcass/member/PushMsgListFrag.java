/*
 * Shows the stored push messages in a list, lets the user open one or delete it, and keeps an
 * empty-state view in step with the list. onCreateView builds the binding and calls setViews,
 * which sets the layout manager and divider and then calls loadMessages. loadMessages reads the
 * list from RoomHelper, stores it in messages and builds a fresh adapter on it. A row tap hands
 * the row's id and position to PushMsgDetailFrag through its static fields before opening that
 * page. A delete tap asks for confirmation, deletes by the id tagged on the button, then reloads
 * the list into the same adapter.
 */
package com.zenrenix.mlcass.member;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrenix.common.UserPromptEnum;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.databinding.PushMsgListFragBinding;
import com.zenrenix.mlcass.default_pages.BaseFrag;
import com.zenrenix.mlcass.room.RoomHelper;
import com.zenrenix.mlcass.room.RxSingleObserver;
import com.zenrenix.mlcass.room.entity.MsgEntity;
import com.zenrenix.view.UserPromptDialog;

import java.util.List;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import tool.common.ModelRecyclerView.ModelRecycleViewDivider;

public class PushMsgListFrag extends BaseFrag {

    private PushMsgListFragBinding binding = null;
    private PushMsgListFragAdapter adapter;
    /**
     * Rows last loaded from the database. onItemClick indexes it by adapter position, so it must
     * be the same list the adapter shows; loadMessages and the delete refresh replace it together
     * with the adapter data.
     */
    public List messages;

    /**
     * 根据消息列表是否为空更新界面
     * @param list 消息列表
     */
    final void updateEmptyState(List list) {
        // Expects a non-null list. INVISIBLE, unlike GONE, keeps the hidden view's space in the
        // layout.
        if (list.isEmpty()) {
            binding.noResultMsgView.setVisibility(View.VISIBLE);
            binding.lvPushMsg.setVisibility(View.INVISIBLE);
        } else {
            binding.noResultMsgView.setVisibility(View.INVISIBLE);
            binding.lvPushMsg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 列表项点击事件，打开详情页
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The detail page reads its target from these static fields, so both are set before
        // openPage. blankText gets the message id as a string, e.g. id 42 becomes "42".
        PushMsgDetailFrag.blankText = String.valueOf(((MsgEntity) PushMsgListFrag.this.messages.get(position)).getId());
        PushMsgDetailFrag.currentIndex = position;
        mDefaultA_CallBack.openPage(PushMsgDetailFrag.class.getName(), self());
    }

    /**
     * 删除消息并刷新列表
     * @param view 触发删除的视图
     * @param adapter RecyclerView适配器
     * @param dialog 确认删除对话框
     */
    private void deleteMessage (View view, BaseQuickAdapter adapter, UserPromptDialog dialog) {
        // The tag is the message id that PushMsgListFragAdapter.convert stores on each row's
        // delete button.
        String id = view.getTag().toString();
        RoomHelper.Companion.getInstance().deleteMessage(id).subscribe(
                new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    // A failed delete is ignored, so the list and adapter stay as they were.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        if (mDefaultA_CallBack != null) {
                            mDefaultA_CallBack.onPageReady(self());
                        }
                        // The whole list is read again instead of removing one row, so messages,
                        // the adapter data and the empty state all match the database.
                        RoomHelper.Companion.getInstance().getMessageList()
                                .subscribe(new RxSingleObserver<List<MsgEntity>>() {
                                    @Override
                                    protected void onResult(List list) {
                                        updateEmptyState(list);
                                        messages = list;
                                        adapter.setNewInstance(list);
                                    }
                                });
                    }
                });
        // The dialog closes right after subscribing, without waiting for the delete to complete or
        // fail.
        dialog.cancel();
    }

    /**
     * 处理列表项子视图点击事件，弹出删除确认对话框
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int viewId = view.getId();
        // Only the delete button is registered as a child click id in setupAdapter, so other child
        // views never reach here.
        if (viewId == R.id.sBtnDel) {
            new UserPromptDialog.Builder(self(), UserPromptEnum.Delete)
                    .setMessageRes(R.string.PushMsg_confirm_Delete)
                    .setOkListener(dialog -> deleteMessage(view, adapter, dialog))
                    .create()
                    .show();
        }
    }

    /**
     * 初始化RecyclerView布局及分隔线，并加载消息
     */
    private void setViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(self());
        binding.lvPushMsg.setLayoutManager(linearLayoutManager);

        binding.lvPushMsg.addItemDecoration(new ModelRecycleViewDivider(
                self(), 1, R.drawable.list_divider
        ));
        loadMessages();
    }

    /**
     * 创建并配置消息列表适配器
     */
    private void setupAdapter() {
        // Each call creates a new adapter and new listeners on the current messages list;
        // loadMessages calls this on every load.
        adapter = new PushMsgListFragAdapter(messages);
        binding.lvPushMsg.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(adapter1, view, position));

        adapter.addChildClickViewIds(R.id.sBtnDel);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> onItemChildClick(adapter1, view, position));
    }

    /**
     * 从数据库加载消息列表并更新界面
     */
    public void loadMessages() {
        RoomHelper.Companion.getInstance().getMessageList().subscribe(
                new RxSingleObserver<List<MsgEntity>>() {
                    @Override
                    protected void onResult(List list) {
                        updateEmptyState(list);
                        PushMsgDetailFrag.msgCount = list.size();
                        messages = list;
                        setupAdapter();
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PushMsgListFragBinding.inflate(inflater, container, false);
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
        // Hiding scrolls back to the top so the list starts there next time; showing reloads from
        // the database to pick up changes made while hidden.
        if (hidden) {
            binding.lvPushMsg.smoothScrollToPosition(0);
        } else {
            loadMessages();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
