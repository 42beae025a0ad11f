/*
 * Shows a menu tree as a flat RecyclerView list that opens and closes in place. elements holds the
 * rows now visible, in display order, and elementsData holds the whole node pool. Expanding a
 * parent inserts its direct children from the pool into elements right after it, and collapsing
 * removes the deeper rows that follow it; either change is followed by notifyDataSetChanged. Each
 * bind styles the row from its bean's type ("Menu", "Comp" or "CompInfo") and level, sets the open
 * or close arrow, and attaches click handlers. Leaf clicks open a page through
 * BaseFrag.mDefaultA_CallBack, while CompInfo rows open a map for the address or place a phone
 * call.
 */
package tool.common.jtool;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenrenix.common.AppDefine;
import com.zenrenix.common.ChangeTab;
import com.zenrenix.http.ApiConfig;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.databinding.TreeviewItemBinding;
import com.zenrenix.mlcass.default_pages.BaseFrag;
import com.zenrenix.mlcass.location.LocationMapFrag;
import com.zenrenix.mlcass.system.WebViewFrag;
import com.zenrenix.model.MenuObj;

import java.util.ArrayList;
import java.util.List;

public class TreeViewAdapter extends RecyclerView.Adapter {

    /**
     * Used for Glide, colors, dip2px and for starting the call intent.
     */
    private Context context;
    /**
     * Visible rows in display order; this is the caller's list itself, changed in place on every
     * expand and collapse.
     */
    private List<TreeViewElement> elements;
    /**
     * Full node pool searched by parent id on expand; the list is not changed here, but the nodes
     * in it get their level and expanded flag rewritten when inserted.
     */
    private ArrayList<TreeViewElement> elementsData;
    private Modules modules;
    /**
     * Left padding for "Comp" rows, passed to dip2px as 50.
     */
    private int indentionBase = 50;

    public TreeViewAdapter(Context c, ArrayList<TreeViewElement> e, ArrayList<TreeViewElement> eD) {
        this.context = c;
        this.elements = e;
        this.elementsData = eD;
        // Created once from the constructor's context and used here only for dip2px.
        modules = new Modules(c);
    }

    /**
     * Returns the live list, not a copy, so callers see the adapter's inserts and removals.
     */
    public List<TreeViewElement> getElements() { return this.elements; }

    public ArrayList<TreeViewElement> getElementsData() {
        return this.elementsData;
    }

    public TreeViewElement getItem(int position) {
        return elements.get(position);
    }

    @Override
    public int getItemCount() {
        return elements.size();
    }

    /**
     * Restyles every part of the row on each bind, since one holder is reused for rows of any
     * type: defaults first, then the type case, then the arrow, then the click handlers.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof ItemViewHolder) {
            int pos = position;

            ItemViewHolder holder = (ItemViewHolder) viewHolder;

            MenuObj.MenuCategoryBean m = elements.get(pos).getObj();
            // Cancels any image load still pending from the row this holder showed before and
            // resets to the placeholder, so an old image cannot land in this row.
            Glide.with(context).clear(holder.binding.iconImage);
            holder.binding.iconImage.setImageResource(R.drawable.file_empty);

            // The title's left and top padding both take the row's top padding, and right and
            // bottom follow the row; the type cases below may override this.
            int defPadding = holder.binding.itemLayout.getPaddingTop();
            holder.binding.titleText.setPadding(defPadding, defPadding, holder.binding.itemLayout.getPaddingRight(), holder.binding.itemLayout.getPaddingBottom());

            holder.binding.titleText.setText(elements.get(pos).getContentText());

            holder.binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.M_1stFontColor));
            holder.binding.titleText.setTextSize(19);
            holder.binding.titleText.setGravity(Gravity.LEFT);

            holder.binding.itemTitleLayout.setPadding(holder.binding.itemTitleLayout.getPaddingLeft(), holder.binding.itemTitleLayout.getPaddingTop(), holder.binding.itemTitleLayout.getPaddingRight(), holder.binding.itemTitleLayout.getPaddingBottom());
            // 縮排
            int level = elements.get(pos).getLevel();
            // Type decides the layout; a type that matches none of the three cases gets only the
            // styling applied above.
            switch (m.getType()) {
                case "Menu":
                    // Menu rows get a 39 dp left padding through dip2px, a white background, a
                    // single title row and a visible separator line.
                    int iconMargin = modules.dip2px(context, 39);
                    holder.binding.itemLayout.setPadding(iconMargin, holder.binding.itemLayout.getPaddingTop(), holder.binding.itemLayout.getPaddingRight(), holder.binding.itemLayout.getPaddingBottom());
                    holder.binding.itemLayout.setBackgroundColor(Color.rgb(255, 255, 255));

                    holder.binding.iconImage.setVisibility(View.VISIBLE);
                    String imageUrl = ApiConfig.menuCategoryImageUrl + m.getCategoryPicture();
                    // The logout URL gets the bundled logout icon; otherwise the picture loads
                    // from ApiConfig.menuCategoryImageUrl plus its file name, and an empty name
                    // keeps the placeholder.
                    if (m.getURL().equals("zenrenix://logout"))
                        holder.binding.iconImage.setImageResource(R.drawable.app_logout);
                    else if (!m.getCategoryPicture().isEmpty()) {
                        Glide.with(context).load(imageUrl).apply(BaseFrag.options).into(holder.binding.iconImage);
                    }

                    holder.binding.itemTitleLayout.setVisibility(View.VISIBLE);
                    holder.binding.itemTitle2Layout.setVisibility(View.GONE);
                    holder.binding.itemTitle3Layout.setVisibility(View.GONE);
                    holder.binding.itemTitle4Layout.setVisibility(View.GONE);
                    holder.binding.itemTitle5Layout.setVisibility(View.GONE);
                    holder.binding.menuLine.setVisibility(View.VISIBLE);

                    holder.binding.titleText.setPadding(modules.dip2px(context, 18), holder.binding.itemLayout.getPaddingTop(), holder.binding.itemLayout.getPaddingRight(), holder.binding.itemLayout.getPaddingBottom());
                    holder.binding.titleText.setGravity(Gravity.START);

                    // Nested menu rows drop the line and arrow, keep the icon's space but hide it,
                    // use the secondary text color and are indented by level.
                    if (level > 0) {
                        holder.binding.menuLine.setVisibility(View.GONE);
                        holder.binding.iconImage.setVisibility(View.INVISIBLE);
                        holder.binding.arrowImage.setVisibility(View.GONE);
                        holder.binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.M_2ndFontColor));
                        holder.binding.titleText.setTextSize(18);
                        // Indent grows with depth: level 2 gives a left padding of 2 × dip2px(18),
                        // with 10 dp above and below.
                        holder.binding.itemTitleLayout.setPadding(modules.dip2px(context, 18) * level, modules.dip2px(context, 10), holder.binding.itemTitleLayout.getPaddingRight(), modules.dip2px(context, 10));
                    } else {
                        holder.binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.M_1stFontColor));
                        // Top-level menus get no left indent on the title row.
                        holder.binding.itemTitleLayout.setPadding(0, modules.dip2px(context, 10), holder.binding.itemTitleLayout.getPaddingRight(), modules.dip2px(context, 10));
                    }
                    break;
                case "Comp":
                    // Comp rows are indented by indentionBase, use the second background color,
                    // and show one centered title row with no icon or line.
                    holder.binding.itemLayout.setPadding(modules.dip2px(context, indentionBase), holder.binding.itemLayout.getPaddingTop(), holder.binding.itemLayout.getPaddingRight(), holder.binding.itemLayout.getPaddingBottom());
                    holder.binding.itemLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.M_2ndBgColor));

                    holder.binding.iconImage.setVisibility(View.GONE);
                    holder.binding.itemTitleLayout.setVisibility(View.VISIBLE);
                    holder.binding.itemTitle2Layout.setVisibility(View.GONE);
                    holder.binding.itemTitle3Layout.setVisibility(View.GONE);
                    holder.binding.itemTitle4Layout.setVisibility(View.GONE);
                    holder.binding.itemTitle5Layout.setVisibility(View.GONE);
                    holder.binding.menuLine.setVisibility(View.GONE);

                    holder.binding.itemTitleLayout.setPadding(0, modules.dip2px(context, 10), holder.binding.itemTitleLayout.getPaddingRight(), modules.dip2px(context, 10));

                    // Zero horizontal padding lets the CENTER gravity center the title across the
                    // full width.
                    holder.binding.titleText.setPadding(0, holder.binding.itemLayout.getPaddingTop(), 0, holder.binding.itemLayout.getPaddingBottom());
                    holder.binding.titleText.setGravity(Gravity.CENTER);
                    holder.binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.M_2ndFontColor));
                    holder.binding.titleText.setTextSize(18);
                    break;
                case "CompInfo":
                    // CompInfo rows replace the title with four detail rows (address, phone, fax
                    // and business hours) and have no left padding.
                    holder.binding.itemLayout.setPadding(0, holder.binding.itemLayout.getPaddingTop(), holder.binding.itemLayout.getPaddingRight(), holder.binding.itemLayout.getPaddingBottom());
                    holder.binding.itemLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.M_2ndBgColor2));

                    holder.binding.iconImage.setVisibility(View.VISIBLE);
                    holder.binding.itemTitleLayout.setVisibility(View.GONE);
                    holder.binding.itemTitle2Layout.setVisibility(View.VISIBLE);
                    holder.binding.itemTitle3Layout.setVisibility(View.VISIBLE);
                    holder.binding.itemTitle4Layout.setVisibility(View.VISIBLE);
                    holder.binding.itemTitle5Layout.setVisibility(View.VISIBLE);

                    // OR keeps the existing paint flags and adds only the underline.
                    holder.binding.title2Text.setPaintFlags(holder.binding.title2Text.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    holder.binding.title2Text.getPaint().setAntiAlias(true);
                    holder.binding.title2Text.setText(m.getCompanyAddr());

                    holder.binding.title3Text.setPaintFlags(holder.binding.title3Text.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    holder.binding.title3Text.getPaint().setAntiAlias(true);
                    holder.binding.title3Text.setText(m.getContactPhone());

                    holder.binding.title4Text.setText(m.getFaxNo());

                    holder.binding.title5Text.setText(m.getBusinessHours());

                    holder.binding.menuLine.setVisibility(View.GONE);
                    // Tags carry the click data: the whole bean on the address row, and the
                    // displayed phone text on the phone row.
                    holder.binding.itemTitle2Layout.setTag(m);
                    holder.binding.itemTitle3Layout.setTag(holder.binding.title3Text.getText());
                    // One handler serves both rows and branches on the clicked view's id; the
                    // address branch passes the address and company name through LocationMapFrag's
                    // static fields before opening that page.
                    View.OnClickListener listener = view -> {
                        int viewId = view.getId();
                        if (viewId == R.id.ll_itemTitle2) {
                            try {
                                MenuObj.MenuCategoryBean obj = (MenuObj.MenuCategoryBean) view.getTag();
                                if (obj.getCompanyAddr() != null) {
                                    LocationMapFrag.address = obj.getCompanyAddr();
                                    LocationMapFrag.title = obj.getCompanyNames();
                                    BaseFrag.mDefaultA_CallBack.openPage(LocationMapFrag.class.getName(), context);
                                }
                            } catch (Exception e) {
                                LogJ.e(e);
                            }
                        } else if (viewId == R.id.ll_itemTitle3) {
                            // Strips all but digits and dots, so tag text "(02) 1234-5678" becomes
                            // "0212345678"; the result is kept in the shared AppDefine field.
                            AppDefine.phoneNumberToCall = view.getTag().toString();
                            if (!AppDefine.phoneNumberToCall.isEmpty()) {
                                AppDefine.phoneNumberToCall = AppDefine.phoneNumberToCall.replaceAll("[^\\d.]", "");
                                String permission = Manifest.permission.CALL_PHONE;
                                // ACTION_CALL dials at once, so the intent is started only when
                                // the CALL_PHONE check returns true.
                                if (PermissionInterface.checkPermission(context, permission, 3112)) {
                                    Intent i = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + AppDefine.phoneNumberToCall));
                                    context.startActivity(i);
                                }
                            }
                        }
                    };
                    holder.binding.itemTitle2Layout.setOnClickListener(listener);
                    holder.binding.itemTitle3Layout.setOnClickListener(listener);
                    break;
            }

            //* 開合 icon
            if ((elements.get(pos).hasChildren() && !elements.get(pos).isExpanded())) {// Parent Menu|Comp 未開啟
                holder.binding.arrowImage.setImageResource(R.drawable.icon_open);
                holder.binding.arrowImage.setVisibility(View.VISIBLE);
            } else if (elements.get(pos).hasChildren() && elements.get(pos).isExpanded()) {// Parent Menu|Comp 已開啟
                holder.binding.arrowImage.setImageResource(R.drawable.icon_close);
                holder.binding.arrowImage.setVisibility(View.VISIBLE);
                // An expanded parent's background replaces the one set in the switch:
                // M_2ndBgColor2 for Comp, M_2ndBgColor for all other types.
                if (elements.get(pos).getObj().getType().equals("Comp"))
                    holder.binding.itemLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.M_2ndBgColor2));
                else
                    holder.binding.itemLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.M_2ndBgColor));
            } else if (!elements.get(pos).hasChildren()) {// Leaf
                holder.binding.arrowImage.setImageResource(R.drawable.icon_open);
                holder.binding.arrowImage.setVisibility(View.INVISIBLE);
            }
            // Comp rows never show the arrow, whether or not they have children.
            if (elements.get(pos).getObj().getType().equals("Comp"))
                holder.binding.arrowImage.setVisibility(View.INVISIBLE);

            // position is the index at bind time; notifyDataSetChanged at the end rebinds every
            // row, so each row's listener is replaced with its new index after any insert or
            // remove.
            holder.itemView.setOnClickListener(view -> {
                TreeViewElement node = getItem(position);
                List<TreeViewElement> eSub = getElements();
                ArrayList<TreeViewElement> eData = getElementsData();

                //*  如果沒有子目錄
                if (!node.hasChildren()) {
                    // A leaf whose URL openWebUrl accepts, and that is not flagged external with
                    // "Y", opens in WebViewFrag, passed as the class name and the URL joined by
                    // ";".
                    if (ChangeTab.openWebUrl(node.getObj().getURL(), true, context)
                            && !TextUtils.equals(node.getObj().getIsExternal(), "Y")) {
                        BaseFrag.mDefaultA_CallBack.openPage(WebViewFrag.class.getName() + ";" + node.getObj().getURL(), context);
                        return;
                    }
                    // Without a bean or a URL the click does nothing.
                    if (node.getObj() == null || node.getObj().getURL() == null || node.getObj().getURL().isEmpty()) {
                        return;
                    }
                    // The title is appended with no separator, so URL "page?" and text "News" give
                    // "page?title=News".
                    String url = node.getObj().getURL() + "title=";
                    url += node.getContentText();
                    BaseFrag.mDefaultA_CallBack.openPage(url, context);
                    return;
                }

                //*  開合處理
                if (node.isExpanded()) {
                    // Collapsing removes every following row that is deeper than the node, which
                    // also takes along the grandchildren of any expanded children.
                    node.setExpanded(false);
                    ArrayList<TreeViewElement> lastSubTree = new ArrayList<>();
                    int index = position + 1;
                    // Example: a level-0 node at position 2, followed by levels 1, 2 and 0 at
                    // positions 3 to 5, removes positions 3 and 4 and stops at 5.
                    while (index < eSub.size() && node.getLevel() < eSub.get(index).getLevel()) {
                        lastSubTree.add(eSub.get(index));
                        index++;
                    }
                    // removeAll compares with equals, which TreeViewElement does not override, so
                    // only these exact objects are removed.
                    eSub.removeAll(lastSubTree);
                } else {
                    // Expanding inserts only direct children, found by matching parent id in the
                    // full pool; each arrives collapsed and one level deeper, so its own children
                    // wait for a later click.
                    node.setExpanded(true);
                    int index = 1;
                    for (TreeViewElement e : eData) {
                        if (e.getParendId().equals(node.getId())) {
                            e.setExpanded(false);
                            e.setLevel(node.getLevel() + 1);
                            // Children go in at position+1, +2 and so on, in pool order; when none
                            // match, the node is still marked expanded and nothing is added.
                            eSub.add(position + index, e);
                            index++;
                        }
                    }
                }
                // A full refresh rather than ranged notifications; it also rebinds the clicked row
                // so its arrow flips.
                notifyDataSetChanged();
            });
            // This is set after the CompInfo case on every row, so it is the handler left on the
            // address row; a missing or non-bean tag throws inside the try and is only logged.
            holder.binding.itemTitle2Layout.setOnClickListener(v -> {
                try {
                    MenuObj.MenuCategoryBean obj = (MenuObj.MenuCategoryBean) v.getTag();
                    if (obj.getCompanyAddr() != null) {
                        LocationMapFrag.address = obj.getCompanyAddr();
                        LocationMapFrag.title = obj.getCompanyNames();
                        BaseFrag.mDefaultA_CallBack.openPage(LocationMapFrag.class.getName(), context);
                    }
                } catch (Exception e) {
                    LogJ.e(e);
                }
            });
            holder.binding.itemTitle3Layout.setOnClickListener(v -> {
                // Works the same as the phone branch above: it reads the shown number from the
                // tag, keeps only digits and dots, and dials only when the CALL_PHONE check
                // passes.
                AppDefine.phoneNumberToCall = v.getTag().toString();
                if (!AppDefine.phoneNumberToCall.isEmpty()) {
                    AppDefine.phoneNumberToCall = AppDefine.phoneNumberToCall.replaceAll("[^\\d.]", "");
                    String permission = Manifest.permission.CALL_PHONE;
                    if (PermissionInterface.checkPermission(context, permission, 3112)) {
                        Intent i = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + AppDefine.phoneNumberToCall));
                        context.startActivity(i);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; there is one view type,
        // so viewType is unused.
        TreeviewItemBinding itemBinding = TreeviewItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(itemBinding);
    }

    /**
     * Keeps the generated binding so that bind can reach every child view directly.
     */
    private static class ItemViewHolder extends RecyclerView.ViewHolder {
        private final TreeviewItemBinding binding;

        ItemViewHolder(TreeviewItemBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }
}
