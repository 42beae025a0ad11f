/*
 * Shows a signature pad in a dialog whose theme and size follow the screen orientation, and hands
 * the drawn signature to a JoinMemberDataUploadFrag found in the activity's fragment manager under
 * its class name. onCreateDialog inflates the binding, wires the buttons and restores any
 * signature held by that fragment's view model; onStart then sizes the window. The zoom button
 * stores the current requested orientation and forces landscape, and the finish or close button
 * pushes the signature back and requests the stored orientation again. Each sync and restore is
 * skipped when the upload fragment is not found.
 */
package com.zenrenix.mlcass.member

import android.app.Dialog
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.zenrenix.mlcass.R
import com.zenrenix.mlcass.databinding.SignDialogBinding
import tool.common.jtool.SignatureData

/**
 * 簽名對話框 Fragment
 * 負責顯示簽名板，並處理簽名、橫向顯示等功能
 */
class SignDialogFragment : DialogFragment() {
    
    // 檢視繫結物件，用於存取 UI 元件
    private var binding: SignDialogBinding? = null
    
    // 簽名資料檢視模型
    private var viewModel: SignDataViewModel? = null
    
    // 簽名資料快取
    private var signatureData: SignatureData? = null
    
    // 記住切換橫向前的螢幕方向
    private var savedOrientation: Int = -1

    companion object {
        /**
         * 建立 SignDialogFragment 的新例項
         * @return SignDialogFragment 例項
         */
        fun newInstance(): SignDialogFragment {
            return SignDialogFragment()
        }
    }

    override fun getTheme(): Int {
        // 對話方塊主題
        return R.style.MyDialogTheme
    }

    /**
     * 完成按鈕的點選
     */
    private val finishBtnClick = View.OnClickListener { v ->
        val id = v.id
        // The finish button and the close icon share this listener, so closing always pushes the
        // current strokes to the upload fragment first. In landscape the orientation stored by
        // onLandscapeClick is requested again, and the dialog is dismissed there only when the
        // view model reports isSigned as false; in any other orientation it is dismissed directly.
        if (id == R.id.btnFinishSign || id == R.id.imgClose) {
            // 同步簽名到 JoinMemberDataUploadFrag
            syncSignatureToJoinFragment()
            
            // 在完成按鈕點選時，根據目前的螢幕方向設定正確的螢幕方向和對話方塊行為
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // 將螢幕方向設回直向
                activity?.requestedOrientation = savedOrientation
                
                // 尚未完成簽名時，將簽名資料傳回並關閉對話方塊
                viewModel?.let { vm ->
                    if (!vm.isSigned) {
                        // 將簽名資料傳給 DataUpload
                        val dataUpload = activity?.supportFragmentManager?.findFragmentByTag(
                            JoinMemberDataUploadFrag::class.java.name
                        ) as? JoinMemberDataUploadFrag
                        dataUpload?.onSignFinished(bindingObj.signature.getSignatureData())
                        dialog?.dismiss()
                    }
                }
            } else {
                // 關閉對話方塊
                dismiss()
            }
        }
    }

    /**
     * 獲取繫結物件
     */
    private val bindingObj: SignDialogBinding get() = binding!!

    /**
     * onStart 生命週期，設定對話方塊大小
     */
    override fun onStart() {
        super.onStart()
        // No window means the dialog was not created, so sizing is skipped.
        val window = dialog?.window ?: return
        
        val metrics = resources.displayMetrics
        
        // Landscape fills the screen; portrait takes 90% of the display width, e.g. 1080 px gives
        // 972 px, with height fitting the content. Other orientation values keep the size set in
        // onCreateDialog.
        when (resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                window.setLayout((metrics.widthPixels * 0.9).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    /**
     * onCreateDialog 生命週期，建立對話方塊
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val style: Int
        // Only portrait gets the framed dialog theme; landscape and any undefined orientation use
        // the full-screen no-title theme.
        when (resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                style = android.R.style.Theme_Black_NoTitleBar_Fullscreen
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                style = android.R.style.Theme_Dialog
            }
            else -> {
                style = android.R.style.Theme_Black_NoTitleBar_Fullscreen
            }
        }
        
        val dialog = Dialog(requireContext(), style)
        // The binding must exist before bindClickListeners and restoreSignature, which both go
        // through bindingObj and would throw on a null binding.
        binding = SignDialogBinding.inflate(layoutInflater)
        dialog.setContentView(bindingObj.root)
        
        // 設定對話方塊大小
        val metrics = resources.displayMetrics
        // This 90% width is only the starting size; onStart sets the final size once the dialog is
        // shown.
        dialog.window?.setLayout((metrics.widthPixels * 0.9).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        
        // 設定背景透明
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        
        // 設定點選監聽器
        bindClickListeners()
        
        // 獲取簽名資料
        val dataUpload = activity?.supportFragmentManager?.findFragmentByTag(
            JoinMemberDataUploadFrag::class.java.name
        ) as? JoinMemberDataUploadFrag
        
        // Without the upload fragment the view model and cached data stay null, so nothing is
        // restored and the pad starts empty.
        if (dataUpload != null) {
            viewModel = dataUpload.getSignViewModel()
            signatureData = viewModel?.signatureData
        }
        
        // 恢復簽名
        restoreSignature(signatureData)
        
        // 防止使用者點選外部區域而關閉對話方塊
        setCancelable(false)
        
        return dialog
    }

    /**
     * 設定點選監聽器
     */
    private fun bindClickListeners() {
        bindingObj.imgClose.setOnClickListener(finishBtnClick)
        bindingObj.btnZoom.setOnClickListener { v -> onLandscapeClick() }
        bindingObj.btnBack.setOnClickListener { v -> onUndoClick() }
        bindingObj.btnNext.setOnClickListener { v -> onRedoClick() }
        bindingObj.btnClear.setOnClickListener { v -> onClearClick() }
        bindingObj.btnFinishSign.setOnClickListener(finishBtnClick)
    }

    /**
     * 橫向按鈕點選
     */
    private fun onLandscapeClick() {
        // Syncing first hands the current strokes to the upload fragment before the orientation
        // changes; the previous requested orientation is read before it is overwritten so the
        // finish button can put it back, and isSigned is set to true afterwards.
        val activity = activity ?: return
        
        // 同步簽名到 JoinMemberDataUploadFrag
        syncSignatureToJoinFragment()
        
        // 記住之前的螢幕方向
        savedOrientation = activity.requestedOrientation
        
        // 設定螢幕方向為橫向
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        
        // 更新簽名狀態
        viewModel?.isSigned = true
    }

    /**
     * 撤銷按鈕點選
     */
    private fun onUndoClick() {
        // Undo, redo and clear act directly on the signature view's own stroke history.
        bindingObj.signature.undo()
    }

    /**
     * 重做按鈕點選
     */
    private fun onRedoClick() {
        bindingObj.signature.redo()
    }

    /**
     * 清除按鈕點選
     */
    private fun onClearClick() {
        bindingObj.signature.clear()
    }

    /**
     * 恢復簽名
     * @param signatureData 簽名資料
     */
    private fun restoreSignature(signatureData: SignatureData?) {
        // A null value leaves the pad as inflated.
        if (signatureData != null) {
            bindingObj.signature.restoreSignatureData(signatureData)
        }
    }
    
    /**
     * 同步簽名到 JoinMemberDataUploadFrag
     */
    private fun syncSignatureToJoinFragment() {
        val joinFragment = activity?.supportFragmentManager?.findFragmentByTag(
            JoinMemberDataUploadFrag::class.java.name
        ) as? JoinMemberDataUploadFrag
        
        // Does nothing when the upload fragment is absent; the data is read from the pad at each
        // call, so repeated calls send the latest strokes.
        joinFragment?.onSignFinished(bindingObj.signature.getSignatureData())
    }

    /**
     * 設定配置改變監聽器
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        
        // The zoom button is hidden in landscape, where the window already fills the screen, and
        // shown again in portrait.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                bindingObj.btnZoom.visibility = View.GONE
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                bindingObj.btnZoom.visibility = View.VISIBLE
            }
        }
        
        // 重新開啟對話方塊
        dismiss()
        // Dismissing and showing again under the same tag runs onCreateDialog and onStart anew, so
        // theme and size follow the new orientation.
        show(parentFragmentManager, tag)
    }

    /**
     * onDestroyView 生命週期，清理資源
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped once the view is gone; any later bindingObj access throws.
        binding = null
    }
}
