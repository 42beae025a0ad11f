/*
 * Runs a two-step form for sending a new question: step one lists ask types fetched from the
 * server, and step two collects email, subject and content. Tapping a type calls selectAskType,
 * which switches steps and stores the type's code id in selectedCodeId. The done button validates
 * the fields, and submitQuestion sends that id with them. resetForm returns to step one and clears
 * the fields, the title and the id; it runs on cancel, on the arrow back button and each time the
 * fragment is shown again.
 */
package com.zenrenix.mlcass.question;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenrenix.http.APIHandler;
import com.zenrenix.http.RxSubscribe;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.databinding.QuestionAskFragBinding;
import com.zenrenix.mlcass.default_pages.BaseFrag;
import com.zenrenix.mlcass.default_pages.DefaultA;
import com.zenrenix.model.ListBaseResult;
import com.zenrenix.model.QuestionObj;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import tool.common.ModelRecyclerView.ModelRecycleViewDivider;

import tool.common.jtool.LogJ;
import tool.common.jtool.StringProcessing;

public class QuestionAskFrag extends BaseFrag implements View.OnClickListener {

    private QuestionAskFragBinding binding = null;
    private QuestionAskFragAdapter adapter;
    /**
     * Raw list of AskTypeBean entries, also given to the adapter built in loadAskTypes.
     * selectAskType indexes it with the position the adapter reports, so both must hold the same
     * list.
     */
    List askTypes;
    /**
     * Code id of the chosen ask type. selectAskType sets it, resetForm clears it, and it is sent
     * as the first argument of insertQaList.
     */
    private String selectedCodeId = "";


    /**
     * Shows the loading overlay, sends the question, then waits 500 ms more before handling the
     * reply on the main thread. onResult and onError both hide the overlay, so every outcome
     * removes it. A reply that is not a success leaves the form and its text as they were.
     */
    private void submitQuestion(String email, String subject, String content) {
        showGrayLoading(true);
        APIHandler.getInstance().insertQaList(getSelectedCodeId(), email, subject, content)
                .delay(500, TimeUnit.MILLISECONDS) // 500ms delay
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscribe<QuestionObj.InsQAListBean>() {
                    @Override
                    protected void onResult(QuestionObj.InsQAListBean result) {
                        LogJ.i("WEBAPI", "InsQAListA : " + result.getResultDesc());
                        if (result.isSuccess()) {
                            Toast.makeText(self(), getString(R.string.QA_AskSuccess), Toast.LENGTH_SHORT).show();
                            // isAdded is checked first so requireActivity is not called on a
                            // detached fragment, where it would throw.
                            if (isAdded() && requireActivity() instanceof DefaultA) {
                                ((DefaultA) requireActivity()).showMessageList();
                            }
                            // Unlike resetForm, this leaves the title, the arrow back button and
                            // selectedCodeId unchanged.
                            binding.step1Layout.setVisibility(View.VISIBLE);
                            binding.step2Layout.setVisibility(View.GONE);
                            binding.mailEdit.setText("");
                            binding.contentEdit.setText("");
                            binding.subjectEdit.setText("");
                        }
                        showGrayLoading(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showGrayLoading(false);
                    }
                });
    }

    /**
     * Stores the fetched ask types and builds a new adapter, with a vertical layout and a divider,
     * only when the list is non-null and non-empty. Otherwise askTypes and the list view stay as
     * they were.
     */
    private void loadAskTypes() {
        APIHandler.getInstance().fetchAskTypes().subscribe(new RxSubscribe<ListBaseResult<QuestionObj.AskTypeBean>>() {
            @Override
            protected void onResult(ListBaseResult<QuestionObj.AskTypeBean> baseResult) {
                if (baseResult.getDataList() == null) return;
                if (!baseResult.getDataList().isEmpty()) {
                    askTypes = baseResult.getDataList();
                    for (int i = 0; i < askTypes.size(); i++) {
                        LogJ.i("WEBAPI", "GetAskType:" + ((QuestionObj.AskTypeBean) askTypes.get(i)).getResultDesc());
                    }

                    adapter = new QuestionAskFragAdapter(QuestionAskFrag.this, askTypes);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(self());
                    binding.questionTypeList.setLayoutManager(layoutManager);

                    binding.questionTypeList.addItemDecoration(new ModelRecycleViewDivider(
                            self(), LinearLayoutManager.VERTICAL, R.drawable.list_divider));

                    binding.questionTypeList.setAdapter(adapter);
                }
            }
        });
    }

    /**
     * Starts on step one, routes the five buttons to onClick, then begins loading ask types; it
     * runs once per onCreateView.
     */
    private void setViews() {
        binding.step1Layout.setVisibility(View.VISIBLE);
        binding.step2Layout.setVisibility(View.GONE);
        binding.backButton.setOnClickListener(this);
        binding.nextButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
        binding.doneButton.setOnClickListener(this);
        binding.arrowBackButton.setOnClickListener(this);

        loadAskTypes();
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.sBtnBack) {
            goBack();
        } else if (vId == R.id.sBtnNext) {
            binding.step1Layout.setVisibility(View.GONE);
            binding.step2Layout.setVisibility(View.VISIBLE);
        } else if (vId == R.id.sBtnArrowBack || vId == R.id.sBtnCancel) {
            resetForm();
        } else if (vId == R.id.sBtnDone) {
            // All three fields must be non-empty, and the email must pass
            // StringProcessing.isEmailValid, before submitQuestion runs. Each failed check shows a
            // toast and returns.
            if (    TextUtils.isEmpty(binding.subjectEdit.getText().toString() ) ||
                    TextUtils.isEmpty(binding.mailEdit.getText().toString() ) ||
                    TextUtils.isEmpty(binding.contentEdit.getText()))
            {
                Toast.makeText(self(), "\u8cc7\u6599\u7a7a\u767d", Toast.LENGTH_SHORT).show();
                return;
            }
            if ( !StringProcessing.isEmailValid(binding.mailEdit.getText().toString()))
            {
                Toast.makeText(self(), getResources().getString(R.string.Member_CheckEMailStyleError), Toast.LENGTH_SHORT).show();
                return;
            }
            submitQuestion(binding.mailEdit.getText().toString(),
                    binding.subjectEdit.getText().toString(),
                    binding.contentEdit.getText().toString());
        }
    }

    @Override
    public View onCreateView(LayoutInflater _inflater, ViewGroup _container, Bundle _savedInstanceState) {
        binding = QuestionAskFragBinding.inflate(_inflater, _container, false);
        setViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden)
    {
        super.onHiddenChanged(hidden);

        // The form is reset each time the fragment becomes visible. An exception from resetForm is
        // logged, not rethrown.
        if (!hidden) {
            try
            {
                resetForm();
            }
            catch (Exception e) {
                logger.log(Level.SEVERE, "An exception occurred", e);
            }
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();

    }


    /**
     * The adapter calls this with the tapped row's position, which must lie within askTypes. It
     * switches to step two, shows the arrow back button, titles the form with the type name and
     * remembers its code id.
     */
    public void selectAskType(int position) {
        QuestionObj.AskTypeBean askType = (QuestionObj.AskTypeBean)askTypes.get(position);
        binding.step1Layout.setVisibility(View.GONE);
        binding.step2Layout.setVisibility(View.VISIBLE);
        binding.arrowBackButton.setVisibility(View.VISIBLE);
        binding.titleText.setText(askType.getCodeName());
        selectedCodeId = askType.getCodeId();
    }
    /**
     * Returns the form to its first state: step one, empty fields, hidden arrow back button, the
     * default title and a cleared code id.
     */
    void resetForm(){
        binding.step1Layout.setVisibility(View.VISIBLE);
        binding.step2Layout.setVisibility(View.GONE);
        binding.mailEdit.setText("");
        binding.contentEdit.setText("");
        binding.subjectEdit.setText("");
        binding.arrowBackButton.setVisibility(View.GONE);
        binding.titleText.setText(getResources().getString(R.string.TabBar_QAService));
        selectedCodeId = "";
    }

    String getSelectedCodeId() {
        return selectedCodeId;
    }
}
