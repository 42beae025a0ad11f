/*
 * Holds one node of the menu tree for TreeViewAdapter: its display text, own id, parent id, depth,
 * child and expanded flags, and the menu bean that sets its style and click target. Every field is
 * mutable; the adapter rewrites the level and expanded state whenever it inserts a node.
 */
package tool.common.jtool;

import com.zenrenix.model.MenuObj;

public class TreeViewElement {
    /**
     * Depth of root nodes; each child sits one level below its parent.
     */
    public final static int TOP_LEVEL = 0;
    public final static String NO_PARENT = "-1";

    // 節點內容
    private String contentText;
    private String id;
    // 層數
    private int level;
    // 父層的節點
    private String parendId;
    // 是否有子目錄
    private boolean hasChildren;
    // 是否已展開
    private boolean isExpanded;
    //* 其他資訊
    private MenuObj.MenuCategoryBean obj;

    public TreeViewElement(String text, int level, String id, String parendId, boolean children, boolean expanded, MenuObj.MenuCategoryBean o) {
        this.contentText = text;
        this.level = level;
        this.id = id;
        this.parendId = parendId;
        this.hasChildren = children;
        this.isExpanded = expanded;
        this.obj = o;
    }

    public String getContentText() {
        return contentText;
    }

    public String getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public MenuObj.MenuCategoryBean getObj() {
        return obj;
    }

    public String getParendId() {
        return parendId;
    }

    /**
     * Set by the creator and not worked out from the data; a node flagged true with no matching
     * children shows as a parent but expands to nothing.
     */
    public boolean hasChildren() {
        return hasChildren;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public void setHasChildren(boolean hasChildren) {
        this.hasChildren = hasChildren;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setObj(MenuObj.MenuCategoryBean obj) {
        this.obj = obj;
    }

    public void setParendId(String parendId) {
        this.parendId = parendId;
    }
}
