/*
 * Declares SalePageMappers, an empty class with no members or behavior.
 */
package app.salepage.list

class SalePageMappers
