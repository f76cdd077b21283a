package app.salepage.loader;

/**
 * 銷售頁
 */
public interface SalePageMarker {

}
