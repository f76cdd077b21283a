/*
 * Wraps an applicable-activity detail model as a sale page list item, with a mutable enabled flag
 * beside the fixed model.
 */
package app.product.applicable;

import com.torlanix.product.firstscreen.model.ProductApplicableActivityDetailModel;

import app.salepage.loader.SalePageMarker;

public class ApplicableModelHolder implements SalePageMarker {

	public final ProductApplicableActivityDetailModel model;

	/**
	 * Starts false because the constructor does not set it.
	 */
	public boolean enabled;

	public ApplicableModelHolder(ProductApplicableActivityDetailModel model) {
		this.model=model;
	}
}
