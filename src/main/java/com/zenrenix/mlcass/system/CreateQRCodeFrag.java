/*
 * A fragment that turns typed text into a QR code or a CODE_128 barcode and shows it as an image.
 * Both static generators follow the same steps: they ask ZXing's MultiFormatWriter for a
 * BitMatrix, copy each set module into an int pixel array as black, and wrap that array in an
 * ARGB_8888 bitmap. Unset pixels stay 0, which is fully transparent. The two click handlers read
 * the input field, call a generator with a width of 350 dp, show the bitmap, clear the field and
 * echo the encoded text into resultText. The shared static modules converts dp sizes to pixels.
 */
package com.zenrenix.mlcass.system;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.zenrenix.mlcass.MyApplication;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.databinding.CreateQrcodeFragBinding;
import com.zenrenix.mlcass.default_pages.BaseFrag;

import java.util.Hashtable;
import java.util.logging.Level;

import tool.common.jtool.LogJ;
import tool.common.jtool.Modules;

@SuppressWarnings("ALL")
public class CreateQRCodeFrag extends BaseFrag {
    /**
     * Static so the static generators can use it, also from other screens (RecomJoinMemberFrag)
     * before this one has been opened.
     */
    private static Modules modules = new Modules(MyApplication.getAppContext());
    private CreateQrcodeFragBinding binding;

    public static Bitmap generateBarcode(String content, int width) throws WriterException {
        MultiFormatWriter writer = new MultiFormatWriter();
        // The width and height are given in dp and converted to pixels. The height uses integer
        // division before the conversion, so a width of 350 gives a height of 70 dp.
        BitMatrix bitMatrix = writer.encode(content, BarcodeFormat.CODE_128, modules.dip2px(width), modules.dip2px(width / 5));
        // The bitmap takes the matrix's own width and height rather than the requested size.
        int w = bitMatrix.getWidth();
        int h = bitMatrix.getHeight();
        // The array is row-major (index y*w+x) and starts zeroed, so only black modules need
        // writing.
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            int offset = y * w;
            for (int x = 0; x < w; x++) {
                if (bitMatrix.get(x, y)) {
                    pixels[offset + x] = Color.BLACK;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /* 生成QR Code */
    public static Bitmap generateQRCode(String content, int width) throws WriterException {
        // A UTF-8 charset hint makes the encoder write non-Latin input as UTF-8 bytes.
        Hashtable<EncodeHintType, String> hst = new Hashtable<>();
        hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
        MultiFormatWriter writer = new MultiFormatWriter();
        // The same dp width is used for both sides, so the QR matrix is requested square.
        BitMatrix bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, modules.dip2px((float) width), modules.dip2px((float) width), hst);
        int w = bitMatrix.getWidth();
        int h = bitMatrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            int offset = y * w;
            for (int x = 0; x < w; x++) {
                if (bitMatrix.get(x, y)) {
                    pixels[offset + x] = Color.BLACK;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /* 產生二維碼 click */
    private void onGenerateQRClick(View view) {
        String str = binding.qrStringInput.getText().toString();

        try {
            if (!str.isEmpty()) {
                // Empty input skips encoding and only logs an error, leaving the current image and
                // result text unchanged.
                Bitmap bitmap = generateQRCode(str, 350);
                binding.qrCodeBitmap.setImageBitmap(bitmap);
                binding.qrStringInput.setText("");
                binding.resultText.setText(str);
            } else LogJ.e("產生二維碼", "Text can be not empty");
        } catch (WriterException e) {
            // If encoding fails, the input field, image and result text all keep their previous
            // values.
            logger.log(Level.SEVERE, "An exception occurred", e);
        }
    }


    /* 產生一維碼 click */
    private void onGenerateBarcodeClick(View view) {
        String text = binding.qrStringInput.getText().toString();
        Bitmap bitmap = null;
        boolean noChinese = true;

        // Only U+4E00 up to, but not including, U+9EAF is screened here. Other characters go to
        // the encoder, and its encoding exceptions are logged.
        for (int i = 0, size = text.length(); i < size; i++) {
            char c = text.charAt(i);
            if ('\u4e00' <= c && c < '\u9eaf') {
                noChinese = false;
                break;
            }
        }
        // Input caught by the range check returns here with only a debug log. The user sees no
        // message and the image is not changed.
        if (!noChinese) {
            LogJ.d("產生條形碼", "text not be chinese");
            return;
        }
        try {
            if (!text.isEmpty()) {

                // The input field and result text change only after encoding succeeds. An
                // exception skips them and leaves bitmap null.
                bitmap = generateBarcode(text, 350);
                binding.qrStringInput.setText("");
                binding.resultText.setText(text);

            }
        } catch (WriterException | IllegalArgumentException e) {
            logger.log(Level.SEVERE, "An exception occurred", e);
        }
        // The image is set outside the try block, and only when a bitmap was produced. A failed or
        // empty input therefore keeps the previous image.
        if (bitmap != null) {
            binding.qrCodeBitmap.setImageBitmap(bitmap);
        }
    }


    private void setViews() {
//      產生二維碼 click
        binding.qrCodeButton.setOnClickListener(this::onGenerateQRClick);

//      產生一維碼 click
        binding.barCodeButton.setOnClickListener(this::onGenerateBarcodeClick);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CreateQrcodeFragBinding.inflate(inflater, container, false);
        // Replaces the shared static converter with one built on this fragment's context.
        modules = new Modules(self());
        setViews();
        return binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When hidden, the input, result and image are all cleared. The placeholder drawable is
        // then set as the image view's background.
        if (hidden) {
            binding.qrStringInput.setText("");
            binding.resultText.setText("");
            binding.qrCodeBitmap.setImageBitmap(null);
            binding.qrCodeBitmap.setBackgroundResource(R.drawable.file_empty);
        }
    }
}
