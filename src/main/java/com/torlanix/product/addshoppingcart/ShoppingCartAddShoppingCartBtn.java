/*
 * Compound view that inflates a layout holding an AddShoppingCartButton. The constructor puts the
 * button in bottom-action mode, registers an AddCartCallback built around this view, and gives it
 * the add-to-cart background drawable. A listener passed to setOnAddShoppingCartListener is stored
 * in a public field; nothing in this class calls it.
 */
package com.torlanix.product.addshoppingcart;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;

import com.torlanix.ui.AddShoppingCartButton;

import app.core.LayoutRes;
import app.core.ResourceIds;
import app.home.ui.AddToCartBottomAction;
import app.theme.UiHelper;
import product.addcart.AddCartCallback;

public class ShoppingCartAddShoppingCartBtn extends LinearLayout {

    public AddShoppingCartButton addShoppingCartButton;
	/**
	 * Field initializers run after the superclass constructor returns, so getContext already has a
	 * value when the dialog is created.
	 */
	public ProgressDialog progressDialog = new ProgressDialog(this.getContext());
	public AddShoppingCartListener addShoppingCartListener;
    
    public interface ShoppingCartListener {
    }
        
    public ShoppingCartAddShoppingCartBtn(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater layutInflater = LayoutInflater.from(this.getContext());
        // With attachToRoot true, inflate returns this layout, so the lookup below searches the
        // inflated children.
        View view = layutInflater.inflate(LayoutRes.shoppingcart_addshopingcart_btn, this, true);
        this.addShoppingCartButton = (AddShoppingCartButton) view.findViewById(ResourceIds.shoppingcart_add_shoppingcart_button);
        this.addShoppingCartButton.setMode(new AddToCartBottomAction());
        this.addShoppingCartButton.setonAddShoppingCartListener(new AddCartCallback(this));
        ViewCompat.setBackground(addShoppingCartButton , UiHelper.addToCartDrawable());
    }
    
    public interface AddShoppingCartListener {
    	void onAddShoppingCart();
    }

    public void setOnAddShoppingCartListener(AddShoppingCartListener listener) {
        this.addShoppingCartListener = listener;
    }
}
