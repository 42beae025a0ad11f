// Stand-in for AndroidPdfViewer's PDFView (its pdfium native library can't run here): a plain view that accepts a file and draws nothing.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.io.File;

public class PDFView extends View {

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator();
    }

    public class Configurator {

        public Configurator enableSwipe(boolean enableSwipe) {
            return this;
        }

        public void load() {
            invalidate();
        }
    }
}
