package tool.common.ModelRecyclerView;

import com.zenrenix.mlcass.R;

/**
 * Row layouts of the list and grid adapters.
 */
public class RecyclerViewType {

    public static class ListViewType {
        public static final int QuickOrder = R.layout.product_quick_order_frag_item;
        public static final int SalesOrderParent = R.layout.salesorder_frag_item;
        public static final int SalesOrderChild = R.layout.sales_order_detail_frag_item;
        public static final int JoinType = R.layout.join_member_frag_item;
        public static final int EwalletQuery = R.layout.ewallet_query_frag_item;
        public static final int PushMsg = R.layout.push_msg_list_frag_item;
        public static final int DownloadFile = R.layout.download_file_frag_item;
        public static final int ProductSearch = R.layout.product_search_frag_item;
        // The member's own message and the reply to it.
        public static final int DetailQuestion = R.layout.qa_detail_out;
        public static final int DetailAnswer = R.layout.qa_detail_in;
        public static final int QuestionList = R.layout.question_list_frag_item;
        public static final int CheckOutProducts = R.layout.check_out_frag_item;
        public static final int CheckOutPayment = R.layout.check_out_confirm_item;
        public static final int ShoppingCart = R.layout.shopping_cart_frag_item;
    }

    public static class GridViewType {
        public static final int HotProduct = R.layout.default_a_frag_grid_producthot_item;
    }
}
