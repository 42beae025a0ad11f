/*
 * Shows the result of a finished member sign-up. On creation, and again each time the fragment is
 * shown, it fills the name, ID, recommender and parent fields from the static
 * JoinMemberRegulation.memberInfo, which that fragment sets before switching here. The share
 * button sends a member ID as plain text through the system chooser. The check button moves on to
 * MemberTabFrag through the host callback.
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

public class JoinMemberComplete extends BaseFrag implements View.OnClickListener {
    /**
     * Set in onCreateView, so every method that touches the views depends on onCreateView having
     * run first.
     */
    private JoinMemberCompleteBinding binding;
    /***************************************************************************************************************************************************
     ** 動作
     ***************************************************************************************************************************************************/
    private void setViews(){//初始畫面
        // Fills the text before the listeners are attached, so the first frame already shows the
        // stored member.
        showMemberInfo();
        //View Set
        binding.sBtnShare.setOnClickListener(this);
        binding.sBtnCheck.setOnClickListener(this);
    }

    /**
     * Reads the shared static bean each time it runs, so the text follows whatever
     * JoinMemberRegulation last stored.
     */
    private void showMemberInfo(){
        //會員資料
        binding.txtMemberName.setText((JoinMemberRegulation.memberInfo.getMemberName()));
        binding.txtMemberID.setText((JoinMemberRegulation.memberInfo.getMemberID()));
        // Joins the ID and the name with two tabs. A getter that returns null is written as the
        // text "null" by string concatenation.
        binding.txtRecommendMember.setText((JoinMemberRegulation.memberInfo.getRecommendMemberID() +"\t\t" + JoinMemberRegulation.memberInfo.getRecommendMemberName()));
        binding.txtParentMember.setText((JoinMemberRegulation.memberInfo.getParentMemberID() +"\t\t" + JoinMemberRegulation.memberInfo.getParentMemberName()));
    }
    /***************************************************************************************************************************************************
     ** Click
     ***************************************************************************************************************************************************/
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sBtnShare:
                //建立 Intent
                Intent intent = new Intent(Intent.ACTION_SEND);
                //設定分享的內容類型
                intent.setType("text/plain");
                //傳遞分享的資料
                intent.putExtra(Intent.EXTRA_SUBJECT,getResources().getString(R.string.app_share));
                // Shares the ID from WEUserManager, not from the bean shown above. When a
                // logged-in user signed someone up, JoinMemberRegulation leaves
                // WEUserManager.memberInfo unchanged, so the logged-in user's own ID is sent.
                intent.putExtra(Intent.EXTRA_TEXT, WEUserManager.memberInfo.getMemberID());
                //進入選擇清單畫面
                startActivity(Intent.createChooser(intent,getResources().getString(R.string.app_share) + " " + getResources().getString(R.string.app_to)));
                break;
            case R.id.sBtnCheck:
                // Hands navigation to the host activity, passing this fragment as the one being
                // left.
                mDefaultA_CallBack.changeFragment(MemberTabFrag.class.getName(),self());
                break;
        }
    }
    /***************************************************************************************************************************************************
     ** Override
     ***************************************************************************************************************************************************/

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = JoinMemberCompleteBinding.inflate(inflater, container, false);
        setViews();
        return binding.getRoot();
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes only when the fragment becomes visible, because a hidden fragment keeps its
        // old views and text.
        if(!hidden) {
            showMemberInfo();
        }
    }
}
