/*
 * Runs a camera preview that scans each frame for barcodes and QR codes with two zbar scanners,
 * and paints a blurred, rotated copy of the frame behind a sharp crop of the scan window. Frames
 * arrive in previewCb, and a frame is queued in mVector and handed to drawTask only when mVector
 * is empty. drawTask builds both bitmaps in a BackgroundTask and removes the frame when it posts
 * them. On a hit the preview stops and a dialog shows the decoded text, and either button restarts
 * the preview. The camera is released on pause or hide and reopened by resumeCamera.
 */
package com.zenrenix.mlcass.system;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.databinding.SearchQrcodeFragBinding;
import com.zenrenix.mlcass.default_pages.BaseFrag;
import com.zenrenix.mlcass.default_pages.DefaultA;
import com.zenrenix.mlcass.util.FastBlur;

import java.util.List;
import java.util.Vector;
import java.util.logging.Level;

import net.sourceforge.zbar.Config;
import net.sourceforge.zbar.Image;
import net.sourceforge.zbar.ImageScanner;
import net.sourceforge.zbar.Symbol;
import net.sourceforge.zbar.SymbolSet;

import task.BackgroundTask;

import tool.common.jtool.CameraPreview;
import tool.common.jtool.LogJ;
import tool.common.jtool.Modules;
import tool.common.ndk.GPUImage;

public class SearchQRCodeFrag extends BaseFrag {

    private SearchQrcodeFragBinding binding;
    public CameraPreview mPreview;
    public Camera mCamera;
    ImageScanner scanner;
    ImageScanner scanner_qrcode;
    private Handler autoFocusHandler;
    /**
     * Read by the scan button, which restarts the preview only while this is true.
     */
    private boolean barcodeScanned = false;
    /**
     * Gates doAutoFocus, so the focus loop stops once the preview is stopped or released.
     */
    public boolean previewing = true;

    /**
     * Side length in pixels of the square focus views, set in getViews to two thirds of the
     * display width.
     */
    private int focus_w = 0;
    public static String extra_code = "code";

    /**
     * Holds the frame being drawn, as a hand-off from previewCb to drawTask; onPreviewFrame adds
     * only when it is empty and onPostExecute removes index 0, so at most one frame is queued.
     */
    private Vector<byte[]> mVector = new Vector<byte[]>();

    /**
     * Turns the queued frame into two bitmaps in a BackgroundTask: a rotated sharp crop of the
     * centre square and a small rotated blurred copy of the whole frame, then sets them on ivFocus
     * and ivBlur.
     */
    private void drawTask(final Camera.Parameters params) {
        new BackgroundTask(requireActivity()) {

            @Override
            public void doInBackground() {
                // Takes the queued frame without removing it; it stays in mVector until
                // onPostExecute, which blocks further queuing meanwhile.
                byte[] data = mVector.firstElement();
                try {
                    parameters = params;
                    int imgW = parameters.getPreviewSize().width;
                    int imgH = parameters.getPreviewSize().height;

                    //--- center
                    int resizedW = imgH * 2 / 3;
                    int resizedH = imgH * 2 / 3;
                    int left = imgW / 2 - resizedW / 2;
                    int top = imgH / 2 - resizedH / 2;

                    int[] rgba = new int[imgW * imgH];
                    Matrix matrix = new Matrix();
                    // A 90 degree rotation matches the portrait display orientation set on the
                    // camera.
                    matrix.setRotate(90);
                    long time = System.currentTimeMillis();
                    // Fills rgba, one int per pixel, from the raw frame bytes so a Bitmap can be
                    // built from it.
                    GPUImage.YUVtoARBG(data, imgW, imgH, rgba);
                    Bitmap originBitmap = Bitmap.createBitmap(rgba, imgW, imgH, Bitmap.Config.ARGB_8888);
                    bmpCENTER = Bitmap.createBitmap(originBitmap, left, top, resizedW, resizedH, matrix, false);

                    //-- blur
                    //--matrix
                    originBitmap = scaleImage(originBitmap, 0.2f, 0.2f);
                    originBitmap = Bitmap.createBitmap(originBitmap, 0, 0, imgW / 5, imgH / 5, matrix, true);
                    // 若要在java中进行模糊，必须加上下面的代码
                    originBitmap = originBitmap.copy(Bitmap.Config.ARGB_8888, true);
                    //--- blur
                    overlay = FastBlur.blur(originBitmap, 10, true);
                } catch (Exception e) {
                    logger.log(Level.SEVERE, "An exception occurred", e);
                }
            }

            @Override
            public void onPostExecute() {
                binding.ivBlur.setImageBitmap(overlay);
                binding.ivFocus.setImageBitmap(bmpCENTER);
                // Removing the frame here reopens the queue, so the next preview frame starts a
                // new draw.
                mVector.remove(0);
            }
        }.execute();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SearchQrcodeFragBinding.inflate(inflater, container, false);
        // The Modules instance is created before getViews, which reads Modules.displayWidth.
        modules = new Modules(self());
        getViews();
        setViews();
        return binding.getRoot();
    }

    private void setViews() {

    }

    private void getViews() {
        // For example a 1080 pixel wide display gives a 720 pixel square.
        focus_w = Modules.displayWidth * 2 / 3;

        binding.ivFocus.getLayoutParams().width = focus_w;
        binding.ivFocus.getLayoutParams().height = focus_w;
        binding.llFocus.getLayoutParams().width = focus_w;
        binding.llFocus.getLayoutParams().height = focus_w;
        binding.llFocus.setVisibility(View.GONE);
        binding.llFocus20.getLayoutParams().width = focus_w;
        binding.llFocus20.getLayoutParams().height = focus_w;
        binding.ivScan.setAlpha(255);
        binding.ivScan.getLayoutParams().height = focus_w;
        binding.ivScan.getLayoutParams().width = focus_w;
        binding.ivScan.invalidate();

        // Posts the delayed autofocus runnable on the main thread.
        autoFocusHandler = new Handler(Looper.getMainLooper());

        mCamera = getCameraInstance();
        if (mCamera != null) {
            Camera.Parameters parameters = mCamera.getParameters();

            List<Camera.Size> sizes = mCamera.getParameters().getSupportedPreviewSizes();

            // Uses the first supported preview size when the list is non-empty; otherwise the
            // camera keeps its default size.
            if (sizes != null && !sizes.isEmpty())
                parameters.setPreviewSize(sizes.get(0).width, sizes.get(0).height);

            int current = getResources().getConfiguration().orientation;
            parameters.set("orientation", "portrait");
            // Rotates the on-screen preview to portrait; the frame bytes stay in sensor
            // orientation, which is why drawTask rotates its bitmaps.
            mCamera.setDisplayOrientation(90);

            mCamera.setParameters(parameters);
        }

        scanner = new ImageScanner();
        // In zbar a density of 0 disables scanning along that axis, so this scanner scans only
        // every third pixel row and leaves all symbol types enabled.
        scanner.setConfig(0, Config.X_DENSITY, 3);
        scanner.setConfig(0, Config.Y_DENSITY, 0);

        // A second scanner that scans every third row and column with only QR codes enabled, since
        // QR codes need both directions.
        scanner_qrcode = new ImageScanner();
        scanner_qrcode.setConfig(0, Config.X_DENSITY, 3);
        scanner_qrcode.setConfig(0, Config.Y_DENSITY, 3);
        // only QR codes
        scanner_qrcode.setConfig(Symbol.NONE, Config.ENABLE, 0);
        scanner_qrcode.setConfig(Symbol.QRCODE, Config.ENABLE, 1);

        if (mCamera != null) {
            // The preview view gets both callbacks, so frames go to previewCb and focus results to
            // autoFocusCB.
            mPreview = new CameraPreview(self(), mCamera, previewCb, autoFocusCB);
            binding.cameraPreview.addView(mPreview);
        }

        // Restarts scanning only after barcodeScanned has been set; otherwise the click does
        // nothing.
        binding.scanButton.setOnClickListener(v -> {
            if (barcodeScanned) {
                barcodeScanned = false;
                mCamera.setPreviewCallback(previewCb);
                mCamera.setDisplayOrientation(90);
                mCamera.startPreview();
                previewing = true;
                mCamera.autoFocus(autoFocusCB);
            }
        });
    }

    Camera.Parameters parameters;

    /**
     * Opens the default camera; returns null if opening throws, so callers check for null before
     * use.
     */
    public Camera getCameraInstance() {
        Camera c = null;
        try {
            c = Camera.open();
        } catch (Exception e) {
            logger.log(Level.SEVERE, "An exception occurred", e);
        }
        return c;
    }

    Camera.PreviewCallback previewCb = new Camera.PreviewCallback() {
        // Consumes the back key so it does not close the result dialog; other keys are passed on.
        private boolean isBackKey(DialogInterface arg0, int arg1, KeyEvent event) {
            if (arg1 == KeyEvent.KEYCODE_BACK) {
                return true;
            } else {
                return false;
            }
        }

        // Dialog button handler that re-attaches the frame callback, restarts the preview and
        // resumes the focus loop.
        private void restartPreview(DialogInterface arg0, int arg1) {
            mCamera.setPreviewCallback(previewCb);
            mCamera.startPreview();
            previewing = true;
            mCamera.autoFocus(autoFocusCB);
        }

        public void onPreviewFrame(byte[] data, Camera camera) {
            // Parameters are read on every frame only for the preview size; the format set on this
            // local copy is not applied to the camera.
            Camera.Parameters parameters = camera.getParameters();
            parameters.setPreviewFormat(ImageFormat.RGB_565);
            if (mVector.isEmpty()) {
                mVector.add(data);
                drawTask(parameters);
            }
            Camera.Size size = parameters.getPreviewSize();

            // Y800 makes zbar read the frame as 8-bit grayscale, which takes the leading
            // width*height luminance bytes of the preview data.
            Image image = new Image(size.width, size.height, "Y800");

            // alternate the crop offset between frames
            if (move == 0) {
                move = 20;
            } else {
                move = 0;
            }
            //--center
            int resizedW = size.height * 2 / 3;
            int resizedH = size.height * 2 / 3;
            int left = size.width / 2 - resizedW / 2;
            int top = size.height / 2 - resizedH / 2;
            image.setData(data);
            image.setCrop(left + move, top + move, resizedW, resizedH);
            // scanImage returns the number of symbols found, so any non-zero value is a hit; both
            // scanners run on every frame.
            int result = scanner.scanImage(image);
            int result_qrcode = scanner_qrcode.scanImage(image);
            if (result != 0 || result_qrcode != 0) {
                previewing = false;
                // Detaching the callback before stopping keeps further frames from reaching the
                // scanners while the dialog is open.
                mCamera.setPreviewCallback(null);
                mCamera.stopPreview();

                SymbolSet syms = null;
                // Results from the general scanner win when both scanners found something.
                if (result != 0)
                    syms = scanner.getResults();
                else if (result == 0 && result_qrcode != 0)
                    syms = scanner_qrcode.getResults();
                String data2 = "";
                // When several symbols are found, only the last one's text is kept.
                for (Symbol sym : syms) {
                    data2 = sym.getData();
                }

                // The dialog needs an attached activity, so a hit after detaching stops the
                // preview without showing a result.
                if (isAdded()) {
                    String finalData = data2;
                    AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity())
                            .setMessage(getResources().getString(R.string.QrScan_Result) + data2)
                            .setPositiveButton(getResources().getString(R.string.QrScan_Search), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface arg0, int arg1) {
                                    // Stores the decoded text as an extra on the hosting
                                    // activity's intent under extra_code, then restarts the
                                    // preview.
                                    requireActivity().getIntent().putExtra(extra_code, finalData);
                                    mCamera.setPreviewCallback(previewCb);
                                    mCamera.startPreview();
                                    previewing = true;
                                    mCamera.autoFocus(autoFocusCB);
                                }
                            })
                            .setNegativeButton(getResources().getString(R.string.QrScan_ScanAgain), this::restartPreview);
                    Dialog alert = builder.create();
                    alert.setOnKeyListener(this::isBackKey);
                    // With back consumed and outside touches ignored, only the two buttons close
                    // the dialog.
                    alert.setCanceledOnTouchOutside(false);
                    alert.show();
                }
            }
        }
    };

    // Mimic continuous auto-focusing
    public Camera.AutoFocusCallback autoFocusCB = new Camera.AutoFocusCallback() {
        public void onAutoFocus(boolean success, Camera camera) {
            // Each completed focus schedules the next focus attempt 1.5 seconds later, giving a
            // repeating loop until previewing is false.
            autoFocusHandler.postDelayed(doAutoFocus, 1500);
        }
    };

    static {
        // Loads the native iconv library once, when the class is first initialized, before any
        // scanner is created.
        System.loadLibrary("iconv");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            LogJ.d("QRCODE HIDDEN");
            // Frees the camera while another tab covers this fragment; showing it again reopens
            // the camera through resumeCamera.
            releaseCamera();
        } else {
            try {
                resumeCamera();
            } catch (Exception e1) {
                logger.log(Level.SEVERE, "An exception occurred", e1);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LogJ.d("ON PAUSE", "QRCODE");
        releaseCamera();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeCamera();
    }

    private void releaseCamera() {
        if (mCamera != null) {
            previewing = false;
            mCamera.setPreviewCallback(null);
            // The callback is cleared first so no frame reaches previewCb after release; nulling
            // mCamera lets resumeCamera reopen it.
            mCamera.release();        // release the camera for other applications
            mCamera = null;
            binding.cameraPreview.removeAllViews();
            mPreview = null;
        }
    }

    private void resumeCamera() {
        // Reopens the camera only when this fragment's tab is the current one and no camera is
        // held, so repeated resumes do not open it twice.
        if (DefaultA.tabHost.getCurrentTabTag().equals(SearchQRCodeFrag.class.getName())) {
            if (mCamera == null) {
                mCamera = getCameraInstance();
                if (mCamera == null)
                    return;
                Camera.Parameters params = mCamera.getParameters();
                List<Camera.Size> sizes = params.getSupportedPreviewSizes();
                if (sizes != null && !sizes.isEmpty())
                    params.setPreviewSize(sizes.get(0).width, sizes.get(0).height);
                mCamera.setParameters(params);
                mCamera.setDisplayOrientation(90);
                mCamera.setPreviewCallback(previewCb);
                mCamera.startPreview();
                previewing = true;
                mPreview = new CameraPreview(self(), mCamera, previewCb, autoFocusCB);
                binding.cameraPreview.addView(mPreview);
            }
        }
    }

    Bitmap overlay;
    Bitmap bmpCENTER;

    /**
     * Despite the parameter names, the arguments are scale factors, not sizes; 0.2f shrinks each
     * side to one fifth.
     */
    public Bitmap scaleImage(Bitmap bm, float newWidth, float newHeigth) {
        //	 得到图片的宽，高
        int width = bm.getWidth();
        int height = bm.getHeight();
        //	 创建操作图片用的matrix对象
        Matrix matrix = new Matrix();
        //	缩放图片动作
        matrix.postScale(newWidth, newHeigth);
        Bitmap bmp = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
        return bmp;
    }

    Bitmap rotatedBMP = null;
    int move = 0;
    /**
     * Re-triggers focus only while previewing, so the loop ends once scanning stops or the camera
     * is released.
     */
    private Runnable doAutoFocus = new Runnable() {
        public void run() {
            if (previewing)
                mCamera.autoFocus(autoFocusCB);
        }
    };
}
