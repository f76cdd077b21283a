/*
 * Marker interface with no members, implemented by SalePageRepository.
 */
package app.salepage.loader

interface SalePageDataSource
