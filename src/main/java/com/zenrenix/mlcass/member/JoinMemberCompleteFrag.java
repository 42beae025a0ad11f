/*
 * Shows the confirmation screen after joining, filled from the static memberInfo held by
 * JoinMemberRegulationFrag, and refreshes those fields each time it is shown again. The share
 * button sends WEUserManager's member ID as plain text through a chooser. The check button opens
 * the member tab page through the host callback.
 */
package com.zenrenix.mlcass.member;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenrenix.Modules.Core.WEUserManager;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.databinding.JoinMemberCompleteBinding;
import com.zenrenix.mlcass.default_pages.BaseFrag;

/**
 * acceptance
 */
public class JoinMemberCompleteFrag extends BaseFrag implements View.OnClickListener {
    private JoinMemberCompleteBinding binding;



    /**
     * Needs JoinMemberRegulationFrag.memberInfo to be set. Recommender and parent lines show the
     * ID and name separated by two tabs.
     */
    private void fillMemberInfo() {
        binding.memberNameText.setText(JoinMemberRegulationFrag.memberInfo.getMemberName());
        binding.memberIdText.setText(JoinMemberRegulationFrag.memberInfo.getMemberID());
        binding.recommendMemberIdText.setText(JoinMemberRegulationFrag.memberInfo.getRecommendMemberID() + "\t\t" + JoinMemberRegulationFrag.memberInfo.getRecommendMemberName());
        binding.parentMemberIdText.setText(JoinMemberRegulationFrag.memberInfo.getParentMemberID() + "\t\t" + JoinMemberRegulationFrag.memberInfo.getParentMemberName());
    }

    private void setViews() {
        //region 會員資料
        fillMemberInfo();
        //endregion

        binding.shareButton.setOnClickListener(this);
        binding.checkButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // region 按鈕判斷
        int viewId = v.getId();
        if (viewId == R.id.sBtnShare) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");

            //標題
            share.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_share));
            //內容文字
            share.putExtra(Intent.EXTRA_TEXT, WEUserManager.memberInfo.getMemberID());

            // The chooser title joins the share string and the "to" string with a space.
            startActivity(Intent.createChooser(share, getResources().getString(R.string.app_share) + " " + getResources().getString(R.string.app_to)));
        } else if (viewId == R.id.sBtnCheck) {
            mDefaultA_CallBack.openPage(MemberTabFrag.class.getName(),self());
        }
        // endregion
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = JoinMemberCompleteBinding.inflate(inflater, container, false);
        setViews();

        return binding.getRoot();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refilled on each show because the same fragment instance is shown again while memberInfo
        // may have changed.
        if (!hidden) {
            fillMemberInfo();
        }
    }
}
