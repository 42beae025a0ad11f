// Stand-in for ZBar's Java binding (net.sourceforge.zbar, native library not served): decoding is done by ZXing (com.google.zxing:core).
package net.sourceforge.zbar;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Scans for linear barcodes and QR codes. setConfig(Symbol.NONE, Config.ENABLE, 0) turns every
 * code off and setConfig(Symbol.QRCODE, Config.ENABLE, 1) turns QR codes back on. As in ZBar, a
 * QR code is found only when both scan densities are above 0 (Y_DENSITY 0 scans rows only).
 */
public class ImageScanner {
    private static final List<BarcodeFormat> LINEAR = Arrays.asList(BarcodeFormat.EAN_13,
            BarcodeFormat.EAN_8, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.CODE_39,
            BarcodeFormat.CODE_93, BarcodeFormat.CODE_128, BarcodeFormat.ITF, BarcodeFormat.CODABAR,
            BarcodeFormat.RSS_14, BarcodeFormat.RSS_EXPANDED);
    private boolean linearEnabled = true;
    private boolean qrEnabled = true;
    private int xDensity = 1;
    private int yDensity = 1;
    private SymbolSet results = new SymbolSet(Collections.emptyList());

    public void setConfig(int symbol, int config, int value) {
        if (config == Config.X_DENSITY) {
            xDensity = value;
        } else if (config == Config.Y_DENSITY) {
            yDensity = value;
        } else if (config == Config.ENABLE) {
            if (symbol == Symbol.NONE)
                linearEnabled = value != 0;
            if (symbol == Symbol.NONE || symbol == Symbol.QRCODE)
                qrEnabled = value != 0;
        }
    }

    /**
     * Returns the number of codes found in the image's crop; getResults then holds them.
     */
    public int scanImage(Image image) {
        List<BarcodeFormat> formats = new ArrayList<>();
        if (linearEnabled && xDensity > 0)
            formats.addAll(LINEAR);
        if (qrEnabled && xDensity > 0 && yDensity > 0)
            formats.add(BarcodeFormat.QR_CODE);
        List<Symbol> found = new ArrayList<>();
        if (!formats.isEmpty()) {
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(image.data, image.width,
                    image.height, image.cropX, image.cropY, image.cropWidth, image.cropHeight, false);
            try {
                found.add(new Symbol(new MultiFormatReader()
                        .decode(new BinaryBitmap(new HybridBinarizer(source)), hints).getText()));
            } catch (ReaderException e) {
                // no code in this frame
            }
        }
        results = new SymbolSet(found);
        return found.size();
    }

    public SymbolSet getResults() {
        return results;
    }
}
