/*
 * Row model for the coupon list; each row reports an integer type through getType.
 */
package app.coupon.list.item;

public interface ListItem
{
  int getType();
}
