/*
 * Shows the signed-in member's ID and name and, when the button is tapped, asks the API for an
 * application-form URL, downloads that PDF and shows it in pdfView. The path runs onDownloadClick
 * → fetchApplicationForm → handleApplicationForm → downloadPDF on an IO coroutine → loadPdf back
 * on the main thread. loadingState is the single source for which views are visible, and
 * updateViewState applies it. Every error goes through showErrorMessage, which returns the page to
 * INITIAL. skipNextLoad is a one-shot flag set by tryBeginPdfLoad; while it is set, the next fetch
 * result or PDF load is dropped.
 */
package com.zenrenix.mlcass.member

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.zenrenix.Modules.Core.WEUserManager
import com.zenrenix.common.UserPromptEnum
import com.zenrenix.http.APIHandler
import com.zenrenix.http.ApiConfig
import com.zenrenix.http.RxSubscribe
import com.zenrenix.mlcass.R
import com.zenrenix.mlcass.databinding.PrintJoinApplicationBinding
import com.zenrenix.mlcass.default_pages.BaseFrag
import com.zenrenix.mlcass.default_pages.DefaultA
import com.zenrenix.mlcass.util.FnFileDownload
import com.zenrenix.model.GetApplicationFormBean
import com.zenrenix.view.UserPromptDialog
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tool.common.jtool.LogJ

class PrintJoinApplicationFrag : BaseFrag() {
    private lateinit var binding: PrintJoinApplicationBinding

    // 設置是否需要外部存儲權限
    // False: 存放於內部儲存空間
    // True: 存放於外部儲存空間
    private var useExternalStorage: Boolean = false
    /**
     * One-shot flag: onResult or loadPdf resets it and then returns early. It is also cleared
     * after each download attempt and on fetch failure, so a stale value cannot swallow a later
     * tap.
     */
    private var skipNextLoad = false
    private val pdfFileName = "printJoinApplication.pdf"
    /**
     * Observed against viewLifecycleOwner. Its value is null until first set; updateViewState
     * treats null like INITIAL, and isLoadFinished treats it as finished.
     */
    private val loadingState = MutableLiveData<LoadingPDFState>()
    // 儲存網址
    private var applicationFormUrl: String = ""

    /**
     * Registered in a property initializer because registerForActivityResult must be called before
     * the fragment is created.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        this.handlePermissionResult(isGranted)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PrintJoinApplicationBinding.inflate(inflater, container, false)
        binding.textMemberID.text = WEUserManager.memberInfo.memberID
        binding.textMemberName.text = WEUserManager.memberInfo.memberName

        binding.joinReportButton.setOnClickListener { v ->
            onDownloadClick(v)
        }

        // 觀察 loadingState 的變化
        loadingState.observe(viewLifecycleOwner) { state ->
            updateViewState(state)
        }

        return binding.root
    }

    /**
     * The page is shown and hidden rather than recreated, so member info is refreshed and any
     * shown PDF is reset on each show. This assumes onCreateView has already initialised binding.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            binding.textMemberID.text = WEUserManager.memberInfo.memberID
            binding.textMemberName.text = WEUserManager.memberInfo.memberName
            loadingState.value = LoadingPDFState.INITIAL
            applicationFormUrl = ""
        }
    }

    /**
     * If the PDF is already visible, this resets the page to INITIAL and returns false. Otherwise
     * it sets skipNextLoad and returns true. For example, if it is called while a fetch is in
     * flight, that fetch's onResult clears the flag and handles nothing.
     */
    fun tryBeginPdfLoad(): Boolean {
        return if (binding.pdfView.visibility == View.VISIBLE) {
            // PDF 已經顯示了，中斷流程
            loadingState.value = LoadingPDFState.INITIAL
            false
        } else {
            // 正常繼續
            skipNextLoad = true
            true
        }
    }

    /**
     * False while the application form is being fetched or downloaded; DefaultA keeps this page
     * open on back until the load has finished.
     */
    fun isLoadFinished(): Boolean = loadingState.value != LoadingPDFState.LOADING

    /**
     * The button is disabled first so repeated taps cannot start parallel fetches. It is
     * re-enabled when the state returns to INITIAL or in loadPdf's finally block.
     */
    private fun onDownloadClick(view: View) {
        setDownloadEnabled(false)

        loadingState.value = LoadingPDFState.LOADING

        // 執行業務邏輯，例如網路請求
        fetchApplicationForm()
    }

    /**
     * Sets every view's visibility in each branch, so the result does not depend on the previous
     * state.
     */
    private fun updateViewState(state: LoadingPDFState?) {
        when (state) {
            LoadingPDFState.INITIAL, null -> {
                // 恢復到初始狀態
                binding.joinReportButton.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
                binding.loadingBg.visibility = View.GONE
                binding.pdfView.visibility = View.GONE

                setDownloadEnabled(true)
            }
            LoadingPDFState.LOADING -> {
                // 顯示載入中的狀態
                binding.joinReportButton.visibility = View.VISIBLE
                binding.progressBar.visibility = View.VISIBLE
                binding.loadingBg.visibility = View.VISIBLE
                binding.pdfView.visibility = View.GONE
            }
            LoadingPDFState.SUCCESS -> {
                // 載入成功，顯示 PDF 並隱藏其他元素
                binding.joinReportButton.visibility = View.GONE
                binding.progressBar.visibility = View.GONE
                binding.loadingBg.visibility = View.GONE
                binding.pdfView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Runs on the main thread, called from downloadPDF's withContext(Main).
     */
    private fun loadPdf(file: File) {
        if (skipNextLoad) {
            skipNextLoad = false
            return
        }

        // Requires the fragment to be attached and its tab to be the current one; otherwise the
        // file is left unshown.
        if (!isTabActive()) {
            LogJ.w("Fragment is not valid, skipping PDF load")
            return
        }

        try {
            binding.pdfView.fromFile(file).load()
            loadingState.value = LoadingPDFState.SUCCESS
        } catch (e: Exception) {
            LogJ.e("PDF load error: ${e.message}")
            showErrorMessage(getString(R.string.app_check_net))
        } finally {
            // Runs on both success and failure, so the button never stays disabled after a load
            // attempt.
            setDownloadEnabled(true)
        }
    }

    /**
     * Opens the system details page for this package so the user can grant the permission by hand,
     * then resets the page and closes the dialog.
     */
    private fun openAppSettings(dialog: UserPromptDialog) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", requireContext().packageName, null)
        intent.data = uri
        startActivity(intent)

        loadingState.setValue(LoadingPDFState.INITIAL)

        dialog.dismiss()
    }

    private fun setDownloadEnabled(enabled: Boolean) {
        // Guard for calls made before onCreateView has set binding.
        if (this::binding.isInitialized) {
            binding.joinReportButton.setEnabled(enabled)
        }
    }

    /**
     * A request is needed only when all three hold: SDK below Q (29), useExternalStorage true, and
     * permission not granted. With the default useExternalStorage = false this returns true. When
     * it returns false, downloadPDF skips the download and handlePermissionResult restarts it on
     * grant.
     */
    private fun hasStoragePermission(): Boolean {
        // 判斷是否有寫入外部儲存空間的權限
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && this.useExternalStorage && ContextCompat.checkSelfPermission(
                requireContext(),
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // 如果沒有寫入外部儲存空間的權限，則彈出權限請求對話框
            if (this.context is FragmentActivity) {
                permissionLauncher.launch(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            false
        } else {
            true
        }
    }

    /**
     * The current tab's tag must equal this class's fully-qualified name.
     */
    private fun isTabActive(): Boolean {
        return isAdded && DefaultA.tabHost.currentTabTag == PrintJoinApplicationFrag::class.java.name
    }

    /**
     * When shouldShowRequestPermissionRationale is false after a denial, the system will not ask
     * again. The dialog then offers the settings page; in the other case only an error is shown.
     */
    private fun handlePermissionResult(isGranted: Boolean) {
        if (isGranted) {
            downloadPDF(applicationFormUrl)
        } else {
            if (!shouldShowRequestPermissionRationale(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                UserPromptDialog.Builder(self(), UserPromptEnum.Error)
                    .setMessage(getString(R.string.CheckPermissions_WRITE_EXTERNAL_STORAGE))
                    .setSingleListener { dialog: UserPromptDialog -> openAppSettings(dialog) }
                    .setCancelable(false)
                    .create()
                    .show()
            } else {
                showErrorMessage(getString(R.string.CheckPermissions_WRITE_EXTERNAL_STORAGE))
            }
        }
    }

    /**
     * Launched in the view's lifecycle scope, so it is cancelled when the view is destroyed. The
     * file goes to public Downloads or to the app's filesDir, depending on useExternalStorage.
     */
    private fun downloadPDF(url: String) {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            try {
                val file = if (useExternalStorage) {
                    File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), pdfFileName)
                } else {
                    File(requireContext().filesDir, pdfFileName)
                }

                // With an empty URL or a pending permission request nothing is shown, and the flag
                // is only cleared below.
                if (hasStoragePermission() && url.isNotEmpty()) {
                    val downloadSuccess = FnFileDownload.download(url, file.path)

                    // Results return to Main because loadPdf and showErrorMessage touch views and
                    // LiveData.
                    withContext(Dispatchers.Main) {
                        if (downloadSuccess) {
                            loadPdf(file)
                        } else {
                            showErrorMessage(getString(R.string.app_check_net))
                        }
                    }
                }

                skipNextLoad = false
            } catch (e: Exception) {
                LogJ.e("Download error: ${e.message}")
                withContext(Dispatchers.Main) {
                    skipNextLoad = false
                    showErrorMessage(getString(R.string.app_check_net))
                }
            }
        }
    }

    /**
     * Both failure callbacks show an error only while attached, but clear skipNextLoad either way.
     */
    private fun fetchApplicationForm() {
        APIHandler.getInstance().fetchApplicationForm(WEUserManager.memberInfo.memberID)
            .subscribe(object : RxSubscribe<GetApplicationFormBean?>() {
                override fun logFailure(code: Int, message: String?) {
                    super.logFailure(code, message)

                    if (isAdded) showErrorMessage(getString(R.string.app_check_net))
                    skipNextLoad = false
                }

                override fun onError(t: Throwable) {
                    super.onError(t)

                    if (isAdded) showErrorMessage(getString(R.string.app_check_net))
                    skipNextLoad = false
                }

                override fun onResult(data: GetApplicationFormBean?) {
                    // Drops this result when tryBeginPdfLoad armed the flag after the request
                    // started.
                    if (skipNextLoad) {
                        skipNextLoad = false
                        return
                    }
                    handleApplicationForm(data)
                }
            })
    }

    /**
     * Proceeds only on a non-null, successful response with a non-empty URL; each other case shows
     * the network error. The converted URL is stored before downloading so a permission grant can
     * retry it.
     */
    private fun handleApplicationForm(data: GetApplicationFormBean?) {
        if (data != null && data.isSuccess) {
            if (data.applicationFormUrl.isEmpty()) {
                showErrorMessage(getString(R.string.app_check_net))
                return
            }

            applicationFormUrl = ApiConfig.replaceDevHostWithIp(data.applicationFormUrl)
            val url = ApiConfig.replaceDevHostWithIp(data.applicationFormUrl)

            downloadPDF(url)
        } else {
            showErrorMessage(getString(R.string.app_check_net))
        }
    }

    /**
     * Setting INITIAL also re-enables the button through updateViewState.
     */
    private fun showErrorMessage(message: String) {
        if (!isAdded) return // 如果 Fragment 不是活動狀態，不顯示訊息

        showErrorNoticeDialog(message)
        loadingState.value = LoadingPDFState.INITIAL
    }
}
