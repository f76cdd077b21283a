/*
 * A sale page item carrying one string marked non-null; the annotation is not enforced at runtime.
 */
package app.product.holder;

import androidx.annotation.NonNull;

import app.salepage.loader.SalePageMarker;

public class NonNullValueHolder implements SalePageMarker {

    @NonNull
    public String value;

    public NonNullValueHolder(@NonNull String value) {
        this.value = value;
    }
}
