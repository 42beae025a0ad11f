/*
 * Runs a member-application upload screen where the user picks front and back ID photos, draws a
 * signature, then submits all three. A picked photo flows from the result launcher through
 * handleSelectedImage, rotateImageToFile, a size check and handleImageBytes, and ends as a Base64
 * JPEG in PhotoViewModel. Signature data lives in SignDataViewModel and is drawn into a PNG sized
 * to the signature ImageView. On submit, the two photos are uploaded first, and the signature
 * upload is chained after them with RxJava flatMap. Both view models are scoped to this fragment,
 * so their data outlives a recreated view until onHiddenChanged clears it.
 */
package com.zenrenix.mlcass.member

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.zenrenix.Modules.Core.WEUserManager
import com.zenrenix.common.UserPromptEnum
import com.zenrenix.http.APIHandler
import com.zenrenix.http.RxSubscribe
import com.zenrenix.mlcass.R
import com.zenrenix.mlcass.databinding.JoinMemberDataUploadBinding
import com.zenrenix.mlcass.default_pages.BaseFrag
import com.zenrenix.mlcass.default_pages.DefaultA
import com.zenrenix.model.BaseResult
import com.zenrenix.model.UploadFilesBean
import com.zenrenix.view.UserPromptDialog

import io.reactivex.rxjava3.core.Observable

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.logging.Level

import kotlin.math.roundToInt

import tool.common.jtool.LogJ
import tool.common.jtool.SignatureData

class JoinMemberDataUploadFrag : BaseFrag(){
    /**
     * Nullable, though it is assigned in onCreate, so every use goes through a safe call.
     */
    private var signViewModel: SignDataViewModel? = null
    private lateinit var photoViewModel: PhotoViewModel
    /**
     * Holds the id of the button that opened the picker, or -1 before any tap; the picker result
     * and handleImageBytes use it to decide which side the image fills.
     */
    private var selectedViewId = -1
    private lateinit var binding: JoinMemberDataUploadBinding
    private var tag = "JoinMemberDataUploadFrag"
    private lateinit var launcherPhoto: ActivityResultLauncher<Intent>



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models are obtained with this fragment as owner, so they are reused when only
        // the view is rebuilt.
        signViewModel = ViewModelProvider(this).get(SignDataViewModel::class.java)
        photoViewModel = ViewModelProvider(this).get(PhotoViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = JoinMemberDataUploadBinding.inflate(inflater, container, false)

        binding.includeMemberInfoUpload.tvUploadTitle.text = buildRedStarTitle(getString(R.string.JoinMember_Upload_Title))
        binding.includeMemberInfoUpload.tvJoinMemberApplicantBack.text = buildRedStarTitle(getString(R.string.JoinMember_Applicant_Back))
        binding.includeMemberInfoUpload.tvJoinMemberApplicantFront.text = buildRedStarTitle(getString(R.string.JoinMember_Applicant_Front))
        binding.includeMemberInfoUpload.tvElectronicSignature.text = buildRedStarTitle(getString(R.string.Electronic_Signature))
        // Re-registered on each view creation; a cancelled pick or a null result Intent is ignored
        // silently.
        launcherPhoto = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data != null) {
                    when (selectedViewId) {
                        // Both ID buttons share one path, and the side is chosen later from
                        // selectedViewId.
                        R.id.btnFrontId, R.id.btnBackId -> {
                            handleSelectedImage(data.data)
                        }
                        else -> LogJ.e("TAG", "launcherPhoto: 未知錯誤")
                    }
                }
            }
        }

        binding.includeMemberInfoUpload.btnFrontId.setOnClickListener(imageClickListener)
        binding.includeMemberInfoUpload.btnBackId.setOnClickListener(imageClickListener)
        binding.includeMemberInfoUpload.btnSign.setOnClickListener { v -> showSignDialog(v) }
        binding.sendButton.setOnClickListener { v -> onSubmitClick(v) }

        //重複進來再show
        val frontImage = photoViewModel.name
        // An empty string means no image for that side, so nothing is loaded; a non-empty value is
        // shown again when the view is rebuilt.
        if (frontImage.isNotEmpty()){
            Glide.with(self())
                .load("data:image/jpg;base64,${frontImage}")
                .into(binding.includeMemberInfoUpload.ivFrontImage)

        }
        val backImage = photoViewModel.caption
        if (backImage.isNotEmpty()){
            Glide.with(self())
                .load("data:image/jpg;base64,${backImage}")
                .into(binding.includeMemberInfoUpload.ivBackImage)

        }
        if (self() is DefaultA) {
            (self() as DefaultA).showTabTitle(JoinMemberDataUploadFrag::class.java.name,"")
        }
        //已有簽名就show
        signViewModel?.getSignatureData()?.let {
            onSignFinished(it)
        }
        return binding.root

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs only when the fragment becomes visible again, wiping both photos, the signature and
        // their previews so a new application starts empty.
        if (!hidden) {
            //重新顯示時清空資料
            photoViewModel.name = ""
            photoViewModel.caption = ""
            signViewModel?.setSignatureData(null)
            binding.includeMemberInfoUpload.ivFrontImage.setImageBitmap(null)
            binding.includeMemberInfoUpload.ivBackImage.setImageBitmap(null)
            binding.includeMemberInfoUpload.ivSignImage.setImageBitmap(null)
        }
    }
    override fun onResume() {
        super.onResume()
        // Resets the signed flag whenever the fragment resumes with it set.
        if (signViewModel?.isSigned() == true) {
            signViewModel?.setSigned(false)
        }
    }


    /**
     * Records which button was tapped before launching, because the result callback has no other
     * way to know the side.
     */
    private val imageClickListener = View.OnClickListener { view ->
        selectedViewId = view.id
        launchPhotoPicker()
    }

    private fun launchPhotoPicker() {
        try {
            val mimeTypes = arrayOf("image/jpeg", "image/jpg", "image/png", "image/gif")

            // ACTION_PICK on external images with EXTRA_MIME_TYPES limits the choice to JPEG, PNG
            // and GIF where the picker honours the extra.
            val pickIntent = Intent(Intent.ACTION_PICK).apply {
                setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            }

            launcherPhoto.launch(pickIntent)

        }catch (e:Exception) {
            logger.log(Level.SEVERE, "An exception occurred", e)
        }
    }

    private fun handleSelectedImage(uri: Uri?) {
        if (uri == null) {
            LogJ.e("TAG","selectedImage: null")
            return
        }
        // The name uri is shadowed: from here on it refers to the rotated copy in the cache, not
        // the picked image, and it is null if rotation failed.
        val uri = try {
            rotateImageToFile(self(), uri)
        } catch (e: Exception) {
            logger.log(Level.SEVERE, "Exception while rotating image", e)
            null
        }
        if (uri!=null){
            try {
                // The size measured is that of the re-encoded cache copy, not the original pick.
                val fileSize = getImageFileSize(requireContext(),uri)
                // 3 * 1024 * 1024 = 3,145,728 bytes; a file of exactly that size is already
                // rejected.
                if (fileSize >= 3 * 1024 * 1024) {  // 3MB
                    UserPromptDialog.Builder(
                        self(),
                        UserPromptEnum.Remind
                    )
                        .setMessageRes(R.string.JoinMember_ImgFormatErrorMsg)
                        .setCancelable(false)
                        .create().show()
                    return
                }else if (fileSize <0){
                    LogJ.e("TAG","setImageByUri: 檔案大小異常 $fileSize")
                    return
                }
                val inputStream = requireContext().contentResolver.openInputStream(uri) ?: return
                val bytes = inputStream.use { it.readBytes() }
                handleImageBytes(bytes, selectedViewId)
            } catch (e: Exception) {
                logger.log(Level.SEVERE, "Exception while reading image", e)
            } finally {
                requireContext().contentResolver.delete(uri, null, null)
            }
        }else{
            LogJ.e("TAG","uri: null")
        }
    }

    private fun handleImageBytes(bytes: ByteArray, viewId: Int) {
        // The first decode reads only the header, filling outMimeType, outWidth and outHeight
        // without allocating pixels.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
        val mimeType = options.outMimeType
        // A null mime type means the bytes could not be decoded as an image at all; both that case
        // and an unlisted type show the format message.
        if (mimeType == null || !isSupportedImageType(mimeType)) {
            UserPromptDialog.Builder(
                self(),
                UserPromptEnum.Remind
            )
                .setMessageRes(R.string.JoinMember_ImgFormatErrorMsg)
                .setCancelable(false).create().show()
            return
        }

        val (finalWidth, finalHeight) = options.outWidth to options.outHeight
        val maxPixels = 1024

        var inSampleSize = 1

        // The variable names are crossed: halfWidth holds height / 1024 and halfHeight holds width
        // / 1024. Example: a 4000x3000 image gives 3000/1024 ≈ 2.93 → 3 and 4000/1024 ≈ 3.91 → 4,
        // so inSampleSize = 3. An 1500x800 image gives 1 and 1, so it is decoded at full size.
        if (finalHeight > maxPixels || finalWidth > maxPixels) {
            val halfWidth = finalHeight / maxPixels.toFloat()
            val halfHeight = finalWidth / maxPixels.toFloat()

            inSampleSize = minOf(halfWidth.roundToInt(), halfHeight.roundToInt())
        }
        val sizeOptions = BitmapFactory.Options().apply {
            this.inSampleSize = inSampleSize
        }
        // A failed full decode drops the image silently, with no dialog.
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, sizeOptions) ?: return
        // The decoded image is re-encoded as quality-100 JPEG, and NO_WRAP keeps the Base64 on one
        // line for the data URI and the upload.
        val base64 = ByteArrayOutputStream().use { stream ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP)
        }

        when (viewId) {
            R.id.btnFrontId -> {
                binding.includeMemberInfoUpload.ivFrontImage.setImageBitmap(bitmap)
                // Front images go into name and back images into caption, which is what
                // onCreateView and onSubmitClick read.
                photoViewModel.name = base64
            }
            R.id.btnBackId -> {
                binding.includeMemberInfoUpload.ivBackImage.setImageBitmap(bitmap)
                photoViewModel.caption = base64
            }
            else -> LogJ.e("TAG", "resetImageSize: else")
        }
    }

    private fun isSupportedImageType(mimeType: String): Boolean {
        val supportedFormats = listOf("JPEG", "JPG", "PNG", "GIF")
        // Keeps the part after the last slash, upper-cased: "image/jpeg" becomes "JPEG" and
        // passes, while "image/webp" becomes "WEBP" and fails.
        val format = mimeType.substringAfterLast("/").uppercase()
        return supportedFormats.contains(format)
    }

    private fun showSignDialog(view: View) {
        // The dialog is shown only while the fragment is attached, since parentFragmentManager
        // needs an attached fragment.
        if (isAdded)
            SignDialogFragment.newInstance().show(parentFragmentManager,"SignDialog")
    }

    /**
     * Stores the signature first, then renders it at the ImageView's real pixel size. If the view
     * has no valid layout yet, rendering waits for the next layout change.
     */
    fun onSignFinished(signatureData: SignatureData) {
        signViewModel?.setSignatureData(signatureData)
        val imageView = binding.includeMemberInfoUpload.ivSignImage
        if (ViewCompat.isLaidOut(imageView) && !imageView.isLayoutRequested) {
            val width = imageView.width
            val height = imageView.height
            val base64 = signViewModel?.getSignatureData()?.let { sign_data ->
                renderSignatureBase64(sign_data, width, height)
            }
            // Checked after rendering so Glide and self() are not used once the fragment has been
            // detached.
            if (!isAdded) return
            Glide.with(self())
                .load("data:image/jpg;base64,${base64}")
                .into(binding.includeMemberInfoUpload.ivSignImage)
            // The scroll is posted so that it runs after the new image has been laid out.
            binding.scrollView.post {
                binding.scrollView.fullScroll(130)
            }

        }else{
            imageView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself on the first call, so the signature is rendered
                    // only once per onSignFinished call.
                    view.removeOnLayoutChangeListener(this)
                    val width = view.width
                    val height = view.height
                    val base64 = signViewModel?.getSignatureData()?.let { sign_data ->
                        renderSignatureBase64(sign_data, width, height)
                    }
                    if (!isAdded) return
                    Glide.with(self())
                        .load("data:image/jpg;base64,${base64}")
                        .into(binding.includeMemberInfoUpload.ivSignImage)
                    binding.scrollView.post {
                        binding.scrollView.fullScroll(130)
                    }
                }
            })

        }
    }

    /**
     * Draws every signature path, converted with toPath(width, height), onto a transparent ARGB
     * bitmap of the given size, then returns it as PNG in Base64.
     */
    private fun renderSignatureBase64(signatureData: SignatureData, width: Int, height: Int): String {
        val paint = Paint().apply {
            color = signatureData.penColor
            strokeWidth = signatureData.penWidth
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            isAntiAlias = true
        }

        // 建立與 View 尺寸一致的 Bitmap
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (path in signatureData.paths) {
            canvas.drawPath(path.toPath(width,height), paint)
        }
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        // Safe because the PNG bytes have already been written to the stream.
        bitmap.recycle() // 釋放記憶體
        // DEFAULT flags insert line breaks into the output; uploadSignature strips "\n" before
        // sending.
        val base64String = android.util.Base64.encodeToString(
            stream.toByteArray(),
            android.util.Base64.DEFAULT
        )
        return base64String
    }

    private fun onSubmitClick(view: View) {
        // The button is disabled first to block repeat taps; every failed check and every upload
        // outcome turns it back on.
        binding.sendButton.isEnabled = false
        if (photoViewModel.name.isEmpty()) {
            showDialog(getString(R.string.JoinMember_Applicant_Front_ErrorMsg), UserPromptEnum.Remind, false).show()
            binding.sendButton.isEnabled = true
            return
        }
        if (photoViewModel.caption.isEmpty()) {
            binding.sendButton.isEnabled = true
            showDialog(getString(R.string.JoinMember_Applicant_Back_ErrorMsg), UserPromptEnum.Remind, false).show()
            return
        }
        // Checks run in the order front, back, signature, and only the first missing item is
        // reported. A signature with no paths counts as missing.
        if (signViewModel?.getSignatureData()?.paths.isNullOrEmpty()) {
            binding.sendButton.isEnabled = true
            showDialog(getString(R.string.Electronic_Signature_ErrorMsg), UserPromptEnum.Remind, false).show()
            return
        }
        submitUpload()
    }

    private fun submitUpload() {
        (APIHandler.getInstance().uploadFiles(WEUserManager.memberInfo.getMemberID(), photoViewModel.name, photoViewModel.caption,"02") as Observable<UploadFilesBean>).flatMap{
            uploadSignature(it)
        }.subscribe(object : RxSubscribe<BaseResult>() {
            override fun onResult(baseResult: BaseResult?) {
                // A null result is treated as a network problem and gets the connectivity message.
                if (null == baseResult) {
                    showDialog(getString(R.string.app_check_net), UserPromptEnum.Error, false).show()
                } else if (!baseResult.isSuccess) {
                    showDialog(baseResult.resultDesc, UserPromptEnum.Error, false).show()
                } else {
                    UserPromptDialog.Builder(self(), UserPromptEnum.OK)
                        .setMessage(baseResult.resultDesc)
                        .setCancelable(false)
                        .setSingleListener { dialog ->
                            mDefaultA_CallBack.openPage(MemberTabFrag::class.java.name, self())
                            dialog.dismiss()
                        }.create().show()
                }
                binding.sendButton.isEnabled = true
            }

            // Also receives the Observable.error from uploadSignature, so a rejected photo upload
            // shows its resultDesc here.
            override fun onError(e: Throwable) {
                super.onError(e)
                binding.sendButton.isEnabled = true
                showDialog(e.message ?: getString(R.string.app_check_net), UserPromptEnum.Error, false).show()
            }
        })
    }


    private fun uploadSignature(res: UploadFilesBean?): Observable<BaseResult> {
        // Only a result of "1" continues to the signature upload; anything else, including null,
        // becomes an error carrying resultDesc or "Error".
        if (res?.getResult() == "1") {
            // The signature is rendered again at the ImageView's current size, so the upload
            // matches what is displayed.
            val signToken = signViewModel?.getSignatureData()
                ?.let { signatureData ->
                    renderSignatureBase64(
                        signatureData,
                        binding.includeMemberInfoUpload.ivSignImage.width,
                        binding.includeMemberInfoUpload.ivSignImage.height
                    )
                }
            return APIHandler.getInstance().uploadMemberImage(WEUserManager.memberInfo.getMemberID(),"1",signToken?.replace("\n","")) as Observable<BaseResult>
        } else {
            val errorMsg = res?.resultDesc ?: "Error"
            return Observable.error(Throwable(errorMsg))
        }
    }

    fun getSignViewModel(): SignDataViewModel? {
        return signViewModel
    }

    /**
     * Looks up the size in two ways. First it reads the OpenableColumns.SIZE column from a
     * provider query. If that column or row is missing, it falls back to available() on an opened
     * stream. It returns -1 when neither source gives a value.
     */
    @Throws(IOException::class)
    private fun getImageFileSize(context: Context, uri: Uri): Long {
        val contentResolver = context.contentResolver

        // 嘗試使用 OpenableColumns
        val cursor: Cursor? = contentResolver.query(uri, null, null, null, null)
        cursor?.use {
            val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
            // getColumnIndex returns -1 when the provider has no size column, which sends the
            // lookup to the stream fallback.
            if (sizeIndex != -1 && it.moveToFirst()) {
                return it.getLong(sizeIndex)
            }
        }

        // 如果 OpenableColumns 無法獲取檔案大小，則使用 ContentResolver 獲取
        val inputStream: InputStream? = contentResolver.openInputStream(uri)
        inputStream?.use {
            return it.available().toLong()
        }

        return -1L // 返回 -1 表示無法獲取檔案大小
    }

    /**
     * Makes an upright copy of the picked image in the cache and returns a FileProvider uri for
     * it, or null if the source cannot be opened or decoded.
     */
    private fun rotateImageToFile(context: Context, uri: Uri): Uri? {
        // 獲取 Bitmap
        val inputStream: InputStream = context.contentResolver.openInputStream(uri) ?: return null
        // The first stream is used only to decode the bitmap; a second one is opened below because
        // a consumed stream cannot be re-read.
        var bitmap = BitmapFactory.decodeStream(inputStream)
        inputStream.close()
        if (bitmap == null) return null

        // 建立暫存文件
        val file = File(context.cacheDir, "rotated_image_${System.currentTimeMillis()}.jpg")

        // 將原始圖片複製到暫存文件
        context.contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { output ->
                input.copyTo(output)
            }
        }

        // 讀取圖片的方向信息
        val exif = ExifInterface(file.absolutePath)
        val orientation = exif.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )

        // 旋轉圖片
        val matrix = Matrix()
        // Only rotations of 90, 180 and 270 degrees are applied; a missing tag defaults to NORMAL,
        // and mirrored orientations leave the matrix as identity.
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
        }

        // An identity matrix skips the copy, so an upright image is written back without rotation.
        if (!matrix.isIdentity) {
            bitmap = Bitmap.createBitmap(
                bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true
            )
        }

        // 將 Bitmap 保存到文件
        file.outputStream().use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
        }

        // 返回 Uri
        return FileProvider.getUriForFile(
            context,
            "${context.packageName}.fileprovider",
            file
        )
    }

    /**
     * 產生帶紅色星星的標題文字
     * @param baseText 顯示在星星後面的原始文字
     */
    private fun buildRedStarTitle(baseText: String): SpannableString {
        // For example, "Name" becomes "*Name", and the span covering index 0 to 1 turns only the
        // star red.
        val baseTextWithStar = "*$baseText"
        return SpannableString(baseTextWithStar).also { spannable ->
            spannable.setSpan(
                ForegroundColorSpan(Color.RED),
                0,
                1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

}
