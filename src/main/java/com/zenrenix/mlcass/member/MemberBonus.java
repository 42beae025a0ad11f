/*
 * Activity that shows a member's performance and bonus figures in two panels the user switches
 * between, plus a close button. onCreate inflates the layout and calls createExitDialog, which
 * starts a BonusInfoTask and wires the buttons. When the task succeeds, it posts updateBonusViews
 * to the main thread, and that method fills the text views from the static bonusData JSON.
 */
package com.zenrenix.mlcass.member;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.databinding.MemberBonusBinding;
import com.zenrenix.mlcass.default_pages.BaseActivity;

import java.util.logging.Level;

import org.json.JSONObject;

import tasks.BonusInfoTask;

public class MemberBonus extends BaseActivity implements View.OnClickListener {

	private MemberBonusBinding binding;

	/**
	 * updateBonusViews reads this; while it is null the views are left untouched.
	 */
	public static JSONObject bonusData;

	private void createExitDialog(){

		loadBonusData();
		binding.pvButton.setOnClickListener(this);
		binding.bvButton.setOnClickListener(this);
		binding.closeBonusImage.setOnClickListener(this);
	}
	// 取得會員獎金資訊
	private void loadBonusData() {
		BonusInfoTask bonusInfo = new BonusInfoTask(this) {
			@Override
			public void onFail() {

			}
			@Override
			public void onSuccess(){

				Runnable refreshSellSuccess = () -> refreshBonus();
				// Posting to the main looper means the views are updated on the UI thread, after a
				// 10 ms delay.
				new Handler(Looper.getMainLooper()).postDelayed(refreshSellSuccess, 10L);
			}
			private void refreshBonus() {
				try {
					// 更新UI
					updateBonusViews();
				} catch (Exception e) {
					MemberBonus.this.logger.log(Level.SEVERE, "An exception occurred", e);
				}

			}
		};
		bonusInfo.execute();
	}


	private void updateBonusViews() {
		try {
			// A missing key makes getString throw; the catch logs it, so fields set before that
			// key keep their new values and later fields stay as they were.
			if (bonusData != null) {
				binding.txtPpv.setText(bonusData.getString("PPV")); // 個人業績
				binding.txtPgpv.setText(bonusData.getString("PGPV")); // 整體業績
				binding.txtTotalGpv.setText(bonusData.getString("TotalGPV")); // 業績合計
				binding.txtToDateGpv.setText(bonusData.getString("ToDateGPV")); // 本月業績

				binding.txtPbv.setText(bonusData.getString("PBV")); // 個人獎金
				binding.txtPgbv.setText(bonusData.getString("PGBV"));
				binding.txtTotalGbv.setText(bonusData.getString("TotalGBV"));
				binding.txtToDateGbv.setText(bonusData.getString("ToDateGBV"));
			}
		} catch (Exception e) {
			logger.log(Level.SEVERE, "An exception occurred", e);
		}
	}

	@Override
	public void onClick(View v) {

		int id = v.getId();
		if (id == R.id.sBtnPV) {
			// Both panels are hidden first, then only the chosen one is shown and its button gets
			// the cart2 background while the other button gets cart1.
			binding.pvLayout.setVisibility(View.GONE);
			binding.bvLayout.setVisibility(View.GONE);
			binding.pvButton.setBackgroundResource(R.drawable.bg_button_cart2_selector);
			binding.bvButton.setBackgroundResource(R.drawable.bg_button_cart1_selector);
			binding.pvLayout.setVisibility(View.VISIBLE);
		} else if (id == R.id.sBtnBV) {
			binding.pvLayout.setVisibility(View.GONE);
			binding.bvLayout.setVisibility(View.GONE);
			binding.pvButton.setBackgroundResource(R.drawable.bg_button_cart1_selector);
			binding.bvButton.setBackgroundResource(R.drawable.bg_button_cart2_selector);
			binding.bvLayout.setVisibility(View.VISIBLE);
		} else if (id == R.id.sBtnCloseBonus) {
			// Closing ends the activity.
			finish();
		}
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = MemberBonusBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		createExitDialog();
	}

}
