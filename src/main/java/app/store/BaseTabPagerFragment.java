/*
 * Abstract TabPagerFragment with no members of its own.
 */
package app.store;

public abstract class BaseTabPagerFragment extends TabPagerFragment
{
}
