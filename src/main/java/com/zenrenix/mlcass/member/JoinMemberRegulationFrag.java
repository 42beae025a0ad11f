/*
 * Final step of joining: it shows the membership terms in a WebView, requires the agree box to be
 * checked, then submits the join request and logs the new member in. setViews styles the controls,
 * loads the terms and wires the listeners. Next calls insertMember, whose success calls
 * queryMember; that sets the WEUserManager credentials, saves them, notifies the host and opens
 * the completion page. Data passes through the static JoinMemberInfoFrag.joinMemberInfo, filled by
 * earlier pages, and the static memberInfo here. The language radio buttons only restyle
 * themselves and set regulationState.
 */
package com.zenrenix.mlcass.member;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.zenrenix.Modules.Core.WEUserManager;
import com.zenrenix.common.AppDefine;
import com.zenrenix.common.UserPromptEnum;
import com.zenrenix.http.APIHandler;
import com.zenrenix.http.ApiConfig;
import com.zenrenix.http.RxSubscribe;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.databinding.JoinMemberRegulationBinding;
import com.zenrenix.mlcass.default_pages.BaseActivity;
import com.zenrenix.mlcass.default_pages.BaseFrag;
import com.zenrenix.model.MemberObj;
import com.zenrenix.model.RegulationBean;
import com.zenrenix.view.UserPromptDialog;

import java.util.logging.Level;

import tool.common.jtool.CustomButton;
import tool.common.jtool.LogJ;
import tool.common.jtool.StringProcessing;
import tool.common.jtool.WebViewSetting;

public class JoinMemberRegulationFrag extends BaseFrag implements
		View.OnClickListener {
	private CustomButton customButton;

	private RadioButton selectedRadio;

	private JoinMemberRegulationBinding binding;

	/**
	 * Set to 1 whenever a language radio button changes.
	 */
	int regulationState = 0;

	/**
	 * Holds the member just created: a fresh bean with the new id and name on success, then
	 * replaced by the server's full record in queryMember.
	 */
	public static MemberObj.MemberInfoBean memberInfo = new MemberObj.MemberInfoBean();

	private String loginMemberId = "";
	private String loginIdNo = "";

	private void insertMember() {

		// A logged-in member becomes both parent and recommender of the new member; a guest join
		// uses the app's root ids instead.
		if (BaseActivity.userManager.hasLoginInfo()) {
			JoinMemberInfoFrag.joinMemberInfo.setParentMemberID(WEUserManager.memberInfo.getMemberID());
			JoinMemberInfoFrag.joinMemberInfo.setRecommendMemberID(WEUserManager.memberInfo.getMemberID());
		} else {
			JoinMemberInfoFrag.joinMemberInfo.setParentMemberID(AppDefine.rootCategoryId);
			JoinMemberInfoFrag.joinMemberInfo.setRecommendMemberID(AppDefine.rootMenuId);
		}

		APIHandler.getInstance()
				.insertMember(JoinMemberInfoFrag.joinMemberInfo)
				.subscribe(new RxSubscribe<MemberObj.NewMemberBean>() {
					@Override
					protected void onResult(MemberObj.NewMemberBean newMember) {
						LogJ.i("WEBAPI",
								"InsMember : "
										+ newMember.getMemberID());
						// On failure the server's result description is shown, and the join bean
						// is kept so the user can submit again.
						if (!newMember.isSuccess()) {
							UserPromptDialog dialog = new UserPromptDialog
									.Builder(self(), UserPromptEnum.Error)
									.setMessage(newMember.getResultDesc())
									.create();
							dialog.show();
						} else {
							JoinMemberInfoFrag.shouldReset = true;

							// A new bean, because after a guest's join memberInfo is the logged-in
							// member's WEUserManager.memberInfo too.
							memberInfo = new MemberObj.MemberInfoBean();
							memberInfo.setMemberID(newMember.getMemberID());
							// The name is copied before joinMemberInfo is replaced on the next
							// line; swapping these two steps would lose it.
							memberInfo.setMemberName(JoinMemberInfoFrag.joinMemberInfo.getMemberName());

							// A new empty bean, so the next join starts without this member's
							// data.
							JoinMemberInfoFrag.joinMemberInfo = new MemberObj.JoinMemberInfoBean();

							queryMember();
						}
					}
				});
	}

	private void queryMember() {
		APIHandler.getInstance()
				.queryMember(memberInfo.getMemberID())
				.subscribe(new RxSubscribe<MemberObj.MemberInfoBean>() {
					@Override
					protected void onResult(MemberObj.MemberInfoBean memberInfoBean) {
						// A null record ends the flow here, so there is no login and no completion
						// page.
						if (memberInfoBean == null) {
							return;
						}
						LogJ.i("WEBAPI", "QueryMember : " + memberInfoBean.getMemberName());

						memberInfo = memberInfoBean;

						// Only a guest takes the new member as the session member. A logged-in
						// member who registered someone keeps their own profile, and the
						// credentials below then come from that logged-in member.
						if (!BaseActivity.userManager.hasLoginInfo()) {
							WEUserManager.memberInfo = memberInfo;
						}

						// The login key name decides the identifier: "IdNo" stores the ID number
						// with a blank member id, and anything else stores the member id with a
						// blank ID number.
						if (AppDefine.getLoginKeyName().equals("IdNo")) {
							loginMemberId = "";
							loginIdNo = WEUserManager.memberInfo.getIdNo();

						} else {
							loginMemberId = WEUserManager.memberInfo.getMemberID();
							loginIdNo = "";
						}

						WEUserManager.uid = loginMemberId;
						WEUserManager.uidNo = loginIdNo;
						WEUserManager.password = WEUserManager.memberInfo.getPassword();

						// Credentials are saved before the host is told of the login and the
						// completion page opens.
						BaseActivity.userManager.saveLoginCredentials(false);

						mDefaultA_CallBack.onLoggedIn(self());

						// 註冊完成頁面
						mDefaultA_CallBack.openPage(JoinMemberCompleteFrag.class.getName(), self());

					}
				});
	}

	private void setViews() {
		customButton = new CustomButton(self(), 20, 20);

		customButton.setRadioButton(self(), binding.languageButton1,
				CustomButton.drawableRdbN, 35, 0, 10, 0, 32, 16);
		customButton.setRadioButton(self(), binding.languageButton2,
				CustomButton.drawableRdbN, 35, 0, 10, 0, 32, 16);
		customButton.setRadioButton(self(), binding.languageButton3,
				CustomButton.drawableRdbN, 35, 0, 10, 0, 32, 16);

		WebViewSetting.setWeb(binding.regulationWebView, false);

		// 載入會員條款內容
		loadRegulation();

		customButton.setCheckBox(self(), binding.agreeCheckBox,
				CustomButton.drawableCbN, 30, 0, 0, 0);

		binding.backStepButton.setOnClickListener(this);// 回上一步
		binding.nextStepButton.setOnClickListener(this);// 下一步
		// 同意條款勾選
		binding.agreeCheckBox
				.setOnCheckedChangeListener((compoundButton, checked) -> {
					updateCheckBox(compoundButton, checked);
				});

		// 語系切換
		binding.languageButton1.setOnCheckedChangeListener(checkedChangeListener);
		binding.languageButton2.setOnCheckedChangeListener(checkedChangeListener);
		binding.languageButton3.setOnCheckedChangeListener(checkedChangeListener);

	}

	/**
	 * Runs for the button losing its check and for the one gaining it. Each time it resets every
	 * child of the group to the unchecked drawable, then draws the checked drawable on whichever
	 * button the group reports as checked.
	 */
	CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

			int count = binding.languageGroup.getChildCount();
			for (int i = 0; i < count; i++) {
				View head = binding.languageGroup.getChildAt(i);
				selectedRadio = binding.languageGroup.findViewById(head.getId());

				customButton.setRadioButton(self(), selectedRadio,
						CustomButton.drawableRdbN, 35, 0, 10, 0, 32, 16);
			}
			selectedRadio = binding.languageGroup.findViewById(binding.languageGroup.getCheckedRadioButtonId());

			customButton.setRadioButton(self(), selectedRadio,
					CustomButton.drawableRdbY, 35, 0, 10, 0, 32, 16);

			regulationState = 1;

		}
	};

	// 會員條款內容
	private void loadRegulation() {

		APIHandler.getInstance()
				.fetchRegulation(ApiConfig.languageCode, "3")
				.subscribe(new RxSubscribe<RegulationBean>() {
					@Override
					protected void onResult(RegulationBean regulation) {
						LogJ.i("WEBAPI",
								"Regulation : 3 - "
										+ regulation.getContent());

						// The title is the terms' caption, with the Member_JoinRegulation string
						// passed as the default.
						binding.regulationText.setText(
								StringProcessing.SetDefaultValue(
										regulation.getCaption(),
										getResources()
												.getString(R.string.Member_JoinRegulation)));


						binding.regulationWebView.getSettings().setDefaultTextEncodingName("utf-8");


						try {

							// The viewport stops zooming, images and tables are capped at the page
							// width, and the body is set to 95% with overflow hidden, so the terms
							// fit the WebView's width.
							String head = "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"user-scalable=no, width=device-width\"><style type=\"text/css\">img {max-width:100%;} table {max-width:100%;}</style></head><body id=\"body\" style=\"width:95%;overflow: hidden;max-width:95%;\">";
							String foot = "</body></html>";

							String html = head
									+ regulation.getContent() + foot;
							// The charset is given in the MIME type as well as the encoding
							// argument, to match the UTF-8 default set above.
							binding.regulationWebView.loadData(html,
									"text/html;charset=utf-8", "UTF-8");

						} catch (Exception e) {
							logger.log(Level.SEVERE, "An exception occurred", e);
						}


					}
				});

	}
	/**
	 * Only swaps the drawable; onClick reads the checked state itself.
	 */
	private void updateCheckBox(CompoundButton compoundButton, boolean checked) {
		if (checked) {
			customButton.setCheckBox(self(), binding.agreeCheckBox, CustomButton.drawableCbY, 30, 0, 0, 0);
		} else {
			customButton.setCheckBox(self(), binding.agreeCheckBox, CustomButton.drawableCbN, 30, 0, 0, 0);
		}
	}
	@Override
	public void onClick(View v) {

		int id = v.getId();
		if (id == R.id.sBtnBackStep) {
			// Back opens the info page again through the host rather than popping this page.
			mDefaultA_CallBack.openPage(JoinMemberInfoFrag.class.getName(), self());
		} else if (id == R.id.sBtnNextStep) {
			if (binding.languageLayout.getVisibility() == View.VISIBLE) {

			}
			// The join request is sent only when the terms box is checked; otherwise an error
			// prompt asks the user to agree.
			if (binding.agreeCheckBox.isChecked()) {
				insertMember();
			} else {
				UserPromptDialog dialog = new UserPromptDialog
						.Builder(self(), UserPromptEnum.Error)
						.setMessageRes(R.string.Member_plz_agree_JoinRegulation)
						.create();
				dialog.show();
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		binding = JoinMemberRegulationBinding.inflate(inflater, container, false);
		setViews();
		return binding.getRoot();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);

		// Each time the page is shown again the agree box is cleared, so the user must agree
		// again; the change listener also resets its drawable.
		if (!hidden) {
			binding.agreeCheckBox.setChecked(false);
		}
	}
}
