package picker;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrenix.common.AppDefine;
import com.zenrenix.mlcass.default_pages.LoginStartPage;
import com.zenrenix.mlcass.default_pages.TypeDialogAdapter;
import com.zenrenix.model.CodeTypeBean;

import java.util.List;

/**
 * Lists the regions (AppDefine.regionList) or the cultures (AppDefine.cultureList) for
 * SettingFrag. A picked row is stored in LoginStartPage.regionNo / cultureInfo by
 * TypeDialogAdapter, which then calls refreshRegion / refreshCultureInfo to show its name.
 */
public class TypePickerDialog extends Dialog {
    private final TextView regionText;
    private final TextView cultureText;
    private final RecyclerView list;
    private String selectionType = "RegionNo";

    public TypePickerDialog(Context context, int themeResId, TextView regionText, TextView cultureText) {
        super(context, themeResId);
        this.regionText = regionText;
        this.cultureText = cultureText;
        list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        setContentView(list);
    }

    public void setSelectionType(String selectionType) {
        this.selectionType = selectionType;
    }

    @Override
    public void show() {
        List<CodeTypeBean> items = selectionType.equals("CultureInfo") ? AppDefine.cultureList : AppDefine.regionList;
        list.setAdapter(new TypeDialogAdapter(this, items, this, selectionType));
        super.show();
    }

    public void refreshRegion() {
        regionText.setText(nameOf(AppDefine.regionList, LoginStartPage.regionNo));
    }

    public void refreshCultureInfo() {
        cultureText.setText(nameOf(AppDefine.cultureList, LoginStartPage.cultureInfo));
    }

    /** The name of the chosen code; with none chosen, the first one, as TypeDialogAdapter marks it. */
    private static String nameOf(List<CodeTypeBean> items, String codeId) {
        for (CodeTypeBean item : items) {
            if (item.getCodeId().equals(codeId)) {
                return item.getCodeName();
            }
        }
        return codeId.isEmpty() && !items.isEmpty() ? items.get(0).getCodeName() : codeId;
    }
}
