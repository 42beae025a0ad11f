/*
 * Shows the membership join types fetched from the server as a list, lets the user pick one, and
 * then moves on to the member info page. onCreateView inflates the binding and calls setViews,
 * which wires the two step buttons and calls loadJoinTypes. Its result goes to showJoinTypes,
 * which builds the adapter and installs a click listener that calls onJoinTypeSelected. The chosen
 * code id is kept in the static JoinMemberInfoFrag.joinMemberInfo, and onClick checks it before
 * opening the next page. Selection highlighting restyles rows through the adapter's static
 * itemViews array rather than rebinding the list.
 */
package com.zenrenix.mlcass.member;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrenix.common.UserPromptEnum;
import com.zenrenix.http.APIHandler;
import com.zenrenix.http.RxSubscribe;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.databinding.JoinMemberFragBinding;
import com.zenrenix.mlcass.default_pages.BaseFrag;
import com.zenrenix.model.CodeTypeBean;
import com.zenrenix.model.ListBaseResult;
import com.zenrenix.view.UserPromptDialog;

import java.util.List;
import java.util.logging.Level;

import tool.common.jtool.LogJ;

public class JoinMemberFrag extends BaseFrag implements View.OnClickListener {
	// 加入會員類型 - Start
	private JoinMemberFragAdapter adapter;
	private JoinMemberFragBinding binding;

	/**
	 * Shared with JoinMemberFragAdapter.convert, which splits it evenly among rows; it is read
	 * only when the adapter is first created, and while it stays 0 the rows keep their layout
	 * height.
	 */
	public static int listHeight = 0;

	private void loadJoinTypes() {
		APIHandler.getInstance()
				.fetchCodeType("JoinSelect")
				.subscribe(new RxSubscribe<ListBaseResult<CodeTypeBean>>() {
					@Override
					protected void onResult(ListBaseResult<CodeTypeBean> res) {
						// A null list shows nothing; an empty list still goes on to showJoinTypes.
						if (res.getDataList() == null) {
							return;
						}
						for (CodeTypeBean str : res.getDataList()) {
							LogJ.i("WEBAPI",
									"GetCodeType:::JoinSelect - " + str.getCodeName());
						}
						showJoinTypes(res.getDataList());

					}
				});
	}

	/**
	 * Records the tapped type's code id, then walks every cached row view and restyles it by
	 * comparing its code id to the stored one. Any exception in this walk is logged, and rows
	 * after the failing one are left as they were.
	 */
	private void onJoinTypeSelected(List<CodeTypeBean> joinTypes,
			BaseQuickAdapter<?, ?> baseQuickAdapter,
			View view, int position) {

		try {
			JoinMemberInfoFrag.joinMemberInfo
					.setJoinType(joinTypes.get(position).getCodeId());

			LogJ.i("SelectJoinType",
					JoinMemberInfoFrag.joinMemberInfo.getJoinType());
			LogJ.i("JoinTypeObj", joinTypes.get(position).getCodeName());

			for (int i = 0; i < JoinMemberFragAdapter.itemViews.length; i++) {

				CodeTypeBean joinType = joinTypes.get(i);
				String imgUrl = joinType.getImageURL();

				View item = JoinMemberFragAdapter.itemViews[i];

				ImageView imageView = item.findViewById(R.id.iv_join_type);

				// For example, with codes "0" and "1", tapping position 1 stores "1": row 1 gets
				// the select_ok image and the selected border, and row 0 reloads its image from
				// its URL.
				if (JoinMemberInfoFrag.joinMemberInfo.getJoinType()
						.equals(joinType.getCodeId())) {
					imageView.setImageResource(R.drawable.select_ok);

					item.setBackgroundResource(R.drawable.border_join_selected);

					LogJ.i("JoinType，isChecked",
							joinType.getCodeName());

				} else {
					Glide.with(self()).load(imgUrl).apply(options)
							.into(imageView);

					item.setBackgroundResource(R.drawable.border_join);

					LogJ.i("JoinTypeJo，unChecked",
							joinType.getCodeName());

				}
			}
		} catch (Exception e) {
			logger.log(Level.SEVERE, "An exception occurred", e);
		}
	}

	private void showJoinTypes(List<CodeTypeBean> joinTypes) {
		// On a later load the existing adapter is attached again and its data replaced; listHeight
		// and the click listener are not set again.
		if (adapter != null) {
			binding.joinTypeList.setAdapter(adapter);
			adapter.setNewData(joinTypes);
			return;
		}
		// The constructor sizes JoinMemberFragAdapter.itemViews from this list, so
		// onJoinTypeSelected loops over exactly these items.
		adapter = new JoinMemberFragAdapter(self(), joinTypes);
		binding.joinTypeList.setAdapter(adapter);
		// 尚未完成佈局時高度可能為 0
		listHeight = binding.joinTypeList.getHeight();

		// 设置点击事件
		adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
			// 加入會員類型
			onJoinTypeSelected(joinTypes, baseQuickAdapter, view, position);

		});
	}
	// 加入會員類型 – end

	private void setViews() {
		binding.joinTypeList.setLayoutManager(new LinearLayoutManager(self()));
		binding.backStepButton.setOnClickListener(this);// 回上一步
		binding.nextStepButton.setOnClickListener(this);// 下一步

		// 加入會員類型
		loadJoinTypes();

	}

	@Override
	public void onClick(View v) {

		int id = v.getId();
		if (id == R.id.sBtnBackStep) {
			goBack();
		} else if (id == R.id.sBtnNextStep) {

			// A null or empty join type both count as not chosen, so Next shows an error prompt
			// instead of moving on.
			if (JoinMemberInfoFrag.joinMemberInfo.getJoinType() == null || JoinMemberInfoFrag.joinMemberInfo.getJoinType().isEmpty()) {
				UserPromptDialog dialog = new UserPromptDialog
						.Builder(self(), UserPromptEnum.Error)
						.setMessageRes(R.string.Member_JoinType_Not_Select)
						.create();
				dialog.show();

			} else {
				// The host callback opens the info page; the join type travels in the static bean,
				// not as an argument.
				mDefaultA_CallBack.openPage(JoinMemberInfoFrag.class.getName(),self());
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// The binding must exist before setViews, because setViews and the later network callback
		// both use it.
		binding = JoinMemberFragBinding.inflate(inflater, container, false);
		setViews();
		return binding.getRoot();
	}
}
