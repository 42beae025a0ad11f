/*
 * Shows a themed prompt dialog whose picture, default title and button layout come from a
 * UserPromptEnum, and which can save or remove a favorite product through RoomHelper. Callers fill
 * a Builder, whose constructor already builds the dialog and inflates its layout, then call
 * create(), which runs applyBuilder and returns the dialog without showing it. applyBuilder first
 * gives each button a handler that just cancels the dialog, then swaps in a caller's listener
 * where one was set, then, for Favor and CancelFavor prompts, replaces the OK handler with one
 * that closes the dialog and writes to the database. A caller's listener does not close the dialog
 * itself.
 */
package com.zenrenix.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrenix.common.UserPromptEnum;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.productBrowse.ProductDetailFrag;
import com.zenrenix.mlcass.room.RoomHelper;
import com.zenrenix.mlcass.room.entity.FavEntity;
import com.zenrenix.model.ProductObj;

import java.util.logging.Level;
import java.util.logging.Logger;

import io.reactivex.rxjava3.observers.DisposableCompletableObserver;
import tool.common.jtool.SAutoBgButton;

public class UserPromptDialog extends Dialog {
    /**
     * Set to this in the constructor; listeners receive it so they can dismiss or inspect the
     * dialog they were called from.
     */
    private UserPromptDialog self;
    private TextView titleView;
    private TextView messageView;
    private LinearLayout imageLayout;
    private LinearLayout buttonLayout;
    private SAutoBgButton okButton;
    private SAutoBgButton cancelButton;
    private SAutoBgButton singleButton;
    /**
     * Static, so shared by every instance; records failures of the favorite insert and delete.
     */
    static final Logger logger = Logger.getLogger(UserPromptDialog.class.getName());
    /**
     * 設定按下OK按鈕時的點擊監聽事件
     */
    public interface UserPromptDialogOkListener {
        /**
         * Setting this listener replaces the default OK handler, which only cancels, so the dialog
         * stays open unless the listener closes it.
         */
        void onClick(UserPromptDialog userPromptDialog);
    }

    /**
     * 設定按下cancel按鈕時的點擊監聽事件
     */
    public interface UserPromptDialogCancelListener {
        void onClick(UserPromptDialog userPromptDialog);
    }

    /**
     * 設定按下singleButton時的點擊監聽事件
     */
    public interface UserPromptDialogSingleListener {
        void onClick(UserPromptDialog userPromptDialog);
    }

    /**
     * 收藏最愛成功時觸發此功能
     */
    public interface UserPromptDialogFavCollectListener {
        /**
         * Called only after the favorite insert completes, and not at all if it fails.
         */
        void onCollect();
    }

    /**
     * 刪除最愛成功時觸發此功能
     */
    public interface UserPromptDialogFavDeleteListener {
        /**
         * Called only after the favorite delete completes; a failure only reaches the logger.
         */
        void onDelete();
    }

    /**
     * Each Builder owns one dialog created in its constructor, so calling create() twice returns
     * that same dialog with the builder's current values applied again.
     */
    public static class Builder {
        private UserPromptEnum promptType;
        private Context context;
        private String title;
        private String message;
        private String cancelText;
        private String okText;
        private String singleText;
        private UserPromptDialogOkListener okListener;
        private UserPromptDialogCancelListener cancelListener;
        private UserPromptDialogSingleListener singleListener;
        private UserPromptDialogFavCollectListener favCollectListener;
        private UserPromptDialogFavDeleteListener favDeleteListener;
        /**
         * Only "0" (single button) and "1" (the two-button row) are recognized; any other
         * non-empty value leaves button visibility as the layout set it, and null or empty defers
         * to the prompt type.
         */
        private String buttonMode;
        /**
         * Boxed and true by default; only false is applied, so true leaves the dialog's own
         * cancelable setting untouched.
         */
        private Boolean cancelable = true;
        private String favKey;
        private ProductObj.ProductDetailBean product;
        private UserPromptDialog dialog;

        public Builder(Context context, UserPromptEnum promptType) {
            this.context = context;
            this.promptType = promptType;
            this.dialog = new UserPromptDialog(context);
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setMessageRes(int messageRes) {
            message = context.getString(messageRes);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitleRes(int titleRes) {
            title = context.getString(titleRes);
            return this;
        }

        public Builder setOkText(String okText) {
            this.okText = okText;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setSingleTextRes(int singleRes) {
            singleText = context.getString(singleRes);
            return this;
        }

        public Builder setOkListener(UserPromptDialogOkListener clickListener) {
            okListener = clickListener;
            return this;
        }

        public Builder setCancelListener(UserPromptDialogCancelListener clickListener) {
            cancelListener = clickListener;
            return this;
        }

        public Builder setSingleListener(UserPromptDialogSingleListener clickListener) {
            singleListener = clickListener;
            return this;
        }

        public Builder setButtonMode(String buttonMode) {
            this.buttonMode = buttonMode;
            return this;
        }

        public Builder setCancelable(boolean cancel) {
            this.cancelable = cancel;
            return this;
        }

        public Builder setFavCollectListener(UserPromptDialogFavCollectListener clickListener) {
            this.favCollectListener = clickListener;
            return this;
        }

        public Builder setFavDeleteListener(UserPromptDialogFavDeleteListener clickListener) {
            this.favDeleteListener = clickListener;
            return this;
        }

        public Builder setFavKey(String key) {
            this.favKey = key;
            return this;
        }

        public Builder setProduct(ProductObj.ProductDetailBean product) {
            this.product = product;
            return this;
        }

        /**
         * Applies the collected values and returns the dialog; it does not call show().
         */
        public UserPromptDialog create() {
            dialog.applyBuilder(this);
            return dialog;
        }
    }

    /**
     * Private, so dialogs are only made through Builder; the content view must be set before the
     * lookups below can find the text, layout and button views.
     */
    private UserPromptDialog(Context context) {
        super(context, R.style.MyDialog2);
        setContentView(R.layout.default_a_dialog);
        self = this;
        titleView = findViewById(R.id.txt_msg);
        messageView = findViewById(R.id.txt_msg2);
        imageLayout = findViewById(R.id.lldialogIMG);
        buttonLayout = findViewById(R.id.llBtn_yes_no);
        singleButton = findViewById(R.id.dialog_button_single);
        cancelButton = findViewById(R.id.dialog_button_cancel);
        okButton = findViewById(R.id.dialog_button_ok);
    }

    /**
     * Order matters here: default cancel handlers go on first, caller listeners then replace them,
     * and the favorite setup runs last, so for Favor and CancelFavor any OK listener from the
     * caller is overwritten.
     */
    private void applyBuilder(Builder info) {
        UserPromptEnum type = info.promptType;

        imageLayout.setBackgroundResource(type.getImageRes());

        String titleResText = getContext().getString(type.getTitleRes());
        titleView.setText(titleResText);

        // A caller title replaces the prompt type's title; an empty string passes this check, so
        // for example setTitle("") blanks the text and the next line hides the title.
        if (info.title != null) {
            titleView.setText(info.title);
        }
        titleView.setVisibility(titleView.getText().toString().isEmpty() ? View.GONE : View.VISIBLE);

        // Without a caller message the view keeps the layout's text, and it is hidden when that
        // text is empty.
        if (info.message != null) {
            messageView.setText(info.message);
        }
        messageView.setVisibility(messageView.getText().toString().isEmpty() ? View.GONE : View.VISIBLE);

        if (!info.cancelable) {
            self.setCancelable(false);
        }

        //確定時的按鈕點擊事件
        okButton.setOnClickListener(view -> onOkClick(view));

        //取消時的按鈕點擊事件
        cancelButton.setOnClickListener(view -> onCancelClick(view));

        //單個時的按鈕點擊事件
        singleButton.setOnClickListener(view -> onSingleClick(view));

        // Same replacement as for OK and cancel below: the cancelling handler set above is
        // dropped, so this click does not close the dialog.
        if (info.singleListener != null) {
            //單個時的按鈕點擊事件
            singleButton.setOnClickListener(view -> notifySingleListener(info, view));
        }

        // TextUtils.isEmpty treats null and "" alike, so an empty label keeps the button's text
        // from the layout.
        if (!TextUtils.isEmpty(info.singleText)) {
            singleButton.setText(info.singleText);
        }

        if (info.okListener != null) {
            okButton.setOnClickListener(view -> notifyOkListener(info, view));
        }

        if (!TextUtils.isEmpty(info.okText)) {
            okButton.setText(info.okText);
        }

        if (info.cancelListener != null) {
            cancelButton.setOnClickListener(view -> notifyCancelListener(info, view));
        }

        if (!TextUtils.isEmpty(info.cancelText)) {
            cancelButton.setText(info.cancelText);
        }
        //提示按鈕顯示與選項
        if (!TextUtils.isEmpty(info.buttonMode)) {
            //如果有傳入buttonMode的話
            switch (info.buttonMode) {
                // A caller mode overrides the prompt type: buttonMode "1" shows the two-button row
                // even if type.getButtonType() is 0.
                case "0":
                    singleButton.setVisibility(View.VISIBLE);
                    buttonLayout.setVisibility(View.GONE);
                    break;
                case "1":
                    singleButton.setVisibility(View.GONE);
                    buttonLayout.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            //如果沒有傳入buttonMode的話
            switch (type.getButtonType()) {
                // Button type values other than 0 and 1 leave both button areas as the layout set
                // them.
                case 0:
                    singleButton.setVisibility(View.VISIBLE);
                    buttonLayout.setVisibility(View.GONE);
                    break;
                case 1:
                    singleButton.setVisibility(View.GONE);
                    buttonLayout.setVisibility(View.VISIBLE);
                    break;
            }
        }

        //只要promptType是Favor點擊ok後就會收藏，如果是CancelFavor就會直接刪除該數據
        if (type == UserPromptEnum.Favor) {
            // The product must have been set for Favor, since collectFavorite reads its fields on
            // the OK click; CancelFavor uses the favKey instead.
            setupFavorCollectClick(info.product, info.favCollectListener);
        } else if (type == UserPromptEnum.CancelFavor) {
            setupFavorDeleteClick(info.favKey, info.favDeleteListener);
        }
    }

    /**
     * Uses cancel() rather than dismiss(), so an OnCancelListener on the dialog also runs before
     * it closes.
     */
    private void onOkClick(View view) {
        cancel();
    }

    private void onCancelClick(View view) {
        cancel();
    }

    private void onSingleClick(View view) {
        cancel();
    }

    /**
     * Calls the caller's listener with the dialog and leaves closing it to that listener; the same
     * holds for the OK and cancel variants below.
     */
    private void notifySingleListener(Builder info, View v) {
        info.singleListener.onClick(self);
    }

    private void notifyOkListener(Builder info, View v) {
        info.okListener.onClick(self);
    }

    private void notifyCancelListener(Builder info, View v) {
        info.cancelListener.onClick(self);
    }

    /**
     * Replaces whatever OK handler applyBuilder set earlier, including a caller's OK listener.
     */
    private void setupFavorDeleteClick(String key, UserPromptDialogFavDeleteListener listener){
        //確定時的按鈕點擊事件
        okButton.setOnClickListener(view -> deleteFavorite(key, listener, view));
    }

    private void setupFavorCollectClick(ProductObj.ProductDetailBean product, UserPromptDialogFavCollectListener listener){
        //確定時的按鈕點擊事件
        okButton.setOnClickListener(view -> collectFavorite(product, listener, view));
    }

    /**
     * The dialog closes before the delete starts. No scheduler is applied here, so the listener
     * runs on whatever thread the Completable completes on. onError only logs, so the listener
     * fires only when the delete succeeds.
     */
    private void deleteFavorite(String key, UserPromptDialogFavDeleteListener listener, View view) {
        cancel();
        RoomHelper.Companion.getInstance().deleteFavorite(key)
                .subscribe(new DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        // The delete listener is optional; without one the delete still runs.
                        if (listener != null){
                            listener.onDelete();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed delete is only logged, and the delete listener is not called.
                        logger.log(Level.SEVERE, "An exception occurred", e);
                    }
                });
    }

    /**
     * Chooses the image in order: the product's own picture URL if non-empty, else the first
     * image's URL if the list has one and it is non-empty, else "". For example, an empty picURL
     * and images ["b.jpg", "c.jpg"] give "b.jpg".
     */
    private void collectFavorite(ProductObj.ProductDetailBean product, UserPromptDialogFavCollectListener listener, View view) {
        cancel();
        String imageUrl = "";
        if (!TextUtils.isEmpty(product.getPicURL())) {
            imageUrl = product.getPicURL();
        } else if (product.getImages() != null && !product.getImages().isEmpty()) {
            ProductObj.ImagesBean images = product.getImages().get(0);
            if (!images.getPicURL().isEmpty()) {
                imageUrl = images.getPicURL();
            }
        }
        Log.e("dddd", "setupFavorOKClickEvent:"+product.getProductNo());

        FavEntity favEntity = new FavEntity();
        // The same "0" is used for the type and for the middle part of the page tag below.
        favEntity.setType("0");
        favEntity.setProductName(product.getProductName());
        // The key has the form "<class name>;0;<productNo>", for example
        // "com.zenrenix.mlcass.productBrowse.ProductDetailFrag;0;A123". Moving or renaming
        // ProductDetailFrag changes the keys written from then on.
        favEntity.setPageTag(ProductDetailFrag.class.getName()+";"+"0"+";"+product.getProductNo());
        favEntity.setProductNo(product.getProductNo());
        // New favorites are stored as not in the cart.
        favEntity.setInCart(false);
        favEntity.setImageUrl(imageUrl);
        //加入最愛收藏
        RoomHelper.Companion.getInstance().insertFavorite(favEntity)
                .subscribe(new DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        if (listener != null){
                            listener.onCollect();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in the delete path, a failed insert is only logged and onCollect is
                        // not called.
                        logger.log(Level.SEVERE, "An exception occurred", e);
                    }
                });
    }
}
