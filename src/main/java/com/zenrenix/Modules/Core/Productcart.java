/*
 * Listener that receives the updated list of cart items.
 */
package com.zenrenix.Modules.Core;

import com.zenrenix.model.CartObj;

import java.util.List;

public interface Productcart {
 public void onProductsChanged(List<CartObj.AddCartItemBean> recentList);

}
