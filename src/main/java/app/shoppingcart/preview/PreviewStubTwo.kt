/*
 * Declares an empty class that has no properties, parameters or methods.
 */
package app.shoppingcart.preview

class PreviewStubTwo
