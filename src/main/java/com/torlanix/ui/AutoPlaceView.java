/*
 * One row of SKU option views in a chain of rows. notifyChanged clears the selection, then either
 * reselects the option the user clicked or picks one automatically. In the row with no next
 * notifier it also shows, hides and enables each option by visibility and stock. Afterwards it
 * refreshes the quantity through the callback and passes the change to the next row. setCallback,
 * setSalePageSKUHelper and setAdapter with a SkuPropertyLayout must be called before
 * notifyChanged.
 */
package com.torlanix.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.torlanix.data.model.salepage.SKUPropertySet;

import app.product.sku.points.FlowLayout;
import app.product.sku.points.ProductSkuView;
import app.product.sku.points.SkuPropertyManager;
import app.home.ui.LayoutInflatingBase;
import app.home.ui.SkuPropertyLayout;

import java.util.Iterator;
import java.util.List;

public class AutoPlaceView extends LinearLayout implements SkuPropertyManager.SelectionChain {

	public boolean clicked;

	public String propName;
	public SkuPropertyManager.SelectionChain nextNotifier;
	public SkuPropertyManager.SelectedPropProvider callback;
	public SkuPropertyManager salePageSKUHelper;
	public FlowLayout extraHelper;
	public LayoutInflatingBase adapter;

	public AutoPlaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setNextNotifier(SkuPropertyManager.SelectionChain nextNotifier) {
		this.nextNotifier = nextNotifier;
	}

	@Override
	public void notifyChanged() {
		// Clears the selection on the grandchildren, the options inside each child ViewGroup,
		// before any option is selected again.
		for (int totalViews = 0; totalViews < this.getChildCount(); ++totalViews) {
			View v1 = this.getChildAt(totalViews);
			if (v1 instanceof ViewGroup) {
				ViewGroup viewGroup = (ViewGroup) v1;
				int totalChildCount = viewGroup.getChildCount();
				int childCount = 0;
				while (childCount < totalChildCount) {
					viewGroup.getChildAt(childCount).setSelected(false);
					++childCount;
				}
			}
		}

		String firstEnabledView = null;

		// After a user click, the option whose tag matches the clicked property name is
		// reselected.
		if (this.clicked) {
			// Reset at once, so the next change that is not a click takes the automatic path.
			this.clicked = false;
			for (View v : this.getViews()) {
				String tag = this.getPropName();
				if (this.nextNotifier == null) {
					if (v.getTag().toString().equals(tag)) {
						v.setSelected(true);
						break;
					}
				} else {
					if (v.getTag().toString().equals(tag)) {
						v.setSelected(true);
						break;
					}
				}
			}
		} else {
			Iterator<View> views = this.getViews().iterator();
			boolean foundEnabledView = false;
			while (views.hasNext()) {
				View v = views.next();

				if (this.nextNotifier == null) {
					// propName is set to each option's tag in turn before the lookup. It is later
					// replaced by the first enabled tag, and if none is found it stays as the last
					// option's tag.
					this.setPropName(v.getTag().toString());

					String current = callback.getSelectedProp();
					int skuId = salePageSKUHelper.getSkuId(current);
					SKUPropertySet hiditem = salePageSKUHelper.getSkuPropSet(skuId);

					// A missing property set is treated the same as one marked hidden.
					boolean isShowSku = (hiditem != null && hiditem.IsShow);

					if (isShowSku) {
						v.setVisibility(View.VISIBLE);
						// An out-of-stock option stays visible but disabled, and continue keeps it
						// from becoming the default.
						if (this.salePageSKUHelper.getMaxQty(this.salePageSKUHelper.getSkuId(current)) <= 0) {
							v.setSelected(false);
							v.setEnabled(false);
							continue;
						}
						v.setEnabled(true);
						if (!foundEnabledView) {
							v.setSelected(true);

							firstEnabledView = v.getTag().toString();
							foundEnabledView = true;
						}
					} else {
						v.setSelected(false);
						v.setEnabled(false);
						v.setVisibility(View.GONE);
					}
				}else{
					// Other rows select the first option that is already enabled, and break ends
					// the loop.
					if(!foundEnabledView && v.isEnabled()) {
						v.setSelected(true);
						v.setEnabled(true);

						this.setPropName(v.getTag().toString());
						break;
					}
				}
			}

			if(this.nextNotifier == null && foundEnabledView) {
				this.setPropName(firstEnabledView);
			}
		}

		((ProductSkuView) this.callback).refreshQty();

		// Pass the change on to the next property row.
		if (this.nextNotifier != null) {
			// Each row triggers the next, so one change cascades down the chain.
			this.nextNotifier.notifyChanged();
		}

	}

	public String getPropName() {
		return this.propName;
	}

	public void setPropName(String name) {
		this.propName = name;
	}

	public boolean selected = false;

	/**
	 * Reports the public field rather than the View's own selected state.
	 */
	@Override
	public boolean isSelected() {
		return selected;
	}

	public void setClicked(boolean clicked) {
		this.clicked = clicked;
	}

	public void setCallback(SkuPropertyManager.SelectedPropProvider callback) {
		this.callback = callback;
	}

	public void setSalePageSKUHelper(SkuPropertyManager skuHelper) {
		this.salePageSKUHelper = skuHelper;
	}

	public void setAdapter(LayoutInflatingBase adapter) {
		this.adapter = adapter;
	}

	public List<View> getViews() {
		// Throws ClassCastException unless the adapter is a SkuPropertyLayout.
		SkuPropertyLayout skuPropertyLayout = (SkuPropertyLayout) this.adapter;
		return skuPropertyLayout.skuViews;
	}


}
